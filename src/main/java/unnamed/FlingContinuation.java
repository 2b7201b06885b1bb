/*
 * Holds the locals of a suspended owner.fling call across suspension. On resume it stores the
 * result, sets the top bit of label, and re-enters fling with this continuation plus nulls and
 * zeros.
 */
package unnamed;

public final class FlingContinuation extends ContinuationImpl {
    public MotionSpec animation;
    public MotionState state;
    public float velocity;
    public Object result;
    public int label;
    public final Owner owner;

    public FlingContinuation(Owner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed for the suspending function's state machine
        this.label |= 0x80000000;
        return owner.fling(null, null, 0.0F, 0.0F, this);
    }
}
