/*
 * Binds a border width, brush and shape to a BorderNode. create builds a node from the three
 * values, and update copies only the values that changed, clearing the node's draw cache for each
 * one. Equality and hash use the same three fields.
 */
package unnamed

class BorderElement(
    val width: DpValue,
    val brush: FillBrush,
    val shape: OutlineShape,
) : BindingBase<BorderNode>() {
    override fun create(): BorderNode = BorderNode(width, brush, shape)

    override fun update(node: BorderNode) {
        val cache = node.drawCache
        if (node.width != width) {
            node.width = width
            cache.invalidate()
        }
        if (node.brush != brush) {
            node.brush = brush
            cache.invalidate()
        }
        if (node.shape != shape) {
            node.shape = shape
            cache.invalidate()
            // Only a shape change also calls refreshNode, and it does so after the cache has been
            // cleared.
            refreshNode(node)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherElement = other as? BorderElement ?: return false
        return width == otherElement.width &&
            brush == otherElement.brush &&
            shape == otherElement.shape
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
}
