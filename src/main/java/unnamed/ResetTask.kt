package unnamed

import kotlin.coroutines.Continuation

/**
 * Kind 2, the reset of an account switch, run inside the switch's transaction: entries, repeats
 * and their occurrences, categories and the event log are removed, so the account's ledger comes
 * down in their place.
 */
class ResetTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val manager: LedgerSyncManager,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val database = manager.database
        database.ruleOccurrenceDao().deleteAll()
        database.transactionDao().deleteAll()
        database.recurringRuleDao().deleteAll()
        database.categoryDao().deleteAll()
        manager.eventDao.deleteAll()
    }
}
