// Stand-in for Kotlin's RestrictedContinuationImpl (kotlin.coroutines.jvm.internal), the base of
// createCoroutineUnintercepted's continuation (ResumableBody): resume is its invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
