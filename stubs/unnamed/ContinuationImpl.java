// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under the plain name the
// hand-written continuation frames (ResultContinuation, ResultContinuation2, SuspendingCall,
// StateMachineContinuation) extend, and of the suspend lambdas (EntityMapper) that extend it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    /** A suspend lambda's frame (SuspendLambda(arity, completion)), as EntityMapper builds it. */
    protected ContinuationImpl(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
