/*
 * Two-argument function with two behaviors chosen by kind. Kind 0 returns the first argument
 * unless it is null, and then returns the second. Any other kind compares two semantics nodes by
 * their PROGRESS property as floats.
 */
package unnamed;

public final class MergeOrCompareOp extends BaseLambda implements SuspendFunction2 {
    public static final MergeOrCompareOp PICK_NON_NULL = new MergeOrCompareOp(2, (byte) 0);
    public static final MergeOrCompareOp COMPARE_FLOAT_AT_KEY = new MergeOrCompareOp(2, (byte) 1);
    public final byte kind;

    public MergeOrCompareOp(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                if (o == null) {
                    return o2;
                }
                return o;
            default: {
                final SemanticsNode firstNode = (SemanticsNode)o;
                final SemanticsNode secondNode = (SemanticsNode)o2;
                // A node with no PROGRESS value counts as 0, so a missing value against 0.5
                // returns -1.
                final Object fallback = 0.0f;
                final PropertyBag properties = firstNode.properties;
                final PropertyKey progress = SemanticsKeys.PROGRESS;
                final Object firstValue = properties.values.get(progress);
                final float floatValue = ((Number)(firstValue == null ? fallback : firstValue)).floatValue();
                final Object secondValue = secondNode.properties.values.get(progress);
                return Float.compare(floatValue, ((Number)(secondValue != null ? secondValue : fallback)).floatValue());
            }
        }
    }
}
