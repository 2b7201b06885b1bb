/*
 * Row bookkeeping embedded in entities; new instances default to undeleted and PENDING.
 */
package net.quasabex.expensetracker.data.local

data class SyncMeta(
    val createdAt: Long,
    val updatedAt: Long,
    val deletedAt: Long? = null,
    val syncState: SyncState = SyncState.PENDING,
)
