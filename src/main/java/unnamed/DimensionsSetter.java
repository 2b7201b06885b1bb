/*
 * Four-argument function that sets a ViewStructure's dimensions from left, top, right and bottom,
 * with zero scroll and with width and height taken as differences. Example: (10, 20, 110, 70)
 * places it at 10,20 with width 100 and height 50.
 */
package unnamed;

import android.view.ViewStructure;

public final class DimensionsSetter extends AbstractLambda implements FourArgFunction {
    public final ViewStructure viewStructure;

    public DimensionsSetter(ViewStructure viewStructure) {
        super(4);
        this.viewStructure = viewStructure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        ViewStructure viewStructure = this.viewStructure;
        viewStructure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return UnitValue.INSTANCE;
    }
}
