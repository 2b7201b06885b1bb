/*
 * Sync status is stored by name, and the soft-delete and restore queries reset it to PENDING.
 */
package net.quasabex.expensetracker.data.local

enum class SyncState {
    PENDING,
    SYNCED,
}
