/*
 * Holds four values for a ProviderBindingNode. It either builds a new node from them (d) or pushes
 * them into an existing node (g). equals compares the four values by identity, and hashCode
 * combines their own hash codes, so two elements holding the same instances are equal and hash
 * alike.
 */
package unnamed

/**
 * Modifier element that binds [state] to a [ProviderBindingNode].
 */
internal class ProviderBinding(
    @JvmField val state: BindingState,
    @JvmField val config: y15,
    @JvmField val options: n65,
    @JvmField val settings: dl0,
) : b83() {

    override fun d(): w73 {
        val options = this.options
        val settings = this.settings
        val state = this.state
        val config = this.config
        return ProviderBindingNode(state, config, options, settings)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ProviderBinding) {
                val state = other.state
                if (this.state === state && config === other.config && options === other.options && settings === other.settings) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun g(w: w73) {
        val node = w as ProviderBindingNode
        // Detach the previous state before binding the new one
        node.state.node = null
        val state = this.state
        node.state = state
        state.node = node
        // The new state copies node.y at the time of the update: Attached when it is true,
        // Detached otherwise.
        state.attachState = if (node.y) NodeAttachState.Attached else NodeAttachState.Detached
        node.config = config
        node.options = options
        node.settings = settings
    }

    /**
     * Chains with multiplier 31 in field order: ((state * 31 + config) * 31 + options) * 31 +
     * settings.
     */
    override fun hashCode(): Int {
        val hash = state.hashCode() * 31
        val hash1 = (config.hashCode() + hash) * 31
        val hash2 = (options.hashCode() + hash1) * 31
        return settings.hashCode() + hash2
    }
}
