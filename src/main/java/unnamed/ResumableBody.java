/*
 * A continuation that runs a two-argument body once. The first resume checks its input for failure
 * and calls the body with the stored continuation and this object. The second resume returns the
 * resumed value after the same check, and any later resume reports an illegal state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableBody extends ContinuationBase {
    public byte state;
    public final Continuation context;
    public final BinaryFunction body;

    public ResumableBody(Continuation continuation, Continuation continuation2, BinaryFunction function) {
        super(continuation);
        this.body = function;
        this.context = continuation2;
    }

    @Override
    public final Object resume(Object obj) {
        byte b = this.state;
        if (b == 0) {
            this.state = 1;
            ResultChecks.throwOnFailure(obj);
            BinaryFunction function = this.body;
            FunctionArity.checkArity(2, function);
            // If the body suspends, its later result arrives through resume in state 1, which
            // returns it unchanged.
            return function.invoke(this.context, this);
        } else if (b == 1) {
            this.state = 2;
            ResultChecks.throwOnFailure(obj);
            return obj;
        } else {
            CoroutineErrors.illegalState("This coroutine had already completed");
            return null;
        }
    }
}
