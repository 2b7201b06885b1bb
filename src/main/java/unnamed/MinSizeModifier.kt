/*
 * Compose modifier element: create builds a node from the minimum size, and update converts that
 * size to pixels with the node's density and pushes it into the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity

private data class MinSizeModifier(
    private val minSize: MinSize,
) : ModifierNodeElement<MinSizeModifierNode>() {
    override fun create(): MinSizeModifierNode {
        return MinSizeModifierNode(minSize)
    }

    override fun update(node: MinSizeModifierNode) {
        val density = node.requireDensity()
        val minSizePx = resolveMinSize(minSize, density)
        node.setMinSize(
            minSize = minSizePx,
            sizeLocal = node.currentValueOf(minimumSizeKey),
        )
        // A missing stateRecord ends update here through throwIllegalStateException, before the
        // record update and invalidate run.
        val stateRecord = node.stateRecord ?: throwIllegalStateException("Min size state is not set.")
        stateRecord.updateIfNotNullOrUnspecified(minSize = minSizePx)
        node.invalidate()
    }
}
