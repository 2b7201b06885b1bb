/*
 * Binds a StateValue to a StateNodeImpl: createNode copies the value into a new node, while
 * updateNode swaps in a differing value and invalidates, so an equal value costs no invalidation.
 */
package unnamed

/** Element that creates a [StateNodeImpl] holding [value] and invalidates it when the value changes. */
internal class StateElement(val value: StateValue) : BindingBase<StateNodeImpl>() {
    override fun createNode(): StateNodeImpl {
        return StateNodeImpl().apply {
            this.value = this@StateElement.value
        }
    }

    override fun updateNode(node: StateNodeImpl) {
        if (value != node.value) {
            node.value = value
            node.invalidate()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateElement) return false

        if (other.value != this.value) return false

        return true
    }

    /**
     * Hashes only value, matching equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }
}
