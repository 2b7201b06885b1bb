/*
 * Single-method contract computing an int from anchor bounds, window size, size and direction.
 */
package unnamed;

public interface LayoutVisitor {
    int measure(Placement anchorBounds, long windowSize, int size, LocaleEngine layoutDirection);
}
