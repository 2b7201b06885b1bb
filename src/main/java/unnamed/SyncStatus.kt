package unnamed

/** Where the last or running sync stands. */
sealed class SyncStatus {
    object Idle : SyncStatus()

    object Syncing : SyncStatus()

    data class Failed(val message: String) : SyncStatus()
}

/**
 * The question put after signing in to [id] while this phone has a ledger of [count] events: upload
 * it to the account or replace it with the account's ([serverCount] events on the server; null when
 * that could not be read).
 */
data class PhotoFlagResult(val id: String, val count: Int, val serverCount: Int?)

/** What the account section shows: who is signed in, the sync's state, an open question, events not yet pushed. */
data class SyncUiState(
    val userId: String? = null,
    val status: SyncStatus = SyncStatus.Idle,
    val choice: PhotoFlagResult? = null,
    val pendingCount: Int = 0,
)

fun resolveStatus(session: UserSession?, state: SyncStatus, flag: PhotoFlagResult?, pending: Int) =
    SyncUiState(session?.user?.id, state, flag, pending)
