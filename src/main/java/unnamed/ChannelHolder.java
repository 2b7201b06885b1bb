/*
 * Pairs an atomic reference, initially null, with a SyncLock instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ChannelHolder {
   public final AtomicReference ref = new AtomicReference<>(null);
   public final SyncLock mutex = new SyncLock();
}
