/*
 * A v60 flow that also carries p. d copies p into each re-buffered instance with the same upstream
 * o, and g runs an x60 through p52.J.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class a70 extends v60 {
    public final lo1 p;

    public a70(lo1 p, Flow upstream, ql0 context, int capacity, hy overflow) {
        super(upstream, context, capacity, overflow);
        this.p = p;
    }

    @Override
    public final BufferedFlow d(ql0 context, int capacity, hy overflow) {
        return new a70(p, o, context, capacity, overflow);
    }

    @Override
    public final Object g(gi1 collector, Continuation continuation) {
        Object result = p52.J(new x60(this, collector, null), continuation);
        // A suspended marker is passed up so the caller suspends; otherwise Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
