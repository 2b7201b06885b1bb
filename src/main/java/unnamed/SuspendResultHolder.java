/*
 * Continuation frame that stores the resumed result, sets the sign bit of label, and hands itself
 * back to awaitSuspension.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationFrame {
    public Object result;
    public int label;

    public SuspendResultHolder(ResumeTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AbstractSerialEncoder.awaitSuspension(this);
    }
}
