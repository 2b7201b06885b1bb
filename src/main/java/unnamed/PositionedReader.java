/*
 * Single-method callback computing an int from anchor bounds, a long window size and an int size.
 */
package unnamed;

public interface PositionedReader {
   int read(Placement anchorBounds, long windowSize, int size);
}
