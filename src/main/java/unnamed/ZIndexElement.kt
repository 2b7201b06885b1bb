/*
 * Writes one zIndex float into a ZOrderNode on create and again on every update, without checking
 * for a change.
 */
package unnamed

data class ZIndexElement(
    val zIndex: Float,
) : BindingBase<ZOrderNode>() {
    override fun create(): ZOrderNode {
        val node = ZOrderNode()
        node.zIndex = zIndex
        return node
    }

    override fun update(node: ZOrderNode) {
        node.zIndex = zIndex
    }
}
