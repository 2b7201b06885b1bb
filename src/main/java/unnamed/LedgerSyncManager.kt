package unnamed

import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.quasabex.expensetracker.data.local.EventDao
import net.quasabex.expensetracker.data.local.LedgerDatabase
import net.quasabex.expensetracker.data.local.ReceiptDao

class LedgerSyncManager(
    private val api: EventRemoteSource,
    private val prefs: PasskeyApi,
    val database: LedgerDatabase,
    val eventDao: EventDao,
    private val timeSource: Coordinator,
    private val uploader: EventRecorder,
    val photoStore: PhotoStore,
    @JvmField val scope: CoroutineScope,
    private val photoApi: ReceiptSyncManager,
    val receiptDao: ReceiptDao,
    private val fileOps: FileOps,
    private val syncNotifier: SyncNotifier,
) {
    private val syncState = MutableStateFlow<SyncStatus>(SyncStatus.Idle)
    // Set by [removeEntry] when local events exist; [runSync] is skipped while it's non-null.
    val photoFlag = MutableStateFlow<PhotoFlagResult?>(null)
    // Serializes [syncAll] and [runSync]; [runSync] skips when it's already held.
    private val mutex = Mutex()

    val status: StateFlow<SyncUiState> = combine(
        prefs.passkeyRequester,
        syncState,
        photoFlag,
        eventDao.observePendingCount(),
        photoStore.changes,
    ) { session, state, flag, pending, _ -> resolveStatus(session, state, flag, pending) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), SyncUiState())

    init {
        scope.launch { watchEventChanges() }
        scope.launch { watchPhotoChanges() }
    }

    /**
     * Inserts [events], sorted, in one transaction, then hands their ids to [uploader].
     *
     * Returns the number of events inserted, so [pullEvents] can tell whether anything
     * actually came down.
     */
    suspend fun uploadEvents(events: List<RemoteEvent>): Int {
        val sortedEvents = events.sortedBy { it.id }
        var inserted = 0
        database.withTransaction {
            // Rows whose insert returns -1 were not inserted, so they aren't counted.
            val results = eventDao.insertAll(sortedEvents.map { it.toEntity() })
            inserted = results.count { it != -1L }
            // The inserted events are applied to the ledger tables in clock order, in the same
            // transaction.
            val now = System.currentTimeMillis()
            sortedEvents.filterIndexed { index, _ -> results[index] != -1L }.sortedBy { it.hlc }.forEach { event ->
                EventDecoder.decode(event.type, event.payload.toString())?.let { timeSource.applyRemoteChange(it, now) }
            }
        }
        // Runs only after the transaction has committed, so listeners see the stored rows.
        uploader.advanceClock(ArrayList(sortedEvents.map { it.hlc }))
        return inserted
    }

    // Manually-triggered full reset:
    suspend fun syncAll() {
        // Holds the mutex so the reset can't overlap a running sync.
        mutex.withLock {
            // Clearing the flag lets runSync run again.
            photoFlag.value = null
            database.withTransaction {
                eventDao.clearPhotoMarkers()
            }
            withContext(Dispatchers.IO) { fileOps.clearStaleFiles() }
            photoStore.context.dataStore.edit { it.clear() }
            syncState.value = SyncStatus.Idle
        }
    }

    suspend fun removeEntry(eventId: String) {
        // Same id as the stored one: just sync
        if (photoStore.currentPhotoId() == eventId) {
            runSync()
            return
        }
        // Local events exist: raise the flag instead of syncing
        if (eventDao.count() != 0) {
            val count = eventDao.count()
            // If the server query fails, the flag is still raised, with a null seq.
            val serverSeqUntrusted = try {
                api.fetchMaxServerSeq()
            } catch (e: Throwable) {
                null
            }
            photoFlag.value = PhotoFlagResult(eventId, count, serverSeqUntrusted)
            return
        }
        // No local events: store the new id and sync immediately
        photoStore.discard(eventId)
        runSync()
    }

    // Pulls server events in pages, starting a little before the latest stored server seq,
    // and notifies [syncNotifier] when any were inserted.
    private suspend fun pullEvents() {
        val latestServerSeq = eventDao.latestServerSeq() ?: 0L
        val overlap = 50L
        val pageSize = 500
        // Re-fetches the last 50 seqs to catch rows missed near the edge. For example, latest 1200
        // gives after = 1150, and latest 30 starts from 0. Rows that come back again are not
        // counted in pulled.
        var after = if (latestServerSeq >= overlap) {
            latestServerSeq - overlap
        } else {
            0L
        }

        var pulled = 0
        while (true) {
            // Fetch a page, insert it locally, then advance past its highest seq.
            val page = api.fetchEventsAfter(after, pageSize)
            if (page.isEmpty()) {
                break
            }
            pulled += uploadEvents(page)
            // The next page starts after this page's highest seq. Only an empty page ends the
            // loop.
            after = page.maxOf { it.seq }
        }

        if (pulled > 0) {
            syncNotifier.refresh()
        }
    }

    // Uploads all pending local events to the server.
    private suspend fun pushPending() {
        val pending = eventDao.pending()
        if (pending.isNotEmpty()) {
            api.uploadEvents(pending)
            eventDao.markSynced(pending.map { it.id })
        }
    }

    // Downloads a receipt file; null when the stored id isn't the signed-in user's
    // or the download fails.
    suspend fun fetchReceiptFile(receiptFileName: String): File? {
        val opId = photoStore.currentPhotoId() ?: return null
        if (opId != findPlugin(prefs.client).current()?.user?.id) return null
        return try {
            photoApi.fetchReceiptBytes(opId, receiptFileName)
        } catch (e: Throwable) {
            null
        }
    }

    // Core sync loop method
    internal suspend fun runSync() {
        // Skip while the flag is set
        if (photoFlag.value != null) return

        // Skip when there's no stored id or it doesn't match the signed-in user
        val opId = photoStore.currentPhotoId() ?: return
        if (opId != findPlugin(prefs.client).current()?.user?.id) return

        // Skip when a sync or reset already holds the mutex
        if (!mutex.tryLock()) return

        try {
            syncState.value = SyncStatus.Syncing
            // A receipt upload failure is kept rather than thrown, so events are still pushed and
            // pulled.
            val uploadError = runCatching { photoApi.uploadReceipts(opId) }.exceptionOrNull()

            pushPending()
            pullEvents()

            val processError = runCatching { photoApi.processPendingReceipts(opId) }.exceptionOrNull()

            // Reached only when pushPending and pullEvents didn't throw, so a failed sync never
            // updates LAST_SYNC_AT.
            val syncStartedAt = System.currentTimeMillis()
            photoStore.context.dataStore.edit { it[PhotoStore.LAST_SYNC_AT] = syncStartedAt }
            // If both receipt steps failed, only the upload error is reported.
            val receiptError = uploadError ?: processError
            syncState.value = if (receiptError == null) {
                SyncStatus.Idle
            } else {
                SyncStatus.Failed("Entries synced, but a receipt photo did not: ${receiptError.message}")
            }
        } catch (e: Throwable) {
            // An exception from pushing or pulling ends here, with no timestamp written.
            syncState.value = SyncStatus.Failed(e.message ?: "Sync failed.")
        } finally {
            // Reached only after tryLock succeeded, so this never unlocks a mutex this call
            // doesn't hold.
            mutex.unlock()
        }
    }

    // Syncs whenever local events wait to be pushed.
    private suspend fun watchEventChanges() {
        eventDao.observePendingCount().collect { pending -> if (pending > 0) runSync() }
    }

    // Each account signed in to gets its question or its sync ("photo" is the account here).
    private suspend fun watchPhotoChanges() {
        prefs.passkeyRequester.map { it?.user?.id }.distinctUntilChanged().collect { id -> if (id != null) removeEntry(id) }
    }

    private companion object
}
