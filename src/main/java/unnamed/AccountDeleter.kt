package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.quasabex.expensetracker.data.local.LedgerDatabase

sealed interface DeleteResult

class DeleteSucceeded private constructor() : DeleteResult {
    companion object {
        @JvmField val INSTANCE = DeleteSucceeded()
    }
}

/** The account is gone from the server, but this phone's copy could not be cleared. */
data class LocalDataNotCleared(val detail: String) : DeleteResult

/** Deletes the signed-in account with its data on the server, then this phone's ledger, receipts and sync settings. */
class AccountDeleter(
    private val client: BackendClient,
    private val database: LedgerDatabase,
    private val receipts: ReceiptStore,
    private val context: Context,
) {
    /** Takes the caller's continuation, as a suspending call does; a server failure is thrown. */
    fun deleteAccount(completion: Continuation<Any?>): Any? = suspend { delete() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun delete(): DeleteResult {
        client.postgrest.rpc("delete_account")
        client.auth.signOut()
        return try {
            withContext(Dispatchers.IO) {
                database.clearAllTables()
                receipts.directory().deleteRecursively()
            }
            context.dataStore.edit { it.clear() }
            DeleteSucceeded.INSTANCE
        } catch (e: Exception) {
            LocalDataNotCleared(e.message ?: e.toString())
        }
    }
}

/** What the account screen shows after a deletion: a message, and the status (1 failed, 3 deleted). */
data class DeleteAccountState(@JvmField val message: String?, @JvmField val status: Int)

/** The account screen's model: its state is a DeleteAccountState. */
class AccountScreenModel(@JvmField val state: StateFlowCell)
