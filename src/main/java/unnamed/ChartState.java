/*
 * Chart state contract: three boolean flags, a placeholder, and f() returning mz0.
 */
package unnamed;

public interface ChartState extends ts0, ws0 {
    boolean isEnabled();

    @Override
    mz0 f();

    boolean isVisible();

    boolean isActive();

    r73 getPlaceholder();
}
