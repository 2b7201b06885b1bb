/*
 * A closed integer range from start to last inclusive, built on IntProgression. Any range with
 * start above last is empty, and all empty ranges compare equal.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange {

    /**
     * 1..0 has its start above its last, so it is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Bounds are compared only when at least one side is non-empty, so 5..3 equals 1..0; step
        // is not compared.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (this.start != intRange.start || this.last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which matches equals.
        if (isEmpty()) {
            return -1;
        }
        return (this.start * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.last;
    }

    public final boolean contains(int i) {
        return this.start <= i && i <= this.last;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.last;
    }
}
