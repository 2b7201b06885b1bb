/*
 * Binding element that creates a ShapeNode for a ClickHandler. On update, it puts the handler into
 * the existing node and refreshes it.
 */
package unnamed

internal class NodeElement(private val shape: ClickHandler) : BindingBase<ModifierNode>() {

	override fun create(): ModifierNode = ShapeNode(ShapeSpec(), shape)

	override fun update(node: ModifierNode) {
		val shapeNode = node as ShapeNode
		shapeNode.shape = shape
		shapeNode.refresh()
	}

	/**
	 * Equality compares handler identity, matching a hash based on the same handler.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		return when (other) {
			is NodeElement -> shape === other.shape
			else -> false
		}
	}

	override fun hashCode(): Int = shape.hashCode()
}
