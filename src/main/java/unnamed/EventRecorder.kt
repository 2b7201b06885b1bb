/*
 * Converts ledger events into stored rows and keeps the shared clock in step with stamps seen
 * elsewhere. appendEvents resolves the device id and gets the clock from loadClock. For each event
 * it takes a tick, formats it as a fixed-width string, and picks a type tag and a JSON payload. It
 * then hands the finished batch to the DAO in one append call. advanceClock reaches the same clock
 * through loadClock and folds parsed remote stamps into it, so later local ticks account for them.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import net.quasabex.expensetracker.data.local.EventDao
import net.quasabex.expensetracker.data.local.EventEntity
import java.util.ArrayList
import java.util.Locale
import java.util.UUID

/**
 * Records local writes as `EventEntity` rows stamped with a hybrid logical clock. The clock is
 * created lazily under a Mutex and seeded from the latest HLC stored by the DAO.
 */
class EventRecorder(
    val dao: EventDao,
    val deviceIdSource: DeviceIdProvider,
) {
    // Created on the first loadClock() call.
    var cachedClock: HlcClock? = null
    /**
     * Guards only the creation of cachedClock; later ticks and merges go through
     * clock.state.updateAndGet without taking this lock.
     */
    val mutex = Mutex()

    suspend fun recordEvent(event: LedgerEvent) {
        appendEvents(listOf(event))
    }

    suspend fun appendEvents(events: List<LedgerEvent>) {
        // An empty list returns before the device id or clock is touched, so the DAO never gets an
        // empty append.
        if (events.isEmpty()) return
        val deviceId = deviceIdSource.getOrCreateDeviceId()
        val clock = loadClock(deviceId)
        // One createdAt value is shared by every row of the batch; order within the batch is
        // carried by the HLC strings.
        val createdAt = System.currentTimeMillis()
        val list = ArrayList<EventEntity>(events.size)
        for (event in events) {
            val entityId = UUID.randomUUID().toString()
            // Each event takes its own tick from the shared clock state, one tick per event.
            val stamp = clock.state.updateAndGet(ClockTick(clock))
            // Fixed widths keep the string sortable: wallTime 42, counter 3 and node abc give
            // 00000000000042:000003:abc, and zero padding makes text order follow numeric order
            // while values fit 14 and 6 digits.
            val hlc =
                String.format(
                    Locale.ROOT,
                    "%014d:%06d:%s",
                    stamp.wallTime,
                    stamp.counter,
                    stamp.node
                )
            // Neither when has an else branch, so a new event type needs a branch both here and in
            // the payload mapping below.
            val type = when (event) {
                is TransactionAdded -> "entry.created"
                is TransactionUpdated -> "entry.updated"
                is TransactionDeleted -> "entry.deleted"
                is TransactionRestored -> "entry.restored"
                is CategoryAdded -> "category.created"
                is CategoryUpdated -> "category.updated"
                is CategoryArchived -> "category.archived"
                is CategoriesReordered -> "category.reordered"
                is RuleAdded -> "rule.created"
                is RuleUpdated -> "rule.updated"
                is RuleActiveChanged -> "rule.activeChanged"
                is RuleRemoved -> "rule.deleted"
                is RuleHandledThrough -> "rule.handled"
                is RuleOccurrenceRecorded -> "rule.occurrence.handled"
                is RuleOccurrenceCleared -> "rule.occurrence.reopened"
            }
            val json = EventDecoder.json
            // Each event is encoded with its own concrete serializer, so the type tag above is
            // what tells which serializer the payload belongs to.
            val payload = when (event) {
                is TransactionAdded -> json.encodeToString(TransactionAdded.serializer(), event)
                is TransactionUpdated -> json.encodeToString(TransactionUpdated.serializer(), event)
                is TransactionDeleted -> json.encodeToString(TransactionDeleted.serializer(), event)
                is TransactionRestored -> json.encodeToString(TransactionRestored.serializer(), event)
                is CategoryAdded -> json.encodeToString(CategoryAdded.serializer(), event)
                is CategoryUpdated -> json.encodeToString(CategoryUpdated.serializer(), event)
                is CategoryArchived -> json.encodeToString(CategoryArchived.serializer(), event)
                is CategoriesReordered -> json.encodeToString(CategoriesReordered.serializer(), event)
                is RuleAdded -> json.encodeToString(RuleAdded.serializer(), event)
                is RuleUpdated -> json.encodeToString(RuleUpdated.serializer(), event)
                is RuleActiveChanged -> json.encodeToString(RuleActiveChanged.serializer(), event)
                is RuleRemoved -> json.encodeToString(RuleRemoved.serializer(), event)
                is RuleHandledThrough -> json.encodeToString(RuleHandledThrough.serializer(), event)
                is RuleOccurrenceRecorded -> json.encodeToString(RuleOccurrenceRecorded.serializer(), event)
                is RuleOccurrenceCleared -> json.encodeToString(RuleOccurrenceCleared.serializer(), event)
            }
            list.add(
                EventEntity(
                    entityId,
                    hlc,
                    deviceId,
                    type,
                    payload,
                    createdAt
                )
            )
        }
        // Rows are sent only after all are built, so an exception while encoding leaves nothing
        // appended.
        dao.append(list)
    }

    suspend fun advanceClock(hlcs: ArrayList<String>) {
        if (hlcs.isEmpty()) return
        val deviceId = deviceIdSource.getOrCreateDeviceId()
        val clock = loadClock(deviceId)
        for (hlc in hlcs) {
            // Strings that HlcTimestamp.parse rejects are skipped and the rest are still merged.
            val remote = HlcTimestamp.parse(hlc) ?: continue
            clock.state.updateAndGet(ClockUpdate(clock, remote))
        }
    }

    suspend fun loadClock(deviceId: String): HlcClock {
        // Fast path without the lock once the clock exists; the second check inside the lock
        // covers a caller that built the clock while this one waited.
        cachedClock?.let { return it }
        mutex.lock()
        return try {
            cachedClock?.let { return it }
            val clock = HlcClock(deviceId)
            val latest = dao.latestHlc()
            val parsed = if (latest != null) HlcTimestamp.parse(latest) else null
            if (parsed != null) {
                clock.state.updateAndGet(ClockUpdate(clock, parsed))
            }
            cachedClock = clock
            clock
        } finally {
            // Unlocking in finally means a failure in latestHlc leaves cachedClock null and the
            // mutex free, so the next call tries again.
            mutex.unlock()
        }
    }
}
