/*
 * Holds a TypeDescriptor and a MirrorType together in two final fields.
 */
package unnamed;

public final class TypedPair {
    public final TypeDescriptor first;
    public final MirrorType second;

    public TypedPair(TypeDescriptor first, MirrorType second) {
        this.first = first;
        this.second = second;
    }
}
