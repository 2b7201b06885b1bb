/*
 * Supplies Compose with a modifier element that builds a FloatStyleNode holding a shape and a
 * strength, and copies both onto an existing node on update. Compose uses equals and hashCode to
 * decide whether a new element differs from the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FloatStyleElement(val shape: Shape, val strength: Float) :
    ModifierNodeElement<FloatStyleNode>() {
    override fun create(): FloatStyleNode {
        val node = FloatStyleNode()
        node.shape = shape
        node.strength = strength
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloatStyleElement) return false
        // The shape is compared by reference, so a different but equal Shape instance counts as a
        // change and leads to update.
        return shape === other.shape && strength == other.strength
    }

    override fun update(node: FloatStyleNode) {
        node.shape = shape
        node.strength = strength
    }

    override fun hashCode(): Int = shape.hashCode() * 31 + strength.hashCode()
}
