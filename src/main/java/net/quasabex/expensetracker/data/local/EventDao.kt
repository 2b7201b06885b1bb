package net.quasabex.expensetracker.data.local

import kotlinx.coroutines.flow.Flow

/** The local event log: events written here and events pulled from the server. */
interface EventDao {
    /** Appends locally recorded events; ids are fresh UUIDs. */
    suspend fun append(events: List<EventEntity>)

    /** Inserts pulled events, skipping ids already stored; -1 marks a skipped row. */
    suspend fun insertAll(events: List<EventEntity>): List<Long>

    /** The greatest clock stamp stored, or null for an empty log. */
    suspend fun latestHlc(): String?

    fun observePendingCount(): Flow<Int>

    suspend fun count(): Int

    /** The greatest server sequence number stored, or null when none came from the server. */
    suspend fun latestServerSeq(): Long?

    /** Events not yet pushed, in clock order. */
    suspend fun pending(): List<EventEntity>

    /** Every event, in clock order. */
    suspend fun allInOrder(): List<EventEntity>

    /** Marks every event as not yet pushed, so the next sync sends them to the current account. */
    suspend fun markAllPending()

    /** Forgets the server sequence numbers, which belong to the account the log was synced with. */
    suspend fun clearPhotoMarkers()

    /** Marks the given events as pushed. */
    suspend fun markSynced(ids: List<String>)

    /** Empties the log, as an account's ledger is replaced. */
    suspend fun deleteAll()
}
