package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/** Publishes the container's sync manager while a session exists, and null while signed out. */
class SyncCoordinator(private val container: AppContainer) {
    private val started = AtomicBoolean()

    /** Called at every start of the app and of its activity; only the first call starts watching. */
    fun start() {
        if (!started.compareAndSet(false, true)) return
        container.appScope.launch {
            container.passkeyApi.passkeyRequester.collect { session ->
                container.syncManagerFlow.value = if (session != null) container.syncManager else null
            }
        }
    }
}
