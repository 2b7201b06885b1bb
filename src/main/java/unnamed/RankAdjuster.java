/*
 * Merges a stored RankedEntry with another one as a UnaryOperator, in one of two modes chosen by
 * the order of the constructor arguments. Mode 0 keeps whichever entry sorts higher under three
 * RankExtractor selectors. Mode 1 combines the values and ranks of both entries with a value taken
 * from descriptor.supplier.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class RankAdjuster implements UnaryOperator {
    /**
     * 0 when built as (value, descriptor), 1 when built as (descriptor, value).
     */
    public final byte mode;
    public final RankDescriptor descriptor;
    public final RankedEntry value;

    public RankAdjuster(RankDescriptor descriptor, RankedEntry value) {
        this.mode = 1;

        this.descriptor = descriptor;
        this.value = value;
    }

    public RankAdjuster(RankedEntry value, RankDescriptor descriptor) {
        this.mode = 0;

        this.value = value;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object o) {
        byte mode = this.mode;
        RankedEntry value = this.value;
        RankDescriptor descriptor = this.descriptor;
        switch (mode) {
            case 0:
            {
                RankedEntry it = (RankedEntry) o;
                Callback[] selectors = new Callback[]{new RankExtractor((byte) 1),
                        new RankExtractor((byte) 2),
                        new RankExtractor((byte) 3)};

                // The first selector that tells the two entries apart decides the order.
                int cmp = 0;
                for (int counter = 0; counter < 3; ++counter) {
                    Callback element = selectors[counter];
                    int result = Comparisons.compareValues((Comparable) element.extract(value),
                            (Comparable) element.extract(it));
                    if (result != 0) {
                        cmp = result;
                        break;
                    }
                }

                // When value sorts above it, the result copies value's rank and value under the
                // descriptor's name; otherwise it is returned unchanged.
                if (cmp > 0) {
                    it = new RankedEntry(value.rank, value.value, descriptor.name);
                }
                return it;
            }
            default:
            {
                RankedEntry it = (RankedEntry) o;
                Callback3 today = descriptor.supplier;
                String name = descriptor.name;

                long newBestDate = ((Number) today.get()).longValue();
                long val1 = it.value;
                int val2 = it.rank;
                long val3 = value.value;
                int val4 = value.rank;
                // The result always carries the largest of the supplier value, it.value and
                // value.value.
                long maxDateVal = Math.max(newBestDate, Math.max(val1, val3));
                long dateDiffVal = it.value;
                RankedEntry result;
                // Take it at value 10 with rank 2 and value at 10 with rank 5. A supplier of 12
                // exceeds both, so the rank resets to 0 at 12. A supplier of 8 leaves 10; the
                // values tie, so the rank becomes max(2, 5) + 1 = 6.
                if (maxDateVal > dateDiffVal && maxDateVal > val3) {
                    result = new RankedEntry(0, maxDateVal, name);
                } else if (dateDiffVal == val3) {
                    int mergedRank = Math.max(val2,val4) + 1;
                    result = new RankedEntry(mergedRank, maxDateVal, name);
                } else if (dateDiffVal > val3) {
                    // For example, it at 10 with rank 2, value at 7 and a supplier of 8 gives rank
                    // 2 + 1 = 3 at 10.
                    result = new RankedEntry(val2 + 1, maxDateVal, name);
                } else {
                    result = new RankedEntry(val4 + 1, maxDateVal, name);
                }

                return result;
            }
        }
    }
}
