package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the resumed result and label for Resolver.resolve. Resuming re-enters resolve with null
 * arguments and this continuation.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed for the suspending function's state machine
        this.label |= 0x80000000;
        return ResolverCalls.resolve(null, null, this);
    }

    public ResultContinuation(Continuation completion) {
        super(completion);
    }
}
