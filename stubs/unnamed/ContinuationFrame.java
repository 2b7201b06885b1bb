// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the hand-written
// continuation frames extend: the frame of a suspending call, resumed through invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    protected ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
