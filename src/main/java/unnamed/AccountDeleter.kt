package unnamed

import kotlin.coroutines.Continuation

/** Deletes the signed-in account, then this phone's copy of the ledger. */
interface AccountDeleter {
    suspend fun deleteAccount(): DeleteResult
}

/** deleteAccount as a suspend call made by [cont]. */
fun AccountDeleter.deleteAccount(cont: Continuation<Any?>): Any? = callSuspend(cont) { deleteAccount() }

sealed interface DeleteResult

class DeleteSucceeded private constructor() : DeleteResult {
    companion object {
        @JvmField val INSTANCE = DeleteSucceeded()
    }
}

/** The account is gone, but the local data could not be cleared; [detail] says why. */
class LocalDataNotCleared(@JvmField val detail: String) : DeleteResult

/** What the account screen shows after a deletion: a message, and the status (1 failed, 3 deleted). */
data class DeleteAccountState(@JvmField val message: String?, @JvmField val status: Int)

/** The account screen's model: its state is a DeleteAccountState. */
class AccountScreenModel(@JvmField val state: StateFlowCell)
