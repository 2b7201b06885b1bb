/*
 * Holds one shared SizeValue, built from 128 when the class loads.
 */
package unnamed;

public abstract class SizeConstants {

    public static final SizeValue INITIAL_SIZE;

    static {
        INITIAL_SIZE = new SizeValue(128);
    }
}
