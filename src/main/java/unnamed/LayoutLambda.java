/*
 * Placement callback with two forms chosen by kind. Kind 0 places one measured item through the
 * column placement helper. Kind 1 places two lists of items in a row, each one centered vertically
 * within spacing. The constructors store their arguments in shared untyped fields, so the casts in
 * invoke depend on which constructor ran.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutLambda implements ClickHandler {
    public final Object measureState;
    public final MeasureContext density;
    /**
     * In kind 1 this is the fallback x offset for the trailing items when the holder has no offset
     * provider.
     */
    public final int maxWidth;
    /**
     * 0 from the single-item constructor, 1 from the two-list constructor.
     */
    public final byte kind;
    public final Object extra;
    /**
     * In kind 1 this is the row height used for vertical centering; kind 0 passes it to the column
     * helper.
     */
    public final int spacing;
    public final Object items;

    public LayoutLambda(ArrayList arrayList, MeasureContext measureContext, OffsetHolder offsetHolder, int maxWidth, ArrayList arrayList2, int spacing) {
        this.kind = (byte) 1;
        this.items = arrayList;
        this.density = measureContext;
        this.measureState = offsetHolder;
        this.maxWidth = maxWidth;
        this.extra = arrayList2;
        this.spacing = spacing;
    }

    public LayoutLambda(MeasuredItem measuredItem, ArrangementSpec arrangement, MeasureContext measureContext, int maxWidth, int spacing, AlignmentHolder alignmentHolder) {
        this.kind = (byte) 0;
        this.items = measuredItem;
        this.measureState = arrangement;
        this.density = measureContext;
        this.maxWidth = maxWidth;
        this.spacing = spacing;
        this.extra = alignmentHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.measureState;
        MeasureContext measureContext = this.density;
        Object obj4 = this.items;
        switch (b) {
            case 0: {
                MeasuredItem measuredItem = (MeasuredItem) obj4;
                ArrangementSpec arrangement = (ArrangementSpec) obj3;
                AlignmentHolder alignmentHolder = (AlignmentHolder) obj2;
                Marker marker = (Marker) obj;
                DirectionMode layoutDirection = measureContext.getLayoutDirection();
                AlignmentValue alignment = alignmentHolder.alignment;
                ColumnComposable.placeChild(marker, measuredItem, arrangement, layoutDirection, this.maxWidth, this.spacing, alignment);
                return unitValue;
            }
            default: {
                ArrayList arrayList = (ArrayList) obj4;
                OffsetHolder offsetHolder = (OffsetHolder) obj3;
                ArrayList arrayList3 = (ArrayList) obj2;
                Marker marker2 = (Marker) obj;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MeasuredItem measuredItem = (MeasuredItem) arrayList.get(i);
                    // Leading items sit at x 0 and are centered vertically: spacing 48 and height
                    // 20 give y 14. Integer division rounds toward zero, so height 21 gives 13.
                    Marker.placeItem(marker2, measuredItem, 0, (this.spacing - measuredItem.height) / 2);
                }
                // Trailing items start after Spacing.VALUE plus 8, both converted to pixels, plus
                // either the current offset or maxWidth. If those convert to 16 and 8 pixels and
                // the offset is 100, x is 124.
                int minTrackWidth = measureContext.toPx(Spacing.VALUE);
                int minTrackWidth2 = measureContext.toPx(8.0f) + minTrackWidth;
                OffsetProvider offsetProvider = offsetHolder.offset;
                int intValue = minTrackWidth2 + (offsetProvider != null ? ((Number) offsetProvider.getValue()).intValue() : this.maxWidth);
                int size2 = arrayList3.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    MeasuredItem measuredItem2 = (MeasuredItem) arrayList3.get(i2);
                    Marker.placeItem(marker2, measuredItem2, intValue, (this.spacing - measuredItem2.height) / 2);
                }
                return unitValue;
            }
        }
    }
}
