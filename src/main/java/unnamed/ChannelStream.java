/*
 * Declares a Flow that can also be cancelled with a cause and iterated as a channel. It exposes
 * its backing job and a result that can be read directly or awaited.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.CancellationException;

public interface ChannelStream extends Flow {
    ChannelStreamCompanion DEFAULT = ChannelStreamCompanion.INSTANCE;

    void cancel(CancellationException cause);

    ChannelIterator iterator();

    Job getJob();

    public abstract Object getResult();

    public abstract Object awaitResult(Continuation completion);

    public abstract Object awaitValue(ValueSupplier completion);
}
