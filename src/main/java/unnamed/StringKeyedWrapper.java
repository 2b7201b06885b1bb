/*
 * Passes a String and a byte straight to KeyedWrapperBase, adding nothing.
 */
package unnamed;

public final class StringKeyedWrapper extends KeyedWrapperBase {
    public StringKeyedWrapper(String str, byte b) {
        super(str, b);
    }
}
