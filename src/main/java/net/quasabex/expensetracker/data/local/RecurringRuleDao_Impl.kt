/*
 * Stores and reads recurring rules in the recurring_rules SQLite table through Room's connection
 * API. Writes go through performSuspending as read-write transactions. upsert binds every entity
 * field into one INSERT OR REPLACE, while softDelete, setActive and markPosted each patch a few
 * columns, bump updatedAt and set syncState to 'PENDING'. Reads map each row back to
 * RecurringRuleEntity with the same column-by-column steps: kind, payment method and sync state go
 * through one shared LedgerConverters instance, and the last four columns are folded into
 * SyncMeta. observeAll and byId skip rows whose deletedAt is set, findRaw returns them too, and
 * deleteAll removes every row outright.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase

/**
 * Each public method opens its own connection scope on __db. The private row readers activeById
 * and rawById take a connection instead, so they can run inside a scope a caller already holds, as
 * the companion functions allow.
 */
@Suppress("UNCHECKED_CAST", "warnings")
public class RecurringRuleDao_Impl(
  private val __db: RoomDatabase,
) : RecurringRuleDao {
  /**
   * One converter instance is shared by the insert adapter and every row reader, so the strings
   * written for kind, payment method and sync state come from the same object that parses them
   * back.
   */
  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  /**
   * Binds one entity into the 17 placeholders of the insert statement in column order. upsert
   * hands it the connection and the entity, and the adapter uses createQuery and bind to write the
   * row.
   */
  private val __insertAdapterOfRecurringRuleEntity: EntityInsertAdapter<RecurringRuleEntity> = object :
      EntityInsertAdapter<RecurringRuleEntity>() {
    // With OR REPLACE, a row whose key clashes with an existing one replaces it rather than
    // failing, so upsert both creates and overwrites. Every column, createdAt included, takes the
    // entity's value, so updating a rule this way must carry the stored createdAt forward or it is
    // lost.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `recurring_rules` (`id`,`label`,`kind`,`amountPaisa`,`categoryId`,`paymentMethod`,`dayOfMonth`,`startEpochDay`,`endEpochDay`,`lastPostedEpochDay`,`isActive`,`cycleMonths`,`remindTopUp`,`createdAt`,`updatedAt`,`deletedAt`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: RecurringRuleEntity) {
      // Placeholder numbers match the column list one to one. Adding a column means changing the
      // list, the VALUES count and every index after it.
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.label)
      // kind and paymentMethod are stored as text through the converters. The readers parse them
      // with stringToKind and stringToPayment, so each pair must stay inverse.
      statement.bindText(3, __ledgerConverters.kindToString(entity.kind))
      statement.bindLong(4, entity.amountPaisa)
      // Absent nullable fields bind SQL NULL rather than a default, which is what the isNull
      // checks in the readers rely on. The same pattern covers endEpochDay, lastPostedEpochDay and
      // deletedAt.
      val _tmpCategoryId: String? = entity.categoryId
      if (_tmpCategoryId == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpCategoryId)
      }
      statement.bindText(6, __ledgerConverters.paymentToString(entity.paymentMethod))
      // dayOfMonth and cycleMonths are Ints, widened to Long for bindLong.
      statement.bindLong(7, entity.dayOfMonth.toLong())
      statement.bindLong(8, entity.startEpochDay)
      val _tmpEndEpochDay: Long? = entity.endEpochDay
      if (_tmpEndEpochDay == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpEndEpochDay)
      }
      val _tmpLastPostedEpochDay: Long? = entity.lastPostedEpochDay
      if (_tmpLastPostedEpochDay == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpLastPostedEpochDay)
      }
      // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a stored 2
      // would read back as true.
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      statement.bindLong(12, entity.cycleMonths.toLong())
      val _tmp_1: Int = if (entity.remindTopUp) 1 else 0
      statement.bindLong(13, _tmp_1.toLong())
      // The SyncMeta value is flattened into the last four columns in this order: createdAt,
      // updatedAt, deletedAt, syncState.
      val _tmpSync: SyncMeta = entity.sync
      statement.bindLong(14, _tmpSync.createdAt)
      statement.bindLong(15, _tmpSync.updatedAt)
      val _tmpDeletedAt: Long? = _tmpSync.deletedAt
      if (_tmpDeletedAt == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpDeletedAt)
      }
      // syncState is written with syncToString here, while the update statements write the literal
      // 'PENDING'. stringToSync must therefore accept both forms when rows are read back.
      statement.bindText(17, __ledgerConverters.syncToString(_tmpSync.syncState))
    }
  }


  /**
   * Runs as a read-write transaction (read-only false, in-transaction true) and suspends the
   * caller until the row is written.
   */
  public override suspend fun upsert(rule: RecurringRuleEntity): Unit = performSuspending(__db, false, true) {
    _connection: SQLiteConnection ->
    __insertAdapterOfRecurringRuleEntity.insert(_connection, rule)
  }

  /**
   * Marks the row deleted without removing it: deletedAt and updatedAt both get now, and syncState
   * becomes 'PENDING'. Afterwards observeAll and byId no longer see the row, but findRaw still
   * returns it. An id that matches no row changes nothing and raises no error.
   */
  public override suspend fun softDelete(
    id: String,
    now: Long,
  ): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "UPDATE recurring_rules SET deletedAt = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    // The statement is closed in finally, so it is released even if binding or stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // now is bound twice, once for deletedAt and once for updatedAt, so both columns carry the
      // same instant.
      _stmt.bindLong(_argIndex, now)
      _argIndex = 2
      _stmt.bindLong(_argIndex, now)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      // A single step runs the UPDATE. Its Boolean result is not used, since an UPDATE yields no
      // rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Physically removes every row, soft-deleted or not, without marking anything pending. On an
   * empty table it simply changes nothing.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM recurring_rules"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever Room sees recurring_rules
   * change, including changes made by upsert, the update methods and deleteAll here. Soft-deleted
   * rows are left out, but inactive ones are kept, since isActive is not in the filter.
   */
  public override fun observeAll(): Flow<List<RecurringRuleEntity>> {
    // Rows are sorted by dayOfMonth, then by label in SQLite's default binary text order, where
    // uppercase sorts before lowercase. Example: Internet on day 1 comes first; Gym and Rent on
    // day 5 follow, Gym ahead of Rent because G sorts before R.
    val _sql: String = "SELECT * FROM recurring_rules WHERE deletedAt IS NULL ORDER BY dayOfMonth, label"
    // The false argument keeps the query out of a transaction. The table-name array is what ties
    // each new emission to changes in recurring_rules.
    return createFlow(__db, false, arrayOf<String>("recurring_rules")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once per run, before any row is stepped, so the column
        // order of SELECT * does not matter. A missing column throws here instead of producing a
        // wrong row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfDayOfMonth: Int = getColumnIndexOrThrow(_stmt, "dayOfMonth")
        val _columnIndexOfStartEpochDay: Int = getColumnIndexOrThrow(_stmt, "startEpochDay")
        val _columnIndexOfEndEpochDay: Int = getColumnIndexOrThrow(_stmt, "endEpochDay")
        val _columnIndexOfLastPostedEpochDay: Int = getColumnIndexOrThrow(_stmt, "lastPostedEpochDay")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCycleMonths: Int = getColumnIndexOrThrow(_stmt, "cycleMonths")
        val _columnIndexOfRemindTopUp: Int = getColumnIndexOrThrow(_stmt, "remindTopUp")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<RecurringRuleEntity> = mutableListOf()
        // Each step advances to the next row. When nothing matches, the loop never runs and the
        // flow emits an empty list.
        while (_stmt.step()) {
          val _item: RecurringRuleEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpPaymentMethod: PaymentMethod
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPaymentMethod)
          _tmpPaymentMethod = __ledgerConverters.stringToPayment(_tmp_1)
          val _tmpDayOfMonth: Int
          // dayOfMonth is read as a Long and narrowed with toInt to fit the entity's Int field;
          // cycleMonths below is handled the same way.
          _tmpDayOfMonth = _stmt.getLong(_columnIndexOfDayOfMonth).toInt()
          val _tmpStartEpochDay: Long
          _tmpStartEpochDay = _stmt.getLong(_columnIndexOfStartEpochDay)
          val _tmpEndEpochDay: Long?
          if (_stmt.isNull(_columnIndexOfEndEpochDay)) {
            _tmpEndEpochDay = null
          } else {
            _tmpEndEpochDay = _stmt.getLong(_columnIndexOfEndEpochDay)
          }
          val _tmpLastPostedEpochDay: Long?
          if (_stmt.isNull(_columnIndexOfLastPostedEpochDay)) {
            _tmpLastPostedEpochDay = null
          } else {
            _tmpLastPostedEpochDay = _stmt.getLong(_columnIndexOfLastPostedEpochDay)
          }
          val _tmpIsActive: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          // Any nonzero stored value reads as true, matching the 1 or 0 written by bind and
          // setActive.
          _tmpIsActive = _tmp_2 != 0
          val _tmpCycleMonths: Int
          _tmpCycleMonths = _stmt.getLong(_columnIndexOfCycleMonths).toInt()
          val _tmpRemindTopUp: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfRemindTopUp).toInt()
          _tmpRemindTopUp = _tmp_3 != 0
          val _tmpSync: SyncMeta
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpSyncState: SyncState
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_4)
          // The four sync columns are reassembled into one SyncMeta before the entity is built,
          // mirroring how bind flattened them.
          _tmpSync = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          // Constructor arguments are positional, so their order must follow RecurringRuleEntity's
          // parameter list.
          _item =
              RecurringRuleEntity(_tmpId,_tmpLabel,_tmpKind,_tmpAmountPaisa,_tmpCategoryId,_tmpPaymentMethod,_tmpDayOfMonth,_tmpStartEpochDay,_tmpEndEpochDay,_tmpLastPostedEpochDay,_tmpIsActive,_tmpCycleMonths,_tmpRemindTopUp,_tmpSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction, delegating to activeById on the connection that
   * performSuspending supplies. A null result means no row has this id or the row is soft-deleted.
   */
  public override suspend fun byId(id: String): RecurringRuleEntity? = performSuspending(__db, true, false) { activeById(id, it) }

  /**
   * Uses the same row mapping as observeAll but reads only the first result row.
   */
  private fun activeById(id: String, _connection: SQLiteConnection): RecurringRuleEntity? {
    // Unlike rawById's query, this one filters out soft-deleted rows. isActive is not checked, so
    // inactive rules are still returned.
    val _sql: String = "SELECT * FROM recurring_rules WHERE id = ? AND deletedAt IS NULL"
    return run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfDayOfMonth: Int = getColumnIndexOrThrow(_stmt, "dayOfMonth")
        val _columnIndexOfStartEpochDay: Int = getColumnIndexOrThrow(_stmt, "startEpochDay")
        val _columnIndexOfEndEpochDay: Int = getColumnIndexOrThrow(_stmt, "endEpochDay")
        val _columnIndexOfLastPostedEpochDay: Int = getColumnIndexOrThrow(_stmt, "lastPostedEpochDay")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCycleMonths: Int = getColumnIndexOrThrow(_stmt, "cycleMonths")
        val _columnIndexOfRemindTopUp: Int = getColumnIndexOrThrow(_stmt, "remindTopUp")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: RecurringRuleEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpPaymentMethod: PaymentMethod
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPaymentMethod)
          _tmpPaymentMethod = __ledgerConverters.stringToPayment(_tmp_1)
          val _tmpDayOfMonth: Int
          _tmpDayOfMonth = _stmt.getLong(_columnIndexOfDayOfMonth).toInt()
          val _tmpStartEpochDay: Long
          _tmpStartEpochDay = _stmt.getLong(_columnIndexOfStartEpochDay)
          val _tmpEndEpochDay: Long?
          if (_stmt.isNull(_columnIndexOfEndEpochDay)) {
            _tmpEndEpochDay = null
          } else {
            _tmpEndEpochDay = _stmt.getLong(_columnIndexOfEndEpochDay)
          }
          val _tmpLastPostedEpochDay: Long?
          if (_stmt.isNull(_columnIndexOfLastPostedEpochDay)) {
            _tmpLastPostedEpochDay = null
          } else {
            _tmpLastPostedEpochDay = _stmt.getLong(_columnIndexOfLastPostedEpochDay)
          }
          val _tmpIsActive: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_2 != 0
          val _tmpCycleMonths: Int
          _tmpCycleMonths = _stmt.getLong(_columnIndexOfCycleMonths).toInt()
          val _tmpRemindTopUp: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfRemindTopUp).toInt()
          _tmpRemindTopUp = _tmp_3 != 0
          val _tmpSync: SyncMeta
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpSyncState: SyncState
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_4)
          _tmpSync = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          _result =
              RecurringRuleEntity(_tmpId,_tmpLabel,_tmpKind,_tmpAmountPaisa,_tmpCategoryId,_tmpPaymentMethod,_tmpDayOfMonth,_tmpStartEpochDay,_tmpEndEpochDay,_tmpLastPostedEpochDay,_tmpIsActive,_tmpCycleMonths,_tmpRemindTopUp,_tmpSync)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same read-only setup as byId, but through rawById. That means a caller can see the deletedAt
   * and syncState of a row that byId would hide.
   */
  public override suspend fun findRaw(id: String): RecurringRuleEntity? = performSuspending(__db, true, false) { rawById(id, it) }

  private fun rawById(id: String, _connection: SQLiteConnection): RecurringRuleEntity? {
    // There is no deletedAt filter, so of the reads here this is the only one that returns a row
    // softDelete has marked.
    val _sql: String = "SELECT * FROM recurring_rules WHERE id = ?"
    return run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfDayOfMonth: Int = getColumnIndexOrThrow(_stmt, "dayOfMonth")
        val _columnIndexOfStartEpochDay: Int = getColumnIndexOrThrow(_stmt, "startEpochDay")
        val _columnIndexOfEndEpochDay: Int = getColumnIndexOrThrow(_stmt, "endEpochDay")
        val _columnIndexOfLastPostedEpochDay: Int = getColumnIndexOrThrow(_stmt, "lastPostedEpochDay")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCycleMonths: Int = getColumnIndexOrThrow(_stmt, "cycleMonths")
        val _columnIndexOfRemindTopUp: Int = getColumnIndexOrThrow(_stmt, "remindTopUp")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: RecurringRuleEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpPaymentMethod: PaymentMethod
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPaymentMethod)
          _tmpPaymentMethod = __ledgerConverters.stringToPayment(_tmp_1)
          val _tmpDayOfMonth: Int
          _tmpDayOfMonth = _stmt.getLong(_columnIndexOfDayOfMonth).toInt()
          val _tmpStartEpochDay: Long
          _tmpStartEpochDay = _stmt.getLong(_columnIndexOfStartEpochDay)
          val _tmpEndEpochDay: Long?
          if (_stmt.isNull(_columnIndexOfEndEpochDay)) {
            _tmpEndEpochDay = null
          } else {
            _tmpEndEpochDay = _stmt.getLong(_columnIndexOfEndEpochDay)
          }
          val _tmpLastPostedEpochDay: Long?
          if (_stmt.isNull(_columnIndexOfLastPostedEpochDay)) {
            _tmpLastPostedEpochDay = null
          } else {
            _tmpLastPostedEpochDay = _stmt.getLong(_columnIndexOfLastPostedEpochDay)
          }
          val _tmpIsActive: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_2 != 0
          val _tmpCycleMonths: Int
          _tmpCycleMonths = _stmt.getLong(_columnIndexOfCycleMonths).toInt()
          val _tmpRemindTopUp: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfRemindTopUp).toInt()
          _tmpRemindTopUp = _tmp_3 != 0
          val _tmpSync: SyncMeta
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpSyncState: SyncState
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_4)
          _tmpSync = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          _result =
              RecurringRuleEntity(_tmpId,_tmpLabel,_tmpKind,_tmpAmountPaisa,_tmpCategoryId,_tmpPaymentMethod,_tmpDayOfMonth,_tmpStartEpochDay,_tmpEndEpochDay,_tmpLastPostedEpochDay,_tmpIsActive,_tmpCycleMonths,_tmpRemindTopUp,_tmpSync)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isActive to 1 or 0, bumps updatedAt to now and marks the row 'PENDING'. deletedAt is not
   * checked, so a soft-deleted row is updated too; an unknown id changes nothing.
   */
  public override suspend fun setActive(
    id: String,
    active: Boolean,
    now: Long,
  ): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "UPDATE recurring_rules SET isActive = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The Boolean is turned into 1 or 0 before the try block, using the same encoding as bind.
    val _tmp: Int = if (active) 1 else 0
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, now)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Records epochDay as the rule's last posted day, bumps updatedAt and marks the row 'PENDING'.
   * The value is written as given: the statement does not compare it with the stored
   * lastPostedEpochDay or check it against startEpochDay or endEpochDay.
   */
  public override suspend fun markPosted(
    id: String,
    epochDay: Long,
    now: Long,
  ): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "UPDATE recurring_rules SET lastPostedEpochDay = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, epochDay)
      _argIndex = 2
      _stmt.bindLong(_argIndex, now)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Static entry points that run the private row readers on a connection the caller already holds,
   * with no transaction or suspension of their own.
   */
  public companion object {
    /**
     * LedgerConverters is created directly in this class, so the list of converters to be supplied
     * from outside is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The row reads of byId and findRaw, as RecurringRuleQuery runs them on a connection. */
    @JvmStatic public fun queryActiveById(id: String, dao: RecurringRuleDao_Impl, row: SQLiteConnection): RecurringRuleEntity? = dao.activeById(id, row)

    /**
     * Passes the connection straight to rawById, so soft-deleted rows are returned as well. The
     * read uses whatever connection is passed in, outside any scope opened by this class.
     */
    @JvmStatic public fun queryRawById(id: String, dao: RecurringRuleDao_Impl, row: SQLiteConnection): RecurringRuleEntity? = dao.rawById(id, row)
  }
}
