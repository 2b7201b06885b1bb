package net.quasabex.expensetracker.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TransactionDao {

    /** Live, newest-first within the range. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE deletedAt IS NULL AND occurredOnEpochDay BETWEEN :fromEpochDay AND :toEpochDay
        ORDER BY occurredOnEpochDay DESC, createdAt DESC
        """,
    )
    /**
     * Both bounds are inclusive because the query uses BETWEEN. Rows on the same day are ordered
     * by createdAt, newest first.
     */
    fun observeBetween(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): Flow<List<TransactionEntity>>

    /**
     * REPLACE overwrites any row with the same primary key, including a tombstone. The resulting
     * deletedAt and syncState are whatever the entity carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(transaction: TransactionEntity)

    /** Soft-delete: stamp [deletedAt] and `updatedAt` without removing the row. */
    @Query("UPDATE transactions SET deletedAt = :now, updatedAt = :now, syncState = 'PENDING' WHERE id = :id")
    suspend fun softDelete(
        id: String,
        now: Long,
    )

    /** Un-delete a transaction: clear `deletedAt`, bump `updatedAt` and mark the row pending sync. */
    @Query("UPDATE transactions SET deletedAt = NULL, updatedAt = :now, syncState = 'PENDING' WHERE id = :id")
    suspend fun restore(
        id: String,
        now: Long,
    )

    /**
     * A soft-deleted row returns null here, so use findRaw to tell a deleted row from one that was
     * never stored.
     */
    @Query("SELECT * FROM transactions WHERE id = :id AND deletedAt IS NULL")
    suspend fun byId(id: String): TransactionEntity?

    /** Raw row (incl. tombstones) or null if it never landed. */
    @Query("SELECT * FROM transactions WHERE id = :id")
    suspend fun findRaw(id: String): TransactionEntity?

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()

    /** Every non-deleted row. */
    @Query("SELECT * FROM transactions WHERE deletedAt IS NULL")
    suspend fun allForBackfill(): List<TransactionEntity>

    /** Every receiptUri the DB still references, including soft-deleted rows. */
    @Query("SELECT DISTINCT receiptUri FROM transactions WHERE receiptUri IS NOT NULL")
    suspend fun allReceiptUris(): List<String>

    /**
     * FTS-backed search, tombstones excluded, newest-first.
     *
     * [kind] `""` = all kinds (else a [TxKind] name), [payment] `""` = any method
     * (else a [PaymentMethod] name matched against the payment columns).
     */
    @Query(
        """
        SELECT t.* FROM transactions t
        JOIN transactions_fts fts ON fts.rowid = t.rowid
        WHERE transactions_fts MATCH :query AND t.deletedAt IS NULL
          AND (:kind = '' OR t.kind = :kind)
          AND (:payment = ''
               OR t.paymentMethod = :payment
               OR t.fromPaymentMethod = :payment
               OR t.toPaymentMethod = :payment)
        ORDER BY t.occurredOnEpochDay DESC, t.createdAt DESC
        LIMIT 200
        """,
    )
    /**
     * At most 200 rows come back. The query string goes straight into an FTS MATCH, so FTS syntax
     * applies to it. An empty kind or payment turns that filter off. A payment value matches
     * paymentMethod, fromPaymentMethod or toPaymentMethod, so a row counts for any of its payment
     * sides.
     */
    fun search(
        query: String,
        kind: String?,
        payment: String?,
    ): Flow<List<TransactionEntity>>

    /** Sum of [kind] amounts over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT COALESCE(SUM(amountPaisa), 0) FROM transactions " +
            "WHERE kind = :kind AND deletedAt IS NULL AND occurredOnEpochDay BETWEEN :fromEpochDay AND :toEpochDay",
    )
    /**
     * COALESCE makes a range with no matching rows report 0 instead of null.
     */
    fun observeTotal(
        kind: TxKind,
        fromEpochDay: Long,
        toEpochDay: Long,
    ): Flow<Long>

    /** Paisa totals grouped by category and kind over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT categoryId, kind, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions " +
            "WHERE deletedAt IS NULL AND occurredOnEpochDay BETWEEN :fromEpochDay AND :toEpochDay " +
            "GROUP BY categoryId, kind ORDER BY totalPaisa DESC",
    )
    /**
     * Each distinct (categoryId, kind) pair gives one row, and the largest totals come first.
     */
    fun observeCategoryTotals(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): Flow<List<CategoryTotal>>

    /** Paisa totals grouped by day and kind over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT occurredOnEpochDay, kind, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions " +
            "WHERE deletedAt IS NULL AND occurredOnEpochDay BETWEEN :fromEpochDay AND :toEpochDay " +
            "GROUP BY occurredOnEpochDay, kind ORDER BY occurredOnEpochDay",
    )
    /**
     * Days with no rows are left out rather than returned as zero.
     */
    fun observeDailyTotals(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): Flow<List<DailyTotal>>

    /** Paisa totals grouped by payment method and kind over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT paymentMethod, kind, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions " +
            "WHERE deletedAt IS NULL AND occurredOnEpochDay BETWEEN :fromEpochDay AND :toEpochDay " +
            "GROUP BY paymentMethod, kind ORDER BY totalPaisa DESC",
    )
    /**
     * This groups only on paymentMethod, so unlike search it does not count fromPaymentMethod or
     * toPaymentMethod.
     */
    fun observePaymentTotals(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): Flow<List<PaymentTotal>>

    /** Live rows posted by recurring rules on or after [fromEpochDay]. */
    @Query(
        "SELECT * FROM transactions " +
            "WHERE deletedAt IS NULL AND recurringRuleId IS NOT NULL AND occurredOnEpochDay >= :fromEpochDay",
    )
    /**
     * There is only a lower bound, so posts dated after today are included.
     */
    fun observeRecurringPosts(fromEpochDay: Long): Flow<List<RecurringPost>>
}
