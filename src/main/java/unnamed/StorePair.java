/*
 * Bundles two independent ValueStore instances, created empty for each StorePair.
 */
package unnamed;

public final class StorePair {
    public final ValueStore values = new ValueStore();
    public final ValueStore aux = new ValueStore();
}
