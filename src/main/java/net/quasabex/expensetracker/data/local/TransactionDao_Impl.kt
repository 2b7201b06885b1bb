/*
 * Implements TransactionDao on Room's SQLite connection API. Each method prepares a SQL statement,
 * binds its arguments by 1-based position, steps through the result rows and closes the statement
 * in a finally block. The writes (upsert, softDelete, restore, deleteAll) go through
 * performSuspending as read-write transactions, and one-shot reads go through it read-only. The
 * observe methods and search return Flows from createFlow that re-run their query whenever a
 * listed table changes. kind, paymentMethod and syncState are stored as text through one shared
 * LedgerConverters instance, and the four sync columns are flattened from and rebuilt into a
 * nested SyncMeta. Every read except findRaw, allForBackfill and allReceiptUris hides soft-deleted
 * rows by requiring deletedAt IS NULL.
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

@Suppress("UNCHECKED_CAST", "LocalVariableName", "FunctionName", "RemoveWhenSimplification")
public class TransactionDao_Impl(
  __db: RoomDatabase,
) : TransactionDao {
  /**
   * Database that every statement runs against. performSuspending and createFlow both take it to
   * get a connection, and the Flows also use it to learn when their named tables change.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions. kindToString, paymentToString and syncToString
   * are used when binding, and the matching stringTo calls when reading, so text written by bind
   * must be accepted by this instance's parsers.
   */
  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  /**
   * Built once in init and reused by every upsert. It holds the INSERT text and the per-entity
   * binding.
   */
  private val __insertAdapterOfTransactionEntity: EntityInsertAdapter<TransactionEntity>
  init {
    // Property initializers and this init block run in declaration order, so __ledgerConverters is
    // already set before the adapter below is created. The adapter's bind reads it only when an
    // insert actually runs.
    this.__db = __db
    this.__insertAdapterOfTransactionEntity = object : EntityInsertAdapter<TransactionEntity>() {
      // INSERT OR REPLACE makes this an upsert: when a row collides with an existing one on a
      // unique key, SQLite deletes the old row and inserts this one. Every column is then
      // overwritten with the entity's values, sync metadata included. The 14 column names and the
      // 14 placeholders must stay in the same order as the indices used in bind.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `transactions` (`id`,`kind`,`amountPaisa`,`occurredOn`,`categoryId`,`paymentMethod`,`merchant`,`note`,`receiptUri`,`recurringRuleId`,`createdAt`,`updatedAt`,`deletedAt`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 14 in column order. Non-null properties bind directly, and
      // nullable ones bind SQL NULL when absent so the column reads back as null.
      override fun bind(statement: SQLiteStatement, entity: TransactionEntity) {
        statement.bindText(1, entity.id)
        // kind is stored as converter text, not as an ordinal. The aggregate queries below compare
        // kind with the literal 'EXPENSE', so they depend on the exact text kindToString produces.
        statement.bindText(2, __ledgerConverters.kindToString(entity.kind))
        statement.bindLong(3, entity.amountPaisa)
        statement.bindLong(4, entity.occurredOn)
        // Copied to a local so the null check and the bind see one value. The same pattern repeats
        // for every nullable column below.
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCategoryId)
        }
        // paymentMethod is bound without a null branch, so the column always receives converter
        // text from this path.
        statement.bindText(6, __ledgerConverters.paymentToString(entity.paymentMethod))
        val _tmpMerchant: String? = entity.merchant
        if (_tmpMerchant == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMerchant)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNote)
        }
        val _tmpReceiptUri: String? = entity.receiptUri
        if (_tmpReceiptUri == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpReceiptUri)
        }
        val _tmpRecurringRuleId: String? = entity.recurringRuleId
        if (_tmpRecurringRuleId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRecurringRuleId)
        }
        // The nested SyncMeta is flattened into the four trailing columns, 11 to 14. Every reader
        // below rebuilds it from those same columns.
        val _tmpSync: SyncMeta = entity.sync
        statement.bindLong(11, _tmpSync.createdAt)
        statement.bindLong(12, _tmpSync.updatedAt)
        // deletedAt marks a soft delete: null means the row is live, and a timestamp hides it from
        // every read that filters on deletedAt IS NULL.
        val _tmpDeletedAt: Long? = _tmpSync.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDeletedAt)
        }
        statement.bindText(14, __ledgerConverters.syncToString(_tmpSync.syncState))
      }
    }
  }

  /**
   * Runs the adapter insert with isReadOnly false and inTransaction true. The write therefore
   * happens in its own transaction, and the caller suspends until it completes.
   */
  public override suspend fun upsert(transaction: TransactionEntity): Unit = performSuspending(__db, false,
      true, { _connection ->
    __insertAdapterOfTransactionEntity.insert(_connection, transaction)
  })

  /**
   * Soft delete: the row stays in the table but gets a deletedAt value. byId, the observe queries
   * and search then stop returning it, while findRaw and allForBackfill still see it. An unknown
   * id updates zero rows and raises nothing.
   */
  public override suspend fun softDelete(id: String, now: Long): Unit = performSuspending(__db, false, true,
      { _connection ->
    val _sql: String = "UPDATE transactions SET deletedAt = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    // Each statement is prepared on the connection performSuspending hands in and is closed in
    // finally. It is released even when binding or stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // now fills both placeholder 1 (deletedAt) and placeholder 2 (updatedAt). For
      // softDelete("t1", 1700), both columns become 1700 and syncState becomes PENDING.
      _stmt.bindLong(_argIndex, now)
      _argIndex = 2
      _stmt.bindLong(_argIndex, now)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      // One step runs the UPDATE. There is no result row to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Undoes softDelete by clearing deletedAt, which makes the row visible again to the deletedAt IS
   * NULL queries. updatedAt moves to now and syncState returns to PENDING. Calling it on a row
   * that was never deleted still changes updatedAt and the sync state.
   */
  public override suspend fun restore(id: String, now: Long): Unit = performSuspending(__db, false, true, {
      _connection ->
    val _sql: String = "UPDATE transactions SET deletedAt = NULL, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Only two placeholders here: now for updatedAt and id for the WHERE clause. deletedAt is
      // set to NULL in the SQL text itself.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, now)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Removes every row, live or soft-deleted, and leaves no deletedAt marker behind, unlike
   * softDelete.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM transactions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE yields no rows, so one step is enough to execute it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Read-only lookup (isReadOnly true, no transaction) that ignores deletedAt, so a soft-deleted
   * row is still returned. byId is the filtered counterpart. Returns null when no row has this id.
   */
  public override suspend fun findRaw(id: String): TransactionEntity? = performSuspending(__db, true, false,
      { _connection ->
    val _sql: String = "SELECT * FROM transactions WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, id)
      // Column positions are resolved by name before stepping, so SELECT * does not depend on the
      // physical column order. A missing column throws here instead of a wrong field being read
      // silently.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
      val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
      val _columnIndexOfOccurredOn: Int = getColumnIndexOrThrow(_stmt, "occurredOn")
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfMerchant: Int = getColumnIndexOrThrow(_stmt, "merchant")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfReceiptUri: Int = getColumnIndexOrThrow(_stmt, "receiptUri")
      val _columnIndexOfRecurringRuleId: Int = getColumnIndexOrThrow(_stmt, "recurringRuleId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
      // Stays unassigned until one of the two branches below sets it, so every path yields either
      // an entity or null.
      val _result: TransactionEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKind: TxKind
        // kind, paymentMethod and syncState are read as non-null text and turned back into their
        // types by the converters, mirroring the ToString calls in bind.
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfKind)
        _tmpKind = __ledgerConverters.stringToKind(_tmp)
        val _tmpAmountPaisa: Long
        _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
        val _tmpOccurredOn: Long
        _tmpOccurredOn = _stmt.getLong(_columnIndexOfOccurredOn)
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
        val _tmpMerchant: String?
        if (_stmt.isNull(_columnIndexOfMerchant)) {
          _tmpMerchant = null
        } else {
          _tmpMerchant = _stmt.getText(_columnIndexOfMerchant)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote)
        }
        val _tmpReceiptUri: String?
        if (_stmt.isNull(_columnIndexOfReceiptUri)) {
          _tmpReceiptUri = null
        } else {
          _tmpReceiptUri = _stmt.getText(_columnIndexOfReceiptUri)
        }
        val _tmpRecurringRuleId: String?
        if (_stmt.isNull(_columnIndexOfRecurringRuleId)) {
          _tmpRecurringRuleId = null
        } else {
          _tmpRecurringRuleId = _stmt.getText(_columnIndexOfRecurringRuleId)
        }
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
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfSyncState)
        _tmpSyncState = __ledgerConverters.stringToSync(_tmp_2)
        // The four sync columns are gathered back into one SyncMeta, the inverse of the flattening
        // in bind.
        val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
        _result = TransactionEntity(_tmpId, _tmpKind, _tmpAmountPaisa, _tmpOccurredOn, _tmpCategoryId,
            _tmpPaymentMethod, _tmpMerchant, _tmpNote, _tmpReceiptUri, _tmpRecurringRuleId, _tmpSync)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same row mapping as findRaw, but the WHERE clause adds deletedAt IS NULL. A soft-deleted id
   * therefore yields null exactly like a missing one.
   */
  public override suspend fun byId(id: String): TransactionEntity? = performSuspending(__db, true, false, {
      _connection ->
    val _sql: String = "SELECT * FROM transactions WHERE id = ? AND deletedAt IS NULL"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
      val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
      val _columnIndexOfOccurredOn: Int = getColumnIndexOrThrow(_stmt, "occurredOn")
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfMerchant: Int = getColumnIndexOrThrow(_stmt, "merchant")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfReceiptUri: Int = getColumnIndexOrThrow(_stmt, "receiptUri")
      val _columnIndexOfRecurringRuleId: Int = getColumnIndexOrThrow(_stmt, "recurringRuleId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
      val _result: TransactionEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKind: TxKind
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfKind)
        _tmpKind = __ledgerConverters.stringToKind(_tmp)
        val _tmpAmountPaisa: Long
        _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
        val _tmpOccurredOn: Long
        _tmpOccurredOn = _stmt.getLong(_columnIndexOfOccurredOn)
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
        val _tmpMerchant: String?
        if (_stmt.isNull(_columnIndexOfMerchant)) {
          _tmpMerchant = null
        } else {
          _tmpMerchant = _stmt.getText(_columnIndexOfMerchant)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote)
        }
        val _tmpReceiptUri: String?
        if (_stmt.isNull(_columnIndexOfReceiptUri)) {
          _tmpReceiptUri = null
        } else {
          _tmpReceiptUri = _stmt.getText(_columnIndexOfReceiptUri)
        }
        val _tmpRecurringRuleId: String?
        if (_stmt.isNull(_columnIndexOfRecurringRuleId)) {
          _tmpRecurringRuleId = null
        } else {
          _tmpRecurringRuleId = _stmt.getText(_columnIndexOfRecurringRuleId)
        }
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
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfSyncState)
        _tmpSyncState = __ledgerConverters.stringToSync(_tmp_2)
        val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
        _result = TransactionEntity(_tmpId, _tmpKind, _tmpAmountPaisa, _tmpOccurredOn, _tmpCategoryId,
            _tmpPaymentMethod, _tmpMerchant, _tmpNote, _tmpReceiptUri, _tmpRecurringRuleId, _tmpSync)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Emits every live transaction whose occurredOn lies in the closed range. BETWEEN includes both
   * ends, so fromEpochDay 100 and toEpochDay 106 cover seven day values. If from is greater than
   * to, nothing matches and the list is empty.
   */
  public override fun observeBetween(fromEpochDay: Long, toEpochDay: Long): Flow<List<TransactionEntity>> {
    val _sql: String = """
        |
        |    SELECT * FROM transactions
        |    WHERE deletedAt IS NULL AND occurredOn BETWEEN ? AND ?
        |    ORDER BY occurredOn DESC, createdAt DESC
        |    
        """.trimMargin()
    // createFlow re-runs this block whenever the transactions table is invalidated, so each write
    // through the methods above produces a fresh list. The false argument means the query runs
    // without its own transaction.
    return createFlow(__db, false, arrayOf("transactions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fromEpochDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, toEpochDay)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
        val _columnIndexOfOccurredOn: Int = getColumnIndexOrThrow(_stmt, "occurredOn")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfMerchant: Int = getColumnIndexOrThrow(_stmt, "merchant")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfReceiptUri: Int = getColumnIndexOrThrow(_stmt, "receiptUri")
        val _columnIndexOfRecurringRuleId: Int = getColumnIndexOrThrow(_stmt, "recurringRuleId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<TransactionEntity> = mutableListOf()
        // Rows arrive newest occurredOn first, with ties broken by createdAt descending, and are
        // added to the list in that order.
        while (_stmt.step()) {
          val _item: TransactionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpOccurredOn: Long
          _tmpOccurredOn = _stmt.getLong(_columnIndexOfOccurredOn)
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
          val _tmpMerchant: String?
          if (_stmt.isNull(_columnIndexOfMerchant)) {
            _tmpMerchant = null
          } else {
            _tmpMerchant = _stmt.getText(_columnIndexOfMerchant)
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          val _tmpReceiptUri: String?
          if (_stmt.isNull(_columnIndexOfReceiptUri)) {
            _tmpReceiptUri = null
          } else {
            _tmpReceiptUri = _stmt.getText(_columnIndexOfReceiptUri)
          }
          val _tmpRecurringRuleId: String?
          if (_stmt.isNull(_columnIndexOfRecurringRuleId)) {
            _tmpRecurringRuleId = null
          } else {
            _tmpRecurringRuleId = _stmt.getText(_columnIndexOfRecurringRuleId)
          }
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
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_2)
          val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          _item = TransactionEntity(_tmpId, _tmpKind, _tmpAmountPaisa, _tmpOccurredOn, _tmpCategoryId,
              _tmpPaymentMethod, _tmpMerchant, _tmpNote, _tmpReceiptUri, _tmpRecurringRuleId, _tmpSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Sums amountPaisa over the live rows of one kind within the closed day range.
   */
  public override fun observeTotal(
    kind: TxKind,
    fromEpochDay: Long,
    toEpochDay: Long,
  ): Flow<Long> {
    // COALESCE turns the NULL that SUM returns over zero rows into 0, so an empty range emits 0
    // rather than failing to read. For two live matching rows of 1500 and 250 paisa, the emitted
    // value is 1750.
    val _sql: String = """
        |
        |    SELECT COALESCE(SUM(amountPaisa), 0) FROM transactions
        |    WHERE deletedAt IS NULL AND kind = ?
        |      AND occurredOn BETWEEN ? AND ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("transactions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kind goes through the same kindToString used by bind, so it matches the stored text
        // without a hard-coded literal.
        _stmt.bindText(_argIndex, __ledgerConverters.kindToString(kind))
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromEpochDay)
        _argIndex = 3
        _stmt.bindLong(_argIndex, toEpochDay)
        val _result: Long
        // An aggregate without GROUP BY yields exactly one row, so step returns true here. The 0L
        // branch only covers a statement that yields no row at all.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Groups the live EXPENSE rows in the range by category and sorts the groups by total, largest
   * first.
   */
  public override fun observeCategoryTotals(fromEpochDay: Long, toEpochDay: Long):
      Flow<List<CategoryTotal>> {
    // kind is matched against the literal 'EXPENSE' instead of a bound converter value. Rows with
    // no category fall into one NULL group: expenses of 500 and 250 in category c1, plus 100 with
    // no category, emit [(c1, 750), (null, 100)].
    val _sql: String = """
        |
        |    SELECT categoryId, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions
        |    WHERE deletedAt IS NULL AND kind = 'EXPENSE'
        |      AND occurredOn BETWEEN ? AND ?
        |    GROUP BY categoryId
        |    ORDER BY totalPaisa DESC
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("transactions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fromEpochDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, toEpochDay)
        val _result: MutableList<CategoryTotal> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryTotal
          val _tmpCategoryId: String?
          if (_stmt.isNull(0)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(0)
          }
          val _tmpTotalPaisa: Long
          _tmpTotalPaisa = _stmt.getLong(1)
          _item = CategoryTotal(_tmpCategoryId, _tmpTotalPaisa)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Works like observeCategoryTotals but groups by paymentMethod. The SQL has no ORDER BY, so the
   * list order is whatever SQLite produces, and callers that need a fixed order must sort it
   * themselves.
   */
  public override fun observePaymentTotals(fromEpochDay: Long, toEpochDay: Long):
      Flow<List<PaymentTotal>> {
    val _sql: String = """
        |
        |    SELECT paymentMethod, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions
        |    WHERE deletedAt IS NULL AND kind = 'EXPENSE'
        |      AND occurredOn BETWEEN ? AND ?
        |    GROUP BY paymentMethod
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("transactions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fromEpochDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, toEpochDay)
        val _result: MutableList<PaymentTotal> = mutableListOf()
        while (_stmt.step()) {
          val _item: PaymentTotal
          val _tmpPaymentMethod: PaymentMethod
          val _tmp: String
          // paymentMethod is read without an isNull check and parsed by stringToPayment. Each
          // group key must therefore be text that the converter accepts.
          _tmp = _stmt.getText(0)
          _tmpPaymentMethod = __ledgerConverters.stringToPayment(_tmp)
          val _tmpTotalPaisa: Long
          _tmpTotalPaisa = _stmt.getLong(1)
          _item = PaymentTotal(_tmpPaymentMethod, _tmpTotalPaisa)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits one entry per day that has at least one live expense, ascending by day. Days without
   * expenses are absent, not listed with 0. Expenses of 300 on day 100, and 200 plus 50 on day
   * 102, emit [(100, 300), (102, 250)] and nothing for day 101.
   */
  public override fun observeDailyTotals(fromEpochDay: Long, toEpochDay: Long):
      Flow<List<DailyTotal>> {
    val _sql: String = """
        |
        |    SELECT occurredOn, COALESCE(SUM(amountPaisa), 0) AS totalPaisa FROM transactions
        |    WHERE deletedAt IS NULL AND kind = 'EXPENSE'
        |      AND occurredOn BETWEEN ? AND ?
        |    GROUP BY occurredOn
        |    ORDER BY occurredOn
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("transactions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fromEpochDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, toEpochDay)
        val _result: MutableList<DailyTotal> = mutableListOf()
        while (_stmt.step()) {
          val _item: DailyTotal
          val _tmpOccurredOn: Long
          _tmpOccurredOn = _stmt.getLong(0)
          val _tmpTotalPaisa: Long
          _tmpTotalPaisa = _stmt.getLong(1)
          _item = DailyTotal(_tmpOccurredOn, _tmpTotalPaisa)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Lists each live transaction linked to a recurring rule on or after fromEpochDay, with no upper
   * bound and no ordering. One entry is produced per transaction, so a rule posted on three days
   * appears three times.
   */
  public override fun observeRecurringPosts(fromEpochDay: Long): Flow<List<RecurringPost>> {
    val _sql: String = """
        |
        |    SELECT recurringRuleId AS ruleId, occurredOn FROM transactions
        |    WHERE deletedAt IS NULL AND recurringRuleId IS NOT NULL AND occurredOn >= ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("transactions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fromEpochDay)
        val _result: MutableList<RecurringPost> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecurringPost
          val _tmpRuleId: String
          // ruleId is read by position without an isNull check, because the WHERE clause already
          // excludes rows whose recurringRuleId is NULL.
          _tmpRuleId = _stmt.getText(0)
          val _tmpOccurredOn: Long
          _tmpOccurredOn = _stmt.getLong(1)
          _item = RecurringPost(_tmpRuleId, _tmpOccurredOn)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Filters live transactions by free text and by optional kind and payment strings. kind and
   * payment are compared directly with the stored column values, not passed through
   * __ledgerConverters, so they must already be in stored text form.
   */
  public override fun search(
    query: String,
    kind: String?,
    payment: String?,
  ): Flow<List<TransactionEntity>> {
    // The first placeholder lets an empty query switch the text test off. Otherwise the query must
    // appear inside merchant, note or the joined category name. Because of the LEFT JOIN, an
    // uncategorized transaction has a NULL c.name, which never satisfies LIKE, so it can match
    // only through merchant or note. The query is bound unchanged, so % and _ inside it act as
    // wildcards unless escaped with a backslash, the declared ESCAPE character.
    val _sql: String = """
        |
        |    SELECT t.* FROM transactions t
        |    LEFT JOIN categories c ON c.id = t.categoryId
        |    WHERE t.deletedAt IS NULL
        |      AND (
        |        ? = ''
        |        OR t.merchant LIKE '%' || ? || '%' ESCAPE '\'
        |        OR t.note LIKE '%' || ? || '%' ESCAPE '\'
        |        OR c.name LIKE '%' || ? || '%' ESCAPE '\'
        |      )
        |      AND (? IS NULL OR t.kind = ?)
        |      AND (? IS NULL OR t.paymentMethod = ?)
        |    ORDER BY t.occurredOn DESC, t.createdAt DESC
        |    
        """.trimMargin()
    // Both transactions and categories are observed, so renaming a category re-runs the search
    // even though no transaction changed.
    return createFlow(__db, false, arrayOf("transactions", "categories"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each filter value fills every placeholder that refers to it.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        _argIndex = 4
        _stmt.bindText(_argIndex, query)
        _argIndex = 5
        // Binding NULL to both kind placeholders makes "? IS NULL" true, which disables that
        // filter. A non-null value turns the pair into t.kind = value. Placeholders 7 and 8 do the
        // same for payment.
        if (kind == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, kind)
        }
        _argIndex = 6
        if (kind == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, kind)
        }
        _argIndex = 7
        if (payment == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, payment)
        }
        _argIndex = 8
        if (payment == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, payment)
        }
        // SELECT t.* returns only the transaction columns, so the name lookup finds the same
        // columns as the other readers despite the join.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
        val _columnIndexOfOccurredOn: Int = getColumnIndexOrThrow(_stmt, "occurredOn")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfMerchant: Int = getColumnIndexOrThrow(_stmt, "merchant")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfReceiptUri: Int = getColumnIndexOrThrow(_stmt, "receiptUri")
        val _columnIndexOfRecurringRuleId: Int = getColumnIndexOrThrow(_stmt, "recurringRuleId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<TransactionEntity> = mutableListOf()
        // Results come back ordered by occurredOn and then createdAt, both descending, as in
        // observeBetween.
        while (_stmt.step()) {
          val _item: TransactionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKind: TxKind
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKind)
          _tmpKind = __ledgerConverters.stringToKind(_tmp)
          val _tmpAmountPaisa: Long
          _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
          val _tmpOccurredOn: Long
          _tmpOccurredOn = _stmt.getLong(_columnIndexOfOccurredOn)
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
          val _tmpMerchant: String?
          if (_stmt.isNull(_columnIndexOfMerchant)) {
            _tmpMerchant = null
          } else {
            _tmpMerchant = _stmt.getText(_columnIndexOfMerchant)
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          val _tmpReceiptUri: String?
          if (_stmt.isNull(_columnIndexOfReceiptUri)) {
            _tmpReceiptUri = null
          } else {
            _tmpReceiptUri = _stmt.getText(_columnIndexOfReceiptUri)
          }
          val _tmpRecurringRuleId: String?
          if (_stmt.isNull(_columnIndexOfRecurringRuleId)) {
            _tmpRecurringRuleId = null
          } else {
            _tmpRecurringRuleId = _stmt.getText(_columnIndexOfRecurringRuleId)
          }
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
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_2)
          val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          _item = TransactionEntity(_tmpId, _tmpKind, _tmpAmountPaisa, _tmpOccurredOn, _tmpCategoryId,
              _tmpPaymentMethod, _tmpMerchant, _tmpNote, _tmpReceiptUri, _tmpRecurringRuleId, _tmpSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Loads every row, soft-deleted ones included, into one list in a single read with no ordering.
   * Memory use grows with the size of the table.
   */
  public override suspend fun allForBackfill(): List<TransactionEntity> = performSuspending(__db, true, false,
      { _connection ->
    val _sql: String = "SELECT * FROM transactions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
      val _columnIndexOfAmountPaisa: Int = getColumnIndexOrThrow(_stmt, "amountPaisa")
      val _columnIndexOfOccurredOn: Int = getColumnIndexOrThrow(_stmt, "occurredOn")
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfMerchant: Int = getColumnIndexOrThrow(_stmt, "merchant")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfReceiptUri: Int = getColumnIndexOrThrow(_stmt, "receiptUri")
      val _columnIndexOfRecurringRuleId: Int = getColumnIndexOrThrow(_stmt, "recurringRuleId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
      val _result: MutableList<TransactionEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: TransactionEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKind: TxKind
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfKind)
        _tmpKind = __ledgerConverters.stringToKind(_tmp)
        val _tmpAmountPaisa: Long
        _tmpAmountPaisa = _stmt.getLong(_columnIndexOfAmountPaisa)
        val _tmpOccurredOn: Long
        _tmpOccurredOn = _stmt.getLong(_columnIndexOfOccurredOn)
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
        val _tmpMerchant: String?
        if (_stmt.isNull(_columnIndexOfMerchant)) {
          _tmpMerchant = null
        } else {
          _tmpMerchant = _stmt.getText(_columnIndexOfMerchant)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote)
        }
        val _tmpReceiptUri: String?
        if (_stmt.isNull(_columnIndexOfReceiptUri)) {
          _tmpReceiptUri = null
        } else {
          _tmpReceiptUri = _stmt.getText(_columnIndexOfReceiptUri)
        }
        val _tmpRecurringRuleId: String?
        if (_stmt.isNull(_columnIndexOfRecurringRuleId)) {
          _tmpRecurringRuleId = null
        } else {
          _tmpRecurringRuleId = _stmt.getText(_columnIndexOfRecurringRuleId)
        }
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
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfSyncState)
        _tmpSyncState = __ledgerConverters.stringToSync(_tmp_2)
        val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
        _item = TransactionEntity(_tmpId, _tmpKind, _tmpAmountPaisa, _tmpOccurredOn, _tmpCategoryId,
            _tmpPaymentMethod, _tmpMerchant, _tmpNote, _tmpReceiptUri, _tmpRecurringRuleId, _tmpSync)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Collects every non-null receiptUri, including those on soft-deleted rows. Duplicates are not
   * removed, so a URI stored on two rows appears twice.
   */
  public override suspend fun allReceiptUris(): List<String> = performSuspending(__db, true, false, {
      _connection ->
    val _sql: String = "SELECT receiptUri FROM transactions WHERE receiptUri IS NOT NULL"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        // getText needs no null check here because the WHERE clause already drops NULL receipts.
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // Returns an empty list. The only converter this class uses is the LedgerConverters instance
    // it builds itself in __ledgerConverters.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** upsert's block (TaskRunnable kind 3): writes the entity on the connection. */
    @JvmStatic
    public fun executeUpsert(dao: TransactionDao_Impl, transaction: TransactionEntity, connection: unnamed.RoomRow): Any {
      dao.__insertAdapterOfTransactionEntity.insert(connection, transaction)
      return Unit
    }
  }
}
