/*
 * Holds a StateMachine's suspended state (captured value, last result, label). When resumed, it
 * stores the result, sets the sign bit of label and calls stateMachine.resume with itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return stateMachine.resume(null, this);
    }

    public final StateMachine stateMachine;

    public CapturedValue captured;

    public Object result;

    public int label;

    public StateMachineContinuation(StateMachine $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = $receiver;
    }
}
