/*
 * Holds one BiasValue and writes it into a ValueNode on create and on every update, without
 * checking for a change. Equality compares the value, while the hash uses only its bias.
 */
package unnamed

class ValueElement(
    val value: BiasValue,
) : BindingBase<ValueNode>() {
    override fun create(): ValueNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun update(node: ValueNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherElement = other as? ValueElement ?: return false
        return value == otherElement.value
    }

    override fun hashCode(): Int = value.bias.hashCode()
}
