package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state for a suspending collect call: its saved values, result and label.
public final class CollectState extends ContinuationFrame {
    public FlowSource flow;
    public int label;
    public FlowCollector collector;
    public Object result;

    public CollectState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label makes collect continue from this frame instead of using
        // its null arguments.
        this.label |= Integer.MIN_VALUE;
        return CollectFlow.collect(null, 0L, this);
    }
}
