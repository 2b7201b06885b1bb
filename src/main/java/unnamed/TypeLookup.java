/*
 * Finds a class's Serializer and reports whether a class is supported.
 */
package unnamed;

public interface TypeLookup {
    Serializer getSerializer(Class cls);

    boolean isSupported(Class cls);
}
