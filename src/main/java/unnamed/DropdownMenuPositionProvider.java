/*
 * Computes where a dropdown popup goes relative to its anchor by trying candidate placements in
 * order and keeping the first that fits the window. The constructor turns the packed content
 * offset and a 48 dp margin into pixel values and builds every horizontal and vertical positioner
 * once. calculateFor picks among them on each call, packs the result into one long and reports the
 * final rectangle to the listener.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PopupPositionProvider {
    public final long contentOffset;
    public final Density density;
    public final int verticalMargin;
    public final PositionListener onPositionCalculated;
    public final HorizontalPositioner startEdge;
    public final HorizontalPositioner endEdge;
    public final EdgePositioner windowLeft;
    public final EdgePositioner windowRight;
    public final VerticalPositioner topToAnchorBottom;
    public final VerticalPositioner bottomToAnchorTop;
    public final VerticalPositioner centerToAnchorTop;
    public final VerticalEdgePositioner topToWindowTop;
    public final VerticalEdgePositioner bottomToWindowBottom;

    public DropdownMenuPositionProvider(long contentOffset, Density density, PositionListener onPositionCalculated) {
        // 48 dp in pixels, used both as the inset for the window-edge vertical positioners and as
        // the keep-away band in the vertical fit test.
        int margin = density.roundToPx(48.0F);
        this.contentOffset = contentOffset;
        this.density = density;
        verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        // contentOffset packs the x offset in the high 32 bits and the y offset in the low 32 bits
        int offsetX = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        HorizontalAlignment start;
        startEdge = new HorizontalPositioner(start = UiDefaults.START, start, offsetX);
        HorizontalAlignment end;
        endEdge = new HorizontalPositioner(end = UiDefaults.END, end, offsetX);
        windowLeft = new EdgePositioner(LayoutConstants.ABSOLUTE_LEFT);
        windowRight = new EdgePositioner(LayoutConstants.ABSOLUTE_RIGHT);
        int offsetY = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 0xffffffffL)));
        VerticalAlignment top;
        VerticalAlignment bottom;
        topToAnchorBottom = new VerticalPositioner(top = UiDefaults.TOP, bottom = UiDefaults.BOTTOM, offsetY);
        bottomToAnchorTop = new VerticalPositioner(bottom, top, offsetY);
        centerToAnchorTop = new VerticalPositioner(UiDefaults.CENTER_VERTICALLY, top, offsetY);
        topToWindowTop = new VerticalEdgePositioner(top, verticalMargin);
        bottomToWindowBottom = new VerticalEdgePositioner(bottom, verticalMargin);
    }

    @Override
    public final long calculateFor(Placement anchorBounds, long windowSize, LocaleEngine layoutDirection, long popupContentSize) {
        int anchorCenterX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // The window-edge fallback takes the side of the window that holds the anchor's centre.
        // For example, centre x 300 in a 1080-wide window is below 540, so the left edge is used.
        EdgePositioner windowEdgeX = anchorCenterX < windowWidth / 2 ? windowLeft : windowRight;
        List candidatesX = StringUtils.asList(new LayoutVisitor[]{startEdge, endEdge, windowEdgeX});
        int sizeX = candidatesX.size();
        int indexX = 0;
        int x;
        while (true) {
            if (indexX >= sizeX) {
                // Reached only when the candidate list is empty.
                x = 0;
                break;
            }
            LayoutVisitor candidateX = (LayoutVisitor) candidatesX.get(indexX);
            int contentWidth = (int) (popupContentSize >> 32);
            x = candidateX.measure(anchorBounds, windowSize, contentWidth, layoutDirection);
            // the last candidate is used even when it does not fit
            if (indexX == candidatesX.size() - 1 || x >= 0 && contentWidth + x <= windowWidth) {
                break;
            }
            indexX++;
        }
        int anchorCenterY = (int) (anchorBounds.center() & 0xffffffffL);
        int windowHeight = (int) (windowSize & 0xffffffffL);
        VerticalEdgePositioner windowEdgeY = anchorCenterY < windowHeight / 2 ? topToWindowTop : bottomToWindowBottom;
        List candidatesY = StringUtils.asList(new PositionedReader[]{topToAnchorBottom, bottomToAnchorTop, centerToAnchorTop, windowEdgeY});
        int sizeY = candidatesY.size();
        int indexY = 0;
        int y;
        while (true) {
            if (indexY >= sizeY) {
                y = 0;
                break;
            }
            PositionedReader candidateY = (PositionedReader) candidatesY.get(indexY);
            int contentHeight = (int) (popupContentSize & 0xffffffffL);
            y = candidateY.read(anchorBounds, windowSize, contentHeight);
            if (indexY == candidatesY.size() - 1) {
                break;
            }
            int margin = this.verticalMargin;
            // The vertical test is stricter than the horizontal one: the popup must stay
            // verticalMargin away from both window edges. For example, with margin 144, window
            // height 2000 and content 600, y 1500 ends at 2100, past 1856, so the next candidate
            // is tried.
            if (y >= margin && contentHeight + y <= windowHeight - margin) {
                break;
            }
            indexY++;
        }
        // y is masked to 32 bits so a negative value does not sign-extend over x in the high half.
        long offset = (long) x << 32 | y & 0xffffffffL;
        // The listener receives the anchor and the popup rectangle built from the chosen offset
        // and content size before the offset is returned.
        this.onPositionCalculated.invoke(anchorBounds, Rects.fromOffsetAndSize(offset, popupContentSize));
        return offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj;
            // Positioners are not compared because they derive from contentOffset, density and
            // margin. The listener is compared by identity, so providers holding separate listener
            // instances are unequal.
            if (contentOffset == dropdownMenuPositionProvider.contentOffset && CoreUtils.areEqual(density, dropdownMenuPositionProvider.density) && verticalMargin == dropdownMenuPositionProvider.verticalMargin) {
                return this.onPositionCalculated == dropdownMenuPositionProvider.onPositionCalculated;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int offsetHash = Long.hashCode(contentOffset) * 31;
        int densityHash = (density.hashCode() + offsetHash) * 31;
        // Hashes the same fields that equals compares, so equal providers hash alike.
        int marginHash = ComposeSlot.combineInt(verticalMargin, densityHash, 31);
        return onPositionCalculated.hashCode() + marginHash;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetText.describe(contentOffset) + ", density=" + density + ", verticalMargin=" + verticalMargin
                + ", onPositionCalculated=" + onPositionCalculated + ")";
    }
}
