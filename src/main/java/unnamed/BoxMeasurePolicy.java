/*
 * Measures a list of children against one packed long of constraints and reports a size no smaller
 * than the two values ki0.j and ki0.i read from those constraints. Width grows to the largest
 * child l and height to the largest child m. An empty list never measures anything, one child
 * takes a short path with no array, and several children are measured in list order into an array.
 * Both non-empty paths pass the measured results, the chosen size, the scope and this policy on to
 * scope.f0 through an ax or bx instance. Equality and hashing depend only on alignment and
 * propagateMinConstraints.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements a53 {
    public final ev alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(ev alignment, boolean propagateMinConstraints) {
        super();
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final b53 c(c53 scope, List measurables, long constraints) {
        long childConstraints;
        q64 heightRef;
        q64 widthRef;
        if(measurables.isEmpty()) {
            // With no children, the width and height handed to scope.f0 are the two constraint
            // values unchanged.
            return scope.f0(ki0.j(constraints), ki0.i(constraints), v81.l, new j6((byte) 12));
        }

        // Unless min constraints are propagated, children are measured with the minimum size cleared.
        if(this.propagateMinConstraints) {
            childConstraints = constraints;
        }
        else {
            childConstraints = constraints & ~0x1fffffffcL;
        }

        if(measurables.size() == 1) {
            w43 measurable = (w43)measurables.get(0);
            measurable.j();
            hs3 placeable = measurable.e(childConstraints);
            // The constraint value acts as a floor: if ki0.j gives 100, a child with l of 80
            // yields width 100, while one with l of 120 yields 120.
            int width = Math.max(ki0.j(constraints), placeable.l);
            int height = Math.max(ki0.i(constraints), placeable.m);
            return scope.f0(width, height, v81.l, new ax(placeable, measurable, scope, width, height, this));
        }

        hs3[] placeableArr = new hs3[measurables.size()];
        // The running maxima live in q64 holders, and bx receives those same holder objects rather
        // than their final values.
        widthRef = new q64();
        widthRef.l = ki0.j(constraints);
        heightRef = new q64();
        heightRef.l = ki0.i(constraints);
        int count = measurables.size();
        int index = 0;
        // Each child is measured once, in list order, and its result is stored at the same index,
        // so placeableArr lines up with measurables.
        while(index < count) {
            w43 measurable = (w43)measurables.get(index);
            measurable.j();
            hs3 placeable = measurable.e(childConstraints);
            placeableArr[index] = placeable;
            widthRef.l = Math.max(widthRef.l, placeable.l);
            heightRef.l = Math.max(heightRef.l, placeable.m);
            ++index;
        }

        return scope.f0(widthRef.l, heightRef.l, v81.l, new bx(placeableArr, measurables, scope, widthRef, heightRef, this));
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof BoxMeasurePolicy)) {
            return false;
        }

        if(this.alignment.equals(((BoxMeasurePolicy)object).alignment) && this.propagateMinConstraints == ((BoxMeasurePolicy)object).propagateMinConstraints) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as the alignment hash times 31 plus
        // the flag's hash, so equal policies hash alike.
        return Boolean.hashCode(this.propagateMinConstraints) + this.alignment.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return yd0.l(new StringBuilder("BoxMeasurePolicy(alignment=").append(this.alignment).append(", propagateMinConstraints="), this.propagateMinConstraints, ')');
    }
}
