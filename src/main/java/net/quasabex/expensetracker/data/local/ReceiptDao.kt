package net.quasabex.expensetracker.data.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ReceiptDao {
    /**
     * OR IGNORE keeps an existing row's state, so saving again never undoes UPLOADED or
     * PENDING_DELETE.
     */
    @Query("INSERT OR IGNORE INTO receipts (id, state) VALUES (:id, 'PENDING_UPLOAD')")
    suspend fun recordSaved(id: String)

    @Query("SELECT * FROM receipts")
    suspend fun all(): List<ReceiptEntity>

    @Query("SELECT * FROM receipts WHERE state = :state")
    suspend fun inState(state: ReceiptState): List<ReceiptEntity>

    /**
     * An unknown id matches no row, so nothing changes and nothing is thrown.
     */
    @Query("UPDATE receipts SET state = :state WHERE id = :id")
    suspend fun setState(id: String, state: ReceiptState)

    @Query("DELETE FROM receipts WHERE id = :id")
    suspend fun forget(id: String)

    /**
     * Mark a receipt for remote deletion. A receipt that has no row yet gets one, so this
     * upserts a PENDING_DELETE row.
     */
    @Query("INSERT OR REPLACE INTO receipts (id, state) VALUES (:id, 'PENDING_DELETE')")
    suspend fun markForDeletion(id: String)

    /**
     * Removes every receipt row, whatever its state.
     */
    @Query("DELETE FROM receipts")
    suspend fun deleteAll()

    /**
     * Flip every UPLOADED receipt back to PENDING_UPLOAD, queuing it for upload again.
     */
    @Query("UPDATE receipts SET state = 'PENDING_UPLOAD' WHERE state = 'UPLOADED'")
    suspend fun markAllPendingUpload()
}
