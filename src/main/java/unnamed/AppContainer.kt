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

    /** Lazy: its init reaches this container through AppContainer.from, which works once onCreate has stored it. */
    val topUpRepository by lazy { TopUpRepository(context) }
    val adsRepository = AdsRepository(preferenceStore(), database)
    val topUpNotificationHelper = TopUpNotificationHelper(context)
    val topUpScheduler by lazy { TopUpScheduler(context, topUpRepository, adsRepository, topUpNotificationHelper) }

    /** The sync backend's client (its address and key come from BackendSettings) with the auth session. */
    val backendClient = BackendClient()
    val passkeyApi = PasskeyApi(backendClient)
    val credentialRepository = CredentialRepository()
    val receiptStore = ReceiptStore(context)
    val receiptSyncManager = ReceiptSyncManager(backendClient, receiptStore, receiptDao, transactionDao)

    /** Kind 11: applies events pulled from the account to the ledger tables. */
    val remoteChangeApplier = Coordinator(transactionDao, categoryDao, recurringRuleDao, ruleOccurrenceDao)

    val syncManager by lazy {
        LedgerSyncManager(
            EventRemoteSource(backendClient), passkeyApi, database, eventDao, remoteChangeApplier, eventRecorder,
            PhotoStore(context), appScope, receiptSyncManager, receiptDao, FileOps(receiptStore), SyncNotifier(),
        )
    }

    /** The sync manager while a session exists; null while signed out. */
    @JvmField
    val syncManagerFlow = MutableStateFlow<LedgerSyncManager?>(null)

    val syncCoordinator = SyncCoordinator(this)

    val accountDeleter = AccountDeleter(backendClient, database, receiptStore, context)

    fun preferenceStore(): DataStore<Preferences> = AppStorage.dataStore(context)

    companion object {
        /** The running app's container; valid once ExpenseTrackerApp.onCreate has built it. */
        @JvmStatic
        fun from(context: Context): AppContainer = (context.applicationContext as ExpenseTrackerApp).getContainer()
    }
}
