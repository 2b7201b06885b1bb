// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name, whose
// invokeSuspend is x.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class mk0 extends ContinuationImpl {
    protected mk0(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object x(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return x(result);
    }
}
