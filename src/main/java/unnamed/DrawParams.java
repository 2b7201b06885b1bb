/*
 * Mutable holder of a density, layout direction, canvas and packed size with value equality:
 * density and canvas compare through r72.i, layout direction by reference, and size through mr4.a.
 */
package unnamed;

public final class DrawParams {
    public rw0 density;
    public kn2 layoutDirection;
    public j40 canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        return r72.i(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && r72.i(this.canvas, drawParams.canvas) && mr4.a(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 pattern; density, layoutDirection and
        // canvas are dereferenced, so all three must be set first.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + mr4.f(this.size) + ')';
    }
}
