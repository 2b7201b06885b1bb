package net.quasabex.expensetracker.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the `events` table. Each event is stamped with a hybrid logical
 * clock value and tracks its own sync state.
 */
@Entity(
    tableName = "events",
    indices = [
        Index(value = ["hlc"]),
        Index(value = ["syncState"]),
        Index(value = ["serverSeq"]),
    ],
)
/**
 * New events default to PENDING with no serverSeq. The three indexes must keep the names and
 * columns created in MIGRATION_2_3, or Room's schema check fails on open.
 */
data class EventEntity(
    @PrimaryKey val id: String,
    val hlc: String,            // hybrid logical clock stamp
    val deviceId: String,
    val type: String,
    val payload: String,
    val recordedAt: Long,
    val syncState: SyncState = SyncState.PENDING,
    val serverSeq: Long? = null,
)
