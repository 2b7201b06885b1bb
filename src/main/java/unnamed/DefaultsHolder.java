/*
 * Holds one shared LocalValue whose default is supplied by a DefaultValueFactory.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final LocalValue defaults = new LocalValue(new DefaultValueFactory((byte) 28));
}
