/*
 * Exposes the current value of a state cell as a value provider. The composition context argument
 * is ignored, so each read returns whatever the cell holds at that moment.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
    public final StateCell state;

    public DynamicValueHolder(StateCell state) {
        this.state = state;
    }

    @Override
    public final Object getValue(CompositionContext compositionContext) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) other;
        // Equality is by identity of the cell, not by its contents, so two holders over different
        // cells with equal values are not equal.
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
