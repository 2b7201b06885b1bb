/*
 * Keeps at most one outcome per rule and month start, because upsert replaces any row with the
 * same composite key. Reads come either as a one-shot list or as a live Flow. Deletes remove
 * either a single rule-month pair or the whole table.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RuleOccurrenceDao {
    @Query("SELECT * FROM rule_occurrences")
    fun observeAll(): Flow<List<RuleOccurrenceEntity>>

    @Query("SELECT * FROM rule_occurrences")
    suspend fun all(): List<RuleOccurrenceEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(occurrence: RuleOccurrenceEntity)

    @Query("DELETE FROM rule_occurrences WHERE ruleId = :ruleId AND monthStart = :monthStart")
    suspend fun delete(ruleId: String, monthStart: Long)

    @Query("DELETE FROM rule_occurrences")
    suspend fun deleteAll()
}
