/*
 * Resumes a suspended call on owner: x stores the result, sets label's sign bit, then calls
 * owner.d again with null and itself.
 */
package unnamed;

public final class MeasureContinuation extends mk0 {
    public int label;
    public Object result;
    public final dx1 owner;

    public MeasureContinuation(dx1 owner, mk0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.d(null, this);
    }
}
