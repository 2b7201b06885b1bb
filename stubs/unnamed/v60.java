// Stand-in for kotlinx.coroutines' ChannelFlowOperator (a ChannelFlow over an upstream flow) under
// the name the transformLatest copy (a70) extends: d makes a copy with other settings and g
// collects the upstream into a collector; a producer collects it into its channel.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class v60 extends BufferedFlow {
    public final Flow o;

    public v60(Flow upstream, ql0 context, int capacity, hy overflow) {
        super(ContextUtils.of(context), capacity, (OverflowPolicy) overflow);
        this.o = upstream;
    }

    public abstract BufferedFlow d(ql0 context, int capacity, hy overflow);

    public abstract Object g(gi1 collector, Continuation continuation);

    @Override
    public BufferedFlow withContext(ExecutionContext context, int capacity, OverflowPolicy overflow) {
        return d(context, capacity, overflow);
    }

    @Override
    public Object collectTo(ProducerJob job, Continuation continuation) {
        return g(new ChannelSender(job), continuation);
    }
}
