/*
 * Holds an lo1 delegate as a v73, with no behaviour of its own.
 */
package unnamed;

public final class ForwardingProvider implements v73 {
    public final lo1 delegate;

    public ForwardingProvider(lo1 delegate) {
        this.delegate = delegate;
    }
}
