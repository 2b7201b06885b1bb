/*
 * Backs the occurrence DAO with a Room database. Writes go through performSuspending as writable
 * transactions, all() goes through it as a read-only call outside a transaction, and observeAll
 * goes through createFlow, which re-runs its query when rule_occurrences changes. Each row maps to
 * RuleOccurrenceEntity. The outcome is converted to and from text by one LedgerConverters
 * instance, used both when binding inserts and when reading rows.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RuleOccurrenceDao_Impl(
  __db: RoomDatabase,
) : RuleOccurrenceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRuleOccurrenceEntity: EntityInsertAdapter<RuleOccurrenceEntity>

  /**
   * A single converter instance handles the outcome in both directions, for the insert binding and
   * for both read queries.
   */
  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  init {
    this.__db = __db
    // INSERT OR REPLACE on the ruleId and monthStart key means a second outcome for the same rule
    // and month overwrites the first instead of failing.
    this.__insertAdapterOfRuleOccurrenceEntity = object : EntityInsertAdapter<RuleOccurrenceEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rule_occurrences` (`ruleId`,`monthStart`,`outcome`) VALUES (?,?,?)"

      // Bind indices 1 to 3 must match the column order in createQuery, and the outcome is stored
      // as its converted string.
      public override fun bind(statement: SQLiteStatement, entity: RuleOccurrenceEntity) {
        statement.bindText(1, entity.ruleId)
        statement.bindLong(2, entity.monthStart)
        val _tmp: String = __ledgerConverters.occurrenceOutcomeToString(entity.outcome)
        statement.bindText(3, _tmp)
      }
    }
  }

  /**
   * The false and true arguments make this a writable call that runs inside a transaction.
   */
  public override suspend fun upsert(occurrence: RuleOccurrenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    val result: Unit = __insertAdapterOfRuleOccurrenceEntity.insert(_connection, occurrence)
    result
  }

  public override suspend fun delete(
    ruleId: String,
    monthStart: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM rule_occurrences WHERE ruleId = ? AND monthStart = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholders are bound in order, ruleId to 1 and monthStart to 2. If no row matches, step
      // deletes nothing and nothing is reported.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, ruleId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, monthStart)
      _stmt.step()
    } finally {
      // The statement is closed even if binding or step throws.
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM rule_occurrences"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits a fresh list each time rule_occurrences is invalidated, and does not wrap the query in a
   * transaction.
   */
  public override fun observeAll(): Flow<List<RuleOccurrenceEntity>> = createFlow(__db, false, arrayOf("rule_occurrences")) { _connection ->
    val _sql: String = "SELECT * FROM rule_occurrences"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are resolved by name once before the loop, and getColumnIndexOrThrow
      // fails if a column is missing.
      val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "ruleId")
      val _columnIndexOfMonthStart: Int = getColumnIndexOrThrow(_stmt, "monthStart")
      val _columnIndexOfOutcome: Int = getColumnIndexOrThrow(_stmt, "outcome")
      val _result: MutableList<RuleOccurrenceEntity> = mutableListOf()
      // step returns false once rows run out, so an empty table yields an empty list.
      while (_stmt.step()) {
        val _item: RuleOccurrenceEntity
        val _tmpRuleId: String
        _tmpRuleId = _stmt.getText(_columnIndexOfRuleId)
        val _tmpMonthStart: Long
        _tmpMonthStart = _stmt.getLong(_columnIndexOfMonthStart)
        val _tmpOutcome: OccurrenceOutcome
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfOutcome)
        _tmpOutcome = __ledgerConverters.stringToOccurrenceOutcome(_tmp)
        _item = RuleOccurrenceEntity(_tmpRuleId,_tmpMonthStart,_tmpOutcome)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same row mapping as observeAll, but returns one read-only snapshot taken outside a
   * transaction.
   */
  public override suspend fun all(): List<RuleOccurrenceEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM rule_occurrences"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "ruleId")
      val _columnIndexOfMonthStart: Int = getColumnIndexOrThrow(_stmt, "monthStart")
      val _columnIndexOfOutcome: Int = getColumnIndexOrThrow(_stmt, "outcome")
      val _result: MutableList<RuleOccurrenceEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: RuleOccurrenceEntity
        val _tmpRuleId: String
        _tmpRuleId = _stmt.getText(_columnIndexOfRuleId)
        val _tmpMonthStart: Long
        _tmpMonthStart = _stmt.getLong(_columnIndexOfMonthStart)
        val _tmpOutcome: OccurrenceOutcome
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfOutcome)
        _tmpOutcome = __ledgerConverters.stringToOccurrenceOutcome(_tmp)
        _item = RuleOccurrenceEntity(_tmpRuleId,_tmpMonthStart,_tmpOutcome)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because LedgerConverters is constructed here rather than supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf()
  }
}
