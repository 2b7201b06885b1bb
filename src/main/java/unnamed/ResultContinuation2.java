/*
 * Carries a ResultStateMachine's suspended state (pending result, bindings, started flag, label)
 * from one resumption to the next.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public ResultContinuation2(ResultStateMachine $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.$receiver = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, then re-enters
        // resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return $receiver.resume(null, this);
    }

    public final ResultStateMachine $receiver;

    public Object pendingResult;

    public Bindings bindings;

    public boolean started;

    public int label;
}
