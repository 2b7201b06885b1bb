package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Runs a sync with each sync manager the container publishes. MainActivity starts it on every
 *  onStart; only the first start does anything. */
class SyncCoordinator internal constructor(private val managers: StateFlow<LedgerSyncManager?>, private val scope: CoroutineScope) {
    private var job: Job? = null

    @Synchronized
    fun start() {
        if (job == null) job = scope.launch { managers.filterNotNull().collect { it.runSync() } }
    }
}
