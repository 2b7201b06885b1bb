package net.quasabex.expensetracker.data.local

import unnamed.fg5
import unnamed.fi1
import unnamed.gf4
import androidx.room.RoomDatabase
import unnamed.rf2
import unnamed.wp2
import unnamed.z91

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RuleOccurrenceDao_Impl(
  __db: RoomDatabase,
) : RuleOccurrenceDao {
  private val __db: RoomDatabase

  /**
   * The SQL uses INSERT OR REPLACE, which matches the REPLACE strategy declared on upsert in the
   * interface.
   */
  private val __insertAdapterOfRuleOccurrenceEntity: z91<RuleOccurrenceEntity>

  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfRuleOccurrenceEntity = object : z91<RuleOccurrenceEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rule_occurrences` (`ruleId`,`monthStart`,`outcome`) VALUES (?,?,?)"

      public override fun bind(statement: gf4, entity: RuleOccurrenceEntity) {
        // Argument positions 1, 2 and 3 follow the column order in the INSERT text, and outcome is
        // written as the converter's string form.
        statement.r(entity.ruleId, 1)
        statement.j(2, entity.monthStart)
        val _tmp: String = __ledgerConverters.occurrenceOutcomeToString(entity.outcome)
        statement.r(_tmp, 3)
      }
    }
  }

  public override suspend fun upsert(occurrence: RuleOccurrenceEntity): Unit = fg5.o0(__db, false, true) { _connection ->
    val result: Unit = __insertAdapterOfRuleOccurrenceEntity.insert(_connection, occurrence)
    result
  }

  public override suspend fun delete(
    ruleId: String,
    monthStart: Long,
  ): Unit = fg5.o0(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM rule_occurrences WHERE ruleId = ? AND monthStart = ?"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.r(ruleId, _argIndex)
      _argIndex = 2
      _stmt.j(_argIndex, monthStart)
      _stmt.c0()
    } finally {
      // The statement is closed in finally, so it is released even when execution throws.
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = fg5.o0(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM rule_occurrences"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      _stmt.c0()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only rule_occurrences is named as the table to watch, and this query reads no other table.
   */
  public override fun observeAll(): fi1<List<RuleOccurrenceEntity>> = fg5.q(__db,
      arrayOf("rule_occurrences")) { _connection ->
    val _sql: String = "SELECT * FROM rule_occurrences"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      // Columns are found by name, so the mapping below does not depend on the order in which
      // SELECT * returns them.
      val _columnIndexOfRuleId: Int = wp2.q(_stmt, "ruleId")
      val _columnIndexOfMonthStart: Int = wp2.q(_stmt, "monthStart")
      val _columnIndexOfOutcome: Int = wp2.q(_stmt, "outcome")
      val _result: MutableList<RuleOccurrenceEntity> = mutableListOf()
      while (_stmt.c0()) {
        val _item: RuleOccurrenceEntity
        val _tmpRuleId: String
        _tmpRuleId = _stmt.s(_columnIndexOfRuleId)
        val _tmpMonthStart: Long
        _tmpMonthStart = _stmt.getLong(_columnIndexOfMonthStart)
        val _tmpOutcome: OccurrenceOutcome
        val _tmp: String
        _tmp = _stmt.s(_columnIndexOfOutcome)
        _tmpOutcome = __ledgerConverters.stringToOccurrenceOutcome(_tmp)
        _item = RuleOccurrenceEntity(_tmpRuleId,_tmpMonthStart,_tmpOutcome)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun all(): List<RuleOccurrenceEntity> = fg5.o0(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM rule_occurrences"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      val _columnIndexOfRuleId: Int = wp2.q(_stmt, "ruleId")
      val _columnIndexOfMonthStart: Int = wp2.q(_stmt, "monthStart")
      val _columnIndexOfOutcome: Int = wp2.q(_stmt, "outcome")
      val _result: MutableList<RuleOccurrenceEntity> = mutableListOf()
      while (_stmt.c0()) {
        val _item: RuleOccurrenceEntity
        val _tmpRuleId: String
        _tmpRuleId = _stmt.s(_columnIndexOfRuleId)
        val _tmpMonthStart: Long
        _tmpMonthStart = _stmt.getLong(_columnIndexOfMonthStart)
        val _tmpOutcome: OccurrenceOutcome
        val _tmp: String
        _tmp = _stmt.s(_columnIndexOfOutcome)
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
     * Nothing has to be supplied from outside, because LedgerConverters is created inside this
     * class.
     */
    public fun getRequiredConverters(): List<rf2<*>> = listOf()
  }
}
