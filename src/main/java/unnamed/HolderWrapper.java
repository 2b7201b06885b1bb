/*
 * Holds a single bx3 delegate so it can be passed as a dx3.
 */
package unnamed;

public final class HolderWrapper implements dx3 {
    public final bx3 delegate;

    public HolderWrapper(bx3 delegate) {
        this.delegate = delegate;
    }
}
