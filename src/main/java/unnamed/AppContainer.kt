package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.quasabex.expensetracker.ExpenseTrackerApp
import net.quasabex.expensetracker.data.local.LedgerDatabase

/** The app's object graph: the database, the event log and the repositories, built once per process. */
class AppContainer(val context: Application) {
    val database: LedgerDatabase = LedgerDatabase.build(context)
    val transactionDao = database.transactionDao()
    val categoryDao = database.categoryDao()
    val recurringRuleDao = database.recurringRuleDao()
    val ruleOccurrenceDao = database.ruleOccurrenceDao()
    val receiptDao = database.receiptDao()
    val eventDao = database.eventDao()

    val deviceIdProvider = DeviceIdProvider(context)

    /** Every repository records its writes through this one recorder, so they share one clock. */
    val eventRecorder = EventRecorder(eventDao, deviceIdProvider)

    val transactionRepository = TransactionRepository(transactionDao, categoryDao, eventRecorder, receiptDao)

    val recurringRuleRepository =
        RecurringRuleRepository(recurringRuleDao, transactionDao, categoryDao, ruleOccurrenceDao, eventRecorder)

    val eventLogBackfill =
        EventLogBackfill(eventDao, transactionDao, categoryDao, recurringRuleDao, eventRecorder, ruleOccurrenceDao)

    /** Work that outlives any screen; one failed child does not cancel the others. */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val updateCheckerFlow: StateFlow<UpdateChecker> = MutableStateFlow(UpdateChecker(context, appScope))

    /** The sync manager; null while there is none to run (no signed-in account). */
    @JvmField
    internal val syncManagerFlow: StateFlow<LedgerSyncManager?> = MutableStateFlow(null)

    val syncCoordinator = SyncCoordinator(syncManagerFlow, appScope)

    fun preferenceStore(): DataStore<Preferences> = AppStorage.dataStore(context)

    companion object {
        /** The running app's container; valid once ExpenseTrackerApp.onCreate has built it. */
        @JvmStatic
        fun from(context: Context): AppContainer = (context.applicationContext as ExpenseTrackerApp).getContainer()
    }
}
