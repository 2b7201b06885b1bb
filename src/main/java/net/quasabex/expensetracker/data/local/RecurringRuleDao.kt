/*
 * Reads and writes recurring rules with soft deletion: observeAll hides rows whose deletedAt is
 * set, while findRaw and byId return any row by id, tombstones included. Each UPDATE query stamps
 * updatedAt with the caller's now value.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecurringRuleDao {
    /**
     * Room re-emits this list when the table changes, newest createdAt first.
     */
    @Query("SELECT * FROM recurring_rules WHERE deletedAt IS NULL ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<RecurringRuleEntity>>

    @Query("SELECT * FROM recurring_rules WHERE id = :id")
    suspend fun findRaw(id: String): RecurringRuleEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(rule: RecurringRuleEntity)

    /**
     * Leaves deletedAt alone, so activating a soft-deleted rule still keeps it out of observeAll.
     */
    @Query("UPDATE recurring_rules SET active = :active, updatedAt = :now WHERE id = :id")
    suspend fun setActive(id: String, active: Boolean, now: Long)

    @Query("UPDATE recurring_rules SET lastPostedDay = :epochDay, updatedAt = :now WHERE id = :id")
    suspend fun markPosted(id: String, epochDay: Long, now: Long)

    // Soft-delete the rule, keeping it as a tombstone.
    @Query("UPDATE recurring_rules SET active = 0, deletedAt = :now, updatedAt = :now WHERE id = :id")
    suspend fun softDelete(id: String, now: Long)

    @Query("SELECT * FROM recurring_rules WHERE id = :id")
    suspend fun byId(id: String): RecurringRuleEntity?

    // Local reset: removes every rule, tombstones included.
    @Query("DELETE FROM recurring_rules")
    suspend fun deleteAll()
}
