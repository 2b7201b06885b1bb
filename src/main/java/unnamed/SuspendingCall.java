/*
 * Continuation for a suspending call on owner. It records the resumed result and re-enters
 * owner.invoke, passing itself, so the owner's state machine picks up from the label and the
 * fields stored here.
 */
package unnamed;

public final class SuspendingCall extends ContinuationImpl {
    public long J$0;
    public ClickHandler2 L$0;
    public SpilledValue L$1;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendingCall(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(0L, null, this);
    }
}
