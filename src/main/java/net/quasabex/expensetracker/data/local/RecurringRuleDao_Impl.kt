package net.quasabex.expensetracker.data.local

import unnamed.ef4
import unnamed.fg5
import unnamed.fi1
import unnamed.gf4
import androidx.room.RoomDatabase
import unnamed.rf2
import unnamed.wp2
import unnamed.z91

@Suppress("UNCHECKED_CAST", "warnings")
public class RecurringRuleDao_Impl(
  private val __db: RoomDatabase,
) : RecurringRuleDao {
  /**
   * This single converter instance serves both the insert adapter and every read mapping in this
   * class.
   */
  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  private val __insertAdapterOfRecurringRuleEntity: z91<RecurringRuleEntity> = object :
      z91<RecurringRuleEntity>() {
    // On a conflict with a unique key the whole row is replaced, not merged, so every column,
    // including the sync fields, comes from the passed entity. The column order here fixes the
    // bind positions 1 to 17 used in bind.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `recurring_rules` (`id`,`label`,`kind`,`amountPaisa`,`categoryId`,`paymentMethod`,`dayOfMonth`,`startEpochDay`,`endEpochDay`,`lastPostedEpochDay`,`isActive`,`cycleMonths`,`remindTopUp`,`createdAt`,`updatedAt`,`deletedAt`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Each bind position must match its column's place in the INSERT list above. Nullable fields
    // bind SQL NULL when absent. The SyncMeta fields are flattened into positions 14 to 17.
    public override fun bind(statement: gf4, entity: RecurringRuleEntity) {
      statement.r(entity.id, 1)
      statement.r(entity.label, 2)
      statement.r(__ledgerConverters.kindToString(entity.kind), 3)
      // The amount is stored as a whole integer count of paisa, so no fractional part survives the
      // round trip.
      statement.j(4, entity.amountPaisa)
      val _tmpCategoryId: String? = entity.categoryId
      if (_tmpCategoryId == null) {
        statement.e(5)
      } else {
        statement.r(_tmpCategoryId, 5)
      }
      statement.r(__ledgerConverters.paymentToString(entity.paymentMethod), 6)
      statement.j(7, entity.dayOfMonth.toLong())
      statement.j(8, entity.startEpochDay)
      val _tmpEndEpochDay: Long? = entity.endEpochDay
      if (_tmpEndEpochDay == null) {
        statement.e(9)
      } else {
        statement.j(9, _tmpEndEpochDay)
      }
      val _tmpLastPostedEpochDay: Long? = entity.lastPostedEpochDay
      if (_tmpLastPostedEpochDay == null) {
        statement.e(10)
      } else {
        statement.j(10, _tmpLastPostedEpochDay)
      }
      // Booleans are stored as 1 or 0. On read, any nonzero value becomes true, so true is written
      // as 1 and read back as true.
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.j(11, _tmp.toLong())
      statement.j(12, entity.cycleMonths.toLong())
      val _tmp_1: Int = if (entity.remindTopUp) 1 else 0
      statement.j(13, _tmp_1.toLong())
      val _tmpSync: SyncMeta = entity.sync
      statement.j(14, _tmpSync.createdAt)
      statement.j(15, _tmpSync.updatedAt)
      val _tmpDeletedAt: Long? = _tmpSync.deletedAt
      if (_tmpDeletedAt == null) {
        statement.e(16)
      } else {
        statement.j(16, _tmpDeletedAt)
      }
      statement.r(__ledgerConverters.syncToString(_tmpSync.syncState), 17)
    }
  }


  public override suspend fun upsert(rule: RecurringRuleEntity): Unit = fg5.o0(__db, false, true) {
    _connection: ef4 ->
    __insertAdapterOfRecurringRuleEntity.insert(_connection, rule)
  }

  /**
   * The row is kept, not removed. deletedAt and updatedAt both get the same `now`, and syncState
   * becomes 'PENDING'. After this, observeAll and byId skip the row, while findRaw still returns
   * it.
   */
  public override suspend fun softDelete(
    id: String,
    now: Long,
  ): Unit = fg5.o0(__db, false, true) { _connection: ef4 ->
    val _sql: String = "UPDATE recurring_rules SET deletedAt = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.j(_argIndex, now)
      _argIndex = 2
      _stmt.j(_argIndex, now)
      _argIndex = 3
      _stmt.r(id, _argIndex)
      _stmt.c0()
    } finally {
      // The statement is closed even when binding or execution throws.
      _stmt.close()
    }
  }

  /**
   * This removes the rows outright, unlike softDelete. No 'PENDING' row or deletedAt marker is
   * left behind.
   */
  public override suspend fun deleteAll(): Unit = fg5.o0(__db, false, true) {
      _connection: ef4 ->
    val _sql: String = "DELETE FROM recurring_rules"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      _stmt.c0()
    } finally {
      _stmt.close()
    }
  }

  public override fun observeAll(): fi1<List<RecurringRuleEntity>> {
    // Soft-deleted rows are hidden. Rows sort by dayOfMonth, then label. For example, (5, "Rent"),
    // (1, "Salary") and (5, "Gym") come back as Salary, Gym, Rent.
    val _sql: String = "SELECT * FROM recurring_rules WHERE deletedAt IS NULL ORDER BY dayOfMonth, label"
    return fg5.q(__db, arrayOf<String>("recurring_rules")) { _connection: ef4 ->
      val _stmt: gf4 = _connection.j0(_sql)
      try {
        // Column positions are looked up by name once, before the row loop. This keeps the mapping
        // correct whatever column order SELECT * yields.
        val _columnIndexOfId: Int = wp2.q(_stmt, "id")
        val _columnIndexOfLabel: Int = wp2.q(_stmt, "label")
        val _columnIndexOfKind: Int = wp2.q(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = wp2.q(_stmt, "amountPaisa")
        val _columnIndexOfCategoryId: Int = wp2.q(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = wp2.q(_stmt, "paymentMethod")
        val _columnIndexOfDayOfMonth: Int = wp2.q(_stmt, "dayOfMonth")
        val _columnIndexOfStartEpochDay: Int = wp2.q(_stmt, "startEpochDay")
        val _columnIndexOfEndEpochDay: Int = wp2.q(_stmt, "endEpochDay")
        val _columnIndexOfLastPostedEpochDay: Int = wp2.q(_stmt,
            "lastPostedEpochDay")
        val _columnIndexOfIsActive: Int = wp2.q(_stmt, "isActive")
        val _columnIndexOfCycleMonths: Int = wp2.q(_stmt, "cycleMonths")
        val _columnIndexOfRemindTopUp: Int = wp2.q(_stmt, "remindTopUp")
        val _columnIndexOfCreatedAt: Int = wp2.q(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = wp2.q(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = wp2.q(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = wp2.q(_stmt, "syncState")
        // An empty table, or one with only soft-deleted rows, yields an empty list rather than
        // null.
        val _result: MutableList<RecurringRuleEntity> = mutableListOf()
        while (_stmt.c0()) {
          val _item: RecurringRuleEntity
          val _tmpId: String
          _tmpId = _stmt.s(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.s(_columnIndexOfLabel)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.s(_columnIndexOfKind)
          // kind, paymentMethod and syncState are stored as text. The string-to-enum converters
          // must accept every string their to-string counterparts write.
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.s(_columnIndexOfCategoryId)
          }
          val _tmpPaymentMethod: PaymentMethod
          val _tmp_1: String
          _tmp_1 = _stmt.s(_columnIndexOfPaymentMethod)
          _tmpPaymentMethod = __ledgerConverters.stringToPayment(_tmp_1)
          val _tmpDayOfMonth: Int
          // dayOfMonth and cycleMonths are read as 64-bit values and narrowed with toInt(). A
          // stored value outside the Int range would wrap.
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
          _tmp_4 = _stmt.s(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_4)
          // SyncMeta takes its fields in the order createdAt, updatedAt, deletedAt, syncState,
          // matching columns 14 to 17 of the insert.
          _tmpSync = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          // Constructor arguments are positional. Reordering or adding fields in
          // RecurringRuleEntity requires the same change here, in byId and in findRaw.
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

  public override suspend fun byId(id: String): RecurringRuleEntity? = fg5.o0(__db, true, false) { activeById(id, it) }

  private fun activeById(id: String, _connection: ef4): RecurringRuleEntity? {
    // This returns null both when no row has this id and when the row is soft-deleted; callers
    // cannot tell the two apart.
    val _sql: String = "SELECT * FROM recurring_rules WHERE id = ? AND deletedAt IS NULL"
    return run {
      val _stmt: gf4 = _connection.j0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.r(id, _argIndex)
        val _columnIndexOfId: Int = wp2.q(_stmt, "id")
        val _columnIndexOfLabel: Int = wp2.q(_stmt, "label")
        val _columnIndexOfKind: Int = wp2.q(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = wp2.q(_stmt, "amountPaisa")
        val _columnIndexOfCategoryId: Int = wp2.q(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = wp2.q(_stmt, "paymentMethod")
        val _columnIndexOfDayOfMonth: Int = wp2.q(_stmt, "dayOfMonth")
        val _columnIndexOfStartEpochDay: Int = wp2.q(_stmt, "startEpochDay")
        val _columnIndexOfEndEpochDay: Int = wp2.q(_stmt, "endEpochDay")
        val _columnIndexOfLastPostedEpochDay: Int = wp2.q(_stmt,
            "lastPostedEpochDay")
        val _columnIndexOfIsActive: Int = wp2.q(_stmt, "isActive")
        val _columnIndexOfCycleMonths: Int = wp2.q(_stmt, "cycleMonths")
        val _columnIndexOfRemindTopUp: Int = wp2.q(_stmt, "remindTopUp")
        val _columnIndexOfCreatedAt: Int = wp2.q(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = wp2.q(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = wp2.q(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = wp2.q(_stmt, "syncState")
        val _result: RecurringRuleEntity?
        if (_stmt.c0()) {
          val _tmpId: String
          _tmpId = _stmt.s(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.s(_columnIndexOfLabel)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.s(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.s(_columnIndexOfCategoryId)
          }
          val _tmpPaymentMethod: PaymentMethod
          val _tmp_1: String
          _tmp_1 = _stmt.s(_columnIndexOfPaymentMethod)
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
          _tmp_4 = _stmt.s(_columnIndexOfSyncState)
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

  public override suspend fun findRaw(id: String): RecurringRuleEntity? = fg5.o0(__db, true, false) { rawById(id, it) }

  private fun rawById(id: String, _connection: ef4): RecurringRuleEntity? {
    // Unlike byId, this has no deletedAt filter, so soft-deleted rows are returned with a non-null
    // deletedAt.
    val _sql: String = "SELECT * FROM recurring_rules WHERE id = ?"
    return run {
      val _stmt: gf4 = _connection.j0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.r(id, _argIndex)
        val _columnIndexOfId: Int = wp2.q(_stmt, "id")
        val _columnIndexOfLabel: Int = wp2.q(_stmt, "label")
        val _columnIndexOfKind: Int = wp2.q(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = wp2.q(_stmt, "amountPaisa")
        val _columnIndexOfCategoryId: Int = wp2.q(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = wp2.q(_stmt, "paymentMethod")
        val _columnIndexOfDayOfMonth: Int = wp2.q(_stmt, "dayOfMonth")
        val _columnIndexOfStartEpochDay: Int = wp2.q(_stmt, "startEpochDay")
        val _columnIndexOfEndEpochDay: Int = wp2.q(_stmt, "endEpochDay")
        val _columnIndexOfLastPostedEpochDay: Int = wp2.q(_stmt,
            "lastPostedEpochDay")
        val _columnIndexOfIsActive: Int = wp2.q(_stmt, "isActive")
        val _columnIndexOfCycleMonths: Int = wp2.q(_stmt, "cycleMonths")
        val _columnIndexOfRemindTopUp: Int = wp2.q(_stmt, "remindTopUp")
        val _columnIndexOfCreatedAt: Int = wp2.q(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = wp2.q(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = wp2.q(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = wp2.q(_stmt, "syncState")
        val _result: RecurringRuleEntity?
        if (_stmt.c0()) {
          val _tmpId: String
          _tmpId = _stmt.s(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.s(_columnIndexOfLabel)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.s(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.s(_columnIndexOfCategoryId)
          }
          val _tmpPaymentMethod: PaymentMethod
          val _tmp_1: String
          _tmp_1 = _stmt.s(_columnIndexOfPaymentMethod)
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
          _tmp_4 = _stmt.s(_columnIndexOfSyncState)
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
   * This also sets updatedAt and marks the row 'PENDING', even when isActive already had this
   * value. An unknown id changes no row, and no error is raised here.
   */
  public override suspend fun setActive(
    id: String,
    active: Boolean,
    now: Long,
  ): Unit = fg5.o0(__db, false, true) { _connection: ef4 ->
    val _sql: String = "UPDATE recurring_rules SET isActive = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    val _stmt: gf4 = _connection.j0(_sql)
    // The flag is converted to 1 or 0 before the try block; the statement is already open at this
    // point.
    val _tmp: Int = if (active) 1 else 0
    try {
      var _argIndex: Int = 1
      _stmt.j(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.j(_argIndex, now)
      _argIndex = 3
      _stmt.r(id, _argIndex)
      _stmt.c0()
    } finally {
      _stmt.close()
    }
  }

  /**
   * This overwrites lastPostedEpochDay without comparing it to the stored value, so an earlier
   * epochDay replaces a later one. Like the other updates it sets updatedAt and marks the row
   * 'PENDING'.
   */
  public override suspend fun markPosted(
    id: String,
    epochDay: Long,
    now: Long,
  ): Unit = fg5.o0(__db, false, true) { _connection: ef4 ->
    val _sql: String = "UPDATE recurring_rules SET lastPostedEpochDay = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.j(_argIndex, epochDay)
      _argIndex = 2
      _stmt.j(_argIndex, now)
      _argIndex = 3
      _stmt.r(id, _argIndex)
      _stmt.c0()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converters are supplied from outside, because LedgerConverters is created directly in
     * this class.
     */
    public fun getRequiredConverters(): List<rf2<*>> = emptyList()

    /** The row reads of byId and findRaw, as RecurringRuleQuery runs them on a connection. */
    @JvmStatic public fun queryActiveById(id: String, dao: RecurringRuleDao_Impl, row: ef4): RecurringRuleEntity? = dao.activeById(id, row)

    @JvmStatic public fun queryRawById(id: String, dao: RecurringRuleDao_Impl, row: ef4): RecurringRuleEntity? = dao.rawById(id, row)
  }
}
