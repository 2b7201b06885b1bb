package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.quasabex.expensetracker.ExpenseTrackerApp

/** The work of each start, launched by ExpenseTrackerApp.onCreate once the container exists. */
class AppStartupTask(
    private val app: ExpenseTrackerApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.getContainer()
        // This device's id, made on the first start.
        DeviceIdLambda(container.deviceIdProvider, 0).invoke(scope)
        // A ledger whose log is empty gets its events now, and the new log is checked against the
        // tables (the result is logged).
        if (container.eventLogBackfill.backfillMissingEvents() > 0) {
            container.eventLogBackfill.verifyAgainstLedger()
        }
        // The daily top-up check; KEEP leaves a schedule made on an earlier start as it is.
        container.topUpScheduler.scheduleDaily()
        // From now on the sync manager is published whenever a session exists.
        container.syncCoordinator.start()
        Log.i(TAG, "start-up done")
    }

    companion object {
        private const val TAG = "AppStartup"
    }
}
