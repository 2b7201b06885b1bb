package net.quasabex.expensetracker.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.fi1

@Dao
interface TransactionDao {

    /** Live, newest-first within the range. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE deletedAt IS NULL AND occurredOn BETWEEN :fromEpochDay AND :toEpochDay
        ORDER BY occurredOn DESC, createdAt DESC
        """,
    )
    /**
     * Both bounds are inclusive because the query uses BETWEEN. Rows on the same day are ordered
     * by createdAt, newest first.
     */
    fun observeBetween(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): fi1<List<TransactionEntity>>

    /**
     * REPLACE overwrites any row with the same primary key, including a tombstone. The resulting
     * deletedAt and syncState are whatever the entity carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(transaction: TransactionEntity)

    /** Soft-delete: stamp [deletedAt] and `updatedAt` without removing the row. */
    @Query("UPDATE transactions SET deletedAt = :now, updatedAt = :now WHERE id = :id")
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
     * Substring search over merchant, note and category name, tombstones excluded, newest-first.
     *
     * [kind] null = all kinds (else a [TxKind] name), [payment] null = any method
     * (else a [PaymentMethod] name).
     */
    @Query(
        """
        SELECT t.* FROM transactions t
        LEFT JOIN categories c ON c.id = t.categoryId
        WHERE t.deletedAt IS NULL
          AND (
            :query = ''
            OR t.merchant LIKE '%' || :query || '%' ESCAPE '\'
            OR t.note LIKE '%' || :query || '%' ESCAPE '\'
            OR c.name LIKE '%' || :query || '%' ESCAPE '\'
          )
          AND (:kind IS NULL OR t.kind = :kind)
          AND (:payment IS NULL OR t.paymentMethod = :payment)
        ORDER BY t.occurredOn DESC, t.createdAt DESC
        """,
    )
    /**
     * The query string is a LIKE pattern with backslash as its escape. A null kind or payment
     * turns that filter off.
     */
    fun search(
        query: String,
        kind: String?,
        payment: String?,
    ): fi1<List<TransactionEntity>>

    /** Sum of [kind] amounts over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT COALESCE(SUM(amountPaisa), 0) FROM transactions " +
            "WHERE kind = :kind AND deletedAt IS NULL AND occurredOn BETWEEN :fromEpochDay AND :toEpochDay",
    )
    /**
     * COALESCE makes a range with no matching rows report 0 instead of null.
     */
    fun observeTotal(
        kind: TxKind,
        fromEpochDay: Long,
        toEpochDay: Long,
    ): fi1<Long>

    /** Expense paisa totals grouped by category over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT categoryId, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions " +
            "WHERE deletedAt IS NULL AND kind = 'EXPENSE' AND occurredOn BETWEEN :fromEpochDay AND :toEpochDay " +
            "GROUP BY categoryId ORDER BY totalPaisa DESC",
    )
    /**
     * Each distinct categoryId gives one row, and the largest totals come first.
     */
    fun observeCategoryTotals(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): fi1<List<CategoryTotal>>

    /** Expense paisa totals grouped by day over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT occurredOn, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions " +
            "WHERE deletedAt IS NULL AND kind = 'EXPENSE' AND occurredOn BETWEEN :fromEpochDay AND :toEpochDay " +
            "GROUP BY occurredOn ORDER BY occurredOn",
    )
    /**
     * Days with no rows are left out rather than returned as zero.
     */
    fun observeDailyTotals(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): fi1<List<DailyTotal>>

    /** Expense paisa totals grouped by payment method over [fromEpochDay, toEpochDay]. */
    @Query(
        "SELECT paymentMethod, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions " +
            "WHERE deletedAt IS NULL AND kind = 'EXPENSE' AND occurredOn BETWEEN :fromEpochDay AND :toEpochDay " +
            "GROUP BY paymentMethod",
    )
    fun observePaymentTotals(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): fi1<List<PaymentTotal>>

    /** Live rows posted by recurring rules on or after [fromEpochDay]. */
    @Query(
        "SELECT recurringRuleId AS ruleId, occurredOn FROM transactions " +
            "WHERE deletedAt IS NULL AND recurringRuleId IS NOT NULL AND occurredOn >= :fromEpochDay",
    )
    /**
     * There is only a lower bound, so posts dated after today are included.
     */
    fun observeRecurringPosts(fromEpochDay: Long): fi1<List<RecurringPost>>
}
