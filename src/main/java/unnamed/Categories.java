/*
 * Singleton marker value with one INSTANCE, whose serializer is built lazily by pk2.t and fetched
 * by serializer(). Every Categories counts as equal, so the hash code and string form are fixed
 * constants.
 */
package unnamed;

@nn4
public final class Categories implements cd3 {

    public static final Categories INSTANCE = new Categories();

    /** Serializer, created on first use. */
    public static final xo2 lazySerializer = pk2.t(eu2.PUBLICATION,
            new DefaultValueGenerator((byte) 11)
    );

    public final jh2 serializer() {
        return (jh2) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Categories";
    }

    @Override
    public final int hashCode() {
        return 1610789897;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Categories;
    }
}
