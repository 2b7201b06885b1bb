/*
 * Wraps one Delegate set at construction and returns it unchanged from getDelegate.
 */
package unnamed;

public final class DelegatingHolder implements HasDelegate {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Delegate getDelegate() {
        return delegate;
    }
}
