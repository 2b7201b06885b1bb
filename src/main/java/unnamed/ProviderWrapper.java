/*
 * Holds a single ProviderDelegate as its DelegateProvider and adds no behavior of its own.
 */
package unnamed;

public final class ProviderWrapper implements DelegateProvider {
    public final ProviderDelegate delegate;

    public ProviderWrapper(ProviderDelegate source) {
        this.delegate = source;
    }
}
