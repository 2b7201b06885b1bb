/*
 * Holds the two default specs in a fixed order: FIRST, then SECOND.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final Spec[] defaultSpecs = new Spec[]{SpecFactory.FIRST, SpecFactory.SECOND};
}
