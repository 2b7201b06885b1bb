/*
 * Base for a flow that sends its values through a channel, described by an execution context, a
 * capacity and an overflow policy. Subclasses supply collectTo, which receives a producer job, and
 * withContext, which rebuilds the flow with new settings. fuse merges further settings and returns
 * either this flow or a rebuilt one, and produceIn starts a producer job over a newly created
 * channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public abstract class BufferedFlow implements FusibleFlowSource {
    public final ExecutionContext context;
    public final int capacity;
    public final OverflowPolicy overflow;

    public BufferedFlow(ExecutionContext executionContext, int i, OverflowPolicy policy) {
        this.context = executionContext;
        this.capacity = i;
        this.overflow = policy;
    }

    public abstract Object collectTo(ProducerJob job, Continuation continuation);

    public abstract BufferedFlow withContext(ExecutionContext executionContext, int i, OverflowPolicy policy);

    @Override
    public Object collect(FlowSink sink, Continuation continuation) {
        Object runWithThread = EffectComposable.runWithThread(new CollectorLambda(sink, this, null, (byte) 12), continuation);
        // A suspended run returns the suspension marker to the caller; a run that finished at once
        // returns the unit value.
        return runWithThread == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithThread : UnitValue.INSTANCE;
    }

    @Override
    public final FlowSource fuse(ExecutionContext executionContext, int i, OverflowPolicy policy) {
        // The requested context is combined with this flow's own, and the result is compared
        // against the own context further down.
        ExecutionContext combined = executionContext.plus(this.context);
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        OverflowPolicy ownOverflow = this.overflow;
        int ownCapacity = this.capacity;
        // Only a SUSPEND request merges capacities and keeps this flow's policy; any other policy
        // replaces both the capacity and the policy as given.
        if (policy == suspend) {
            // -3 and -2 defer to the other side's capacity; other values add up, capped on overflow.
            if (ownCapacity != -3) {
                if (i == -3) {
                    i = ownCapacity;
                } else if (ownCapacity != -2) {
                    if (i == -2) {
                        i = ownCapacity;
                    } else {
                        // For example, an own capacity of 64 and a requested 16 give 80; a sum
                        // that overflows below zero is capped at Integer.MAX_VALUE.
                        i += ownCapacity;
                        if (i < 0) {
                            i = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            policy = ownOverflow;
        }
        // When the context, capacity and policy all come out unchanged, the same instance is
        // returned and no new flow is built.
        return (Arrangement.areEqual(combined, this.context) && i == ownCapacity && policy == ownOverflow) ? this : withContext(combined, i, policy);
    }

    public FlowSource defaultCollector() {
        return null;
    }

    public ProducerJob produceIn(TaskScope scope) {
        int i = this.capacity;
        // The value -3 is turned into -2 before the channel is created, so Channels.create never
        // receives -3; any other capacity is passed through unchanged.
        int bufferCapacity = i == -3 ? -2 : i;
        ProducerLambda producer = new ProducerLambda((byte) 13, null, this);
        BufferedChannel channel = Channels.create(bufferCapacity, 4, this.overflow);
        ExecutionContext producerContext = ContextUtils.newContext(scope, this.context);
        ProducerJob job = new ProducerJob(producerContext, channel);
        job.start(StartMode.ATOMIC, job, producer);
        return job;
    }

    @Override
    public String toString() {
        // Only settings that differ from their defaults are listed, so a flow with an empty
        // context, capacity -3 and SUSPEND prints as its class name followed by empty brackets.
        ArrayList arrayList = new ArrayList(4);
        EmptyContext empty = EmptyContext.INSTANCE;
        ExecutionContext ownContext = this.context;
        if (ownContext != empty) {
            arrayList.add("context=" + ownContext);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        OverflowPolicy ownOverflow = this.overflow;
        if (ownOverflow != suspend) {
            arrayList.add("onBufferOverflow=" + ownOverflow);
        }
        // With capacity 64 and the other settings at their defaults, the text is the simple class
        // name followed by [capacity=64].
        return TextBuilders.finish(new StringBuilder(getClass().getSimpleName()).append('['),
                CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
