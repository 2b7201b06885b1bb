/*
 * Produces outlines for a laid-out size. Variants 0 and 1 enlarge the rectangle by 30
 * density-scaled units past two opposite edges, and any other variant builds the outline from
 * Ranges.of(0, size).
 */
package unnamed;

public final class OutlineShapeFactory implements ShapeFactory {
    public final byte variant;
    public static final OutlineShapeFactory SLIDE_IN_FROM_TOP = new OutlineShapeFactory((byte) 0);

    public static final OutlineShapeFactory SLIDE_IN_FROM_START = new OutlineShapeFactory((byte) 1);

    public OutlineShapeFactory(byte b) {
        this.variant = b;
    }

    @Override
    public String toString() {
        byte b = this.variant;
        // Only variant 2 reports a readable name; the other variants fall back to Object's default
        // text.
        if (b != 2) {
            return super.toString();
        }
        return "RectangleShape";
    }

    @Override
    public ComposeHelpers createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.variant) {
            case 0: {
                float offset = density.toPx(30.0f);
                // size packs the width's float bits in the high 32 bits and the height's in the
                // low 32. For example, a 100x50 size at density 1 gives Rect(0, -30, 100, 80), so
                // the shape grows 30 above and 30 below.
                return new GenericOutline(new Rect(0.0f, -offset, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + offset));
            }

            case 1: {
                float offset = density.toPx(30.0f);
                return new GenericOutline(new Rect(-offset, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + offset, Float.intBitsToFloat((int) (size & 4294967295L))));
            }

            default:
                return new GenericOutline(Ranges.of(0L, size));
        }
    }
}
