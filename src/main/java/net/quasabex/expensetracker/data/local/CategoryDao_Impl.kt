/*
 * Maps CategoryEntity objects to rows of the SQLite categories table and back again through Room.
 * Each write binds an entity's fields, including the nested SyncMeta, to positional parameters.
 * Each read rebuilds an entity column by column, and the shared LedgerConverters instance turns
 * the syncState text back into a SyncState. Soft deletion leaves rows in place with a deletedAt
 * stamp, so most reads filter on deletedAt IS NULL, while findRaw and deleteAll see every row. The
 * two observe methods return Flows that rerun their query when Room reports a change to the
 * categories table, and each suspend write method runs inside a transaction.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase

/**
 * The constructor parameter has the same name as the private field below. The init block copies it
 * across, and every statement in this class is prepared on a connection obtained from that
 * database.
 */
public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  private val __db: RoomDatabase

  /**
   * A single converter instance handles syncState in both directions: bind calls syncToString and
   * the read paths call stringToSync.
   */
  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  /**
   * Builds and binds the INSERT statement that upsert uses.
   */
  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  /**
   * Builds and binds the keyed UPDATE statement that update uses.
   */
  private val __updateAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>

  init {
    this.__db = __db
    // INSERT OR REPLACE is what makes upsert work. When the new row conflicts with an existing row
    // on a unique or primary key, SQLite deletes the old row and inserts this one, so every column
    // is overwritten rather than merged.
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `categories` (`id`,`name`,`iconKey`,`colorArgb`,`colorSlot`,`sortOrder`,`isArchived`,`createdAt`,`updatedAt`,`deletedAt`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and follow the column list in createQuery. A new column must
      // go into both the SQL and this method at the same position.
      public override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.iconKey)
        // A null colorArgb is stored as SQL NULL, and the reads turn it back into null through
        // isNull. A non-null value is widened to Long. For example, 0xFF2196F3.toInt() is
        // -14575885, which is stored as that negative number and comes back unchanged through
        // toInt.
        val _tmpColorArgb: Int? = entity.colorArgb
        if (_tmpColorArgb == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpColorArgb.toLong())
        }
        val _tmpColorSlot: Int? = entity.colorSlot
        if (_tmpColorSlot == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpColorSlot.toLong())
        }
        statement.bindLong(6, entity.sortOrder.toLong())
        // Booleans are stored as 1 or 0. The isArchived = 0 filter in observeActive relies on
        // false being written as 0.
        val _tmp: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // SyncMeta is flattened into four columns, parameters 8 to 11, rather than stored as one
        // value.
        val _sync: SyncMeta = entity.sync
        statement.bindLong(8, _sync.createdAt)
        statement.bindLong(9, _sync.updatedAt)
        val _tmpDeletedAt: Long? = _sync.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDeletedAt)
        }
        statement.bindText(11, __ledgerConverters.syncToString(_sync.syncState))
      }
    }
    // UPDATE OR ABORT only changes an existing row whose id matches. When no row matches, nothing
    // is written and no row is created, unlike upsert. A constraint violation aborts the
    // statement.
    this.__updateAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`iconKey` = ?,`colorArgb` = ?,`colorSlot` = ?,`sortOrder` = ?,`isArchived` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`syncState` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        // Binds the same eleven values as the insert adapter, then binds the id again as parameter
        // 12 for the WHERE clause. The SET clause rewrites id to its own value.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.iconKey)
        val _tmpColorArgb: Int? = entity.colorArgb
        if (_tmpColorArgb == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpColorArgb.toLong())
        }
        val _tmpColorSlot: Int? = entity.colorSlot
        if (_tmpColorSlot == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpColorSlot.toLong())
        }
        statement.bindLong(6, entity.sortOrder.toLong())
        val _tmp: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _sync: SyncMeta = entity.sync
        statement.bindLong(8, _sync.createdAt)
        statement.bindLong(9, _sync.updatedAt)
        val _tmpDeletedAt: Long? = _sync.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDeletedAt)
        }
        statement.bindText(11, __ledgerConverters.syncToString(_sync.syncState))
        statement.bindText(12, entity.id)
      }
    }
  }

  /**
   * performSuspending with false and true runs the block on a writable connection inside a
   * transaction. The insert result is discarded and Unit is returned.
   */
  public override suspend fun upsert(category: CategoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfCategoryEntity.insert(_connection, category)
      Unit
    }

  /**
   * handle runs the UPDATE for this one entity. A category whose id is not already in the table is
   * left unwritten, with no error.
   */
  public override suspend fun update(category: CategoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfCategoryEntity.handle(_connection, category)
      Unit
    }

  /**
   * Lists categories that are neither soft-deleted nor archived, ordered by sortOrder and then
   * name. For example, two categories with sortOrder 2 named Food and Bills come out Bills first.
   * Because createFlow is given the table name categories, it reruns the query after each change
   * to that table and emits a fresh list.
   */
  public override fun observeActive(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM categories WHERE deletedAt IS NULL AND isArchived = 0 ORDER BY sortOrder, name"
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run, before any row is stepped, so
        // SELECT * still maps correctly if the table's column order differs. A missing column
        // throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIconKey: Int = getColumnIndexOrThrow(_stmt, "iconKey")
        val _columnIndexOfColorArgb: Int = getColumnIndexOrThrow(_stmt, "colorArgb")
        val _columnIndexOfColorSlot: Int = getColumnIndexOrThrow(_stmt, "colorSlot")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Each step advances one row. An empty result gives an empty list, never null.
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIconKey: String
          _tmpIconKey = _stmt.getText(_columnIndexOfIconKey)
          val _tmpColorArgb: Int?
          if (_stmt.isNull(_columnIndexOfColorArgb)) {
            _tmpColorArgb = null
          } else {
            // Integer columns are read as Long and narrowed with toInt, which keeps the low 32
            // bits. Values written through bind therefore come back unchanged.
            _tmpColorArgb = _stmt.getLong(_columnIndexOfColorArgb).toInt()
          }
          val _tmpColorSlot: Int?
          if (_stmt.isNull(_columnIndexOfColorSlot)) {
            _tmpColorSlot = null
          } else {
            _tmpColorSlot = _stmt.getLong(_columnIndexOfColorSlot).toInt()
          }
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsArchived: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          // Any nonzero stored value reads as archived, not only 1.
          _tmpIsArchived = _tmp != 0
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
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_1)
          // The four sync columns are rebuilt into one SyncMeta before the entity is built,
          // mirroring how bind flattened them.
          val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          _item = CategoryEntity(_tmpId, _tmpName, _tmpIconKey, _tmpColorArgb, _tmpColorSlot, _tmpSortOrder, _tmpIsArchived, _tmpSync)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or conversion
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Works like observeActive but keeps archived categories, so only soft-deleted rows are hidden.
   * It uses the same column mapping and the same sortOrder-then-name order.
   */
  public override fun observeAll(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM categories WHERE deletedAt IS NULL ORDER BY sortOrder, name"
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIconKey: Int = getColumnIndexOrThrow(_stmt, "iconKey")
        val _columnIndexOfColorArgb: Int = getColumnIndexOrThrow(_stmt, "colorArgb")
        val _columnIndexOfColorSlot: Int = getColumnIndexOrThrow(_stmt, "colorSlot")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIconKey: String
          _tmpIconKey = _stmt.getText(_columnIndexOfIconKey)
          val _tmpColorArgb: Int?
          if (_stmt.isNull(_columnIndexOfColorArgb)) {
            _tmpColorArgb = null
          } else {
            _tmpColorArgb = _stmt.getLong(_columnIndexOfColorArgb).toInt()
          }
          val _tmpColorSlot: Int?
          if (_stmt.isNull(_columnIndexOfColorSlot)) {
            _tmpColorSlot = null
          } else {
            _tmpColorSlot = _stmt.getLong(_columnIndexOfColorSlot).toInt()
          }
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsArchived: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp != 0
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
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSyncState)
          _tmpSyncState = __ledgerConverters.stringToSync(_tmp_1)
          val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
          _item = CategoryEntity(_tmpId, _tmpName, _tmpIconKey, _tmpColorArgb, _tmpColorSlot, _tmpSortOrder, _tmpIsArchived, _tmpSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the live category with this id. It returns null when no row matches or when the
   * matching row has been soft-deleted. It runs on a read-only connection without a transaction,
   * and only the first row is read.
   */
  public override suspend fun byId(id: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM categories WHERE id = ? AND deletedAt IS NULL"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, id)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfIconKey: Int = getColumnIndexOrThrow(_stmt, "iconKey")
          val _columnIndexOfColorArgb: Int = getColumnIndexOrThrow(_stmt, "colorArgb")
          val _columnIndexOfColorSlot: Int = getColumnIndexOrThrow(_stmt, "colorSlot")
          val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
          val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
          val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
          val _result: CategoryEntity?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpIconKey: String
            _tmpIconKey = _stmt.getText(_columnIndexOfIconKey)
            val _tmpColorArgb: Int?
            if (_stmt.isNull(_columnIndexOfColorArgb)) {
              _tmpColorArgb = null
            } else {
              _tmpColorArgb = _stmt.getLong(_columnIndexOfColorArgb).toInt()
            }
            val _tmpColorSlot: Int?
            if (_stmt.isNull(_columnIndexOfColorSlot)) {
              _tmpColorSlot = null
            } else {
              _tmpColorSlot = _stmt.getLong(_columnIndexOfColorSlot).toInt()
            }
            val _tmpSortOrder: Int
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
            val _tmpIsArchived: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
            _tmpIsArchived = _tmp != 0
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
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfSyncState)
            _tmpSyncState = __ledgerConverters.stringToSync(_tmp_1)
            val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
            _result = CategoryEntity(_tmpId, _tmpName, _tmpIconKey, _tmpColorArgb, _tmpColorSlot, _tmpSortOrder, _tmpIsArchived, _tmpSync)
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
   * Unlike byId, this query has no deletedAt filter, so soft-deleted rows are returned too, with
   * deletedAt set in their SyncMeta. It returns null only when the id is not in the table.
   */
  public override suspend fun findRaw(id: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM categories WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, id)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfIconKey: Int = getColumnIndexOrThrow(_stmt, "iconKey")
          val _columnIndexOfColorArgb: Int = getColumnIndexOrThrow(_stmt, "colorArgb")
          val _columnIndexOfColorSlot: Int = getColumnIndexOrThrow(_stmt, "colorSlot")
          val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
          val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
          val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
          val _result: CategoryEntity?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpIconKey: String
            _tmpIconKey = _stmt.getText(_columnIndexOfIconKey)
            val _tmpColorArgb: Int?
            if (_stmt.isNull(_columnIndexOfColorArgb)) {
              _tmpColorArgb = null
            } else {
              _tmpColorArgb = _stmt.getLong(_columnIndexOfColorArgb).toInt()
            }
            val _tmpColorSlot: Int?
            if (_stmt.isNull(_columnIndexOfColorSlot)) {
              _tmpColorSlot = null
            } else {
              _tmpColorSlot = _stmt.getLong(_columnIndexOfColorSlot).toInt()
            }
            val _tmpSortOrder: Int
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
            val _tmpIsArchived: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
            _tmpIsArchived = _tmp != 0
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
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfSyncState)
            _tmpSyncState = __ledgerConverters.stringToSync(_tmp_1)
            val _tmpSync: SyncMeta = SyncMeta(_tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpSyncState)
            _result = CategoryEntity(_tmpId, _tmpName, _tmpIconKey, _tmpColorArgb, _tmpColorSlot, _tmpSortOrder, _tmpIsArchived, _tmpSync)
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
   * Marks the row deleted instead of removing it. deletedAt and updatedAt both receive now, and
   * syncState is set to the text PENDING directly in SQL, bypassing syncToString. Reads still pass
   * that text through stringToSync. After this call, byId, observeActive, observeAll and count
   * ignore the row, but findRaw still returns it. An unknown id updates zero rows and raises no
   * error.
   */
  public override suspend fun softDelete(id: String, now: Long) {
    val _sql: String = "UPDATE categories SET deletedAt = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, now)
          _argIndex = 2
          _stmt.bindLong(_argIndex, now)
          _argIndex = 3
          _stmt.bindText(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Changes only isArchived, stamps updatedAt with now and marks the row PENDING. An archived row
   * drops out of observeActive but stays in observeAll and count. The WHERE clause has no
   * deletedAt condition, so a soft-deleted row is updated as well.
   */
  public override suspend fun setArchived(
    id: String,
    archived: Boolean,
    now: Long,
  ) {
    val _sql: String = "UPDATE categories SET isArchived = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          val _tmp: Int = if (archived) 1 else 0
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
  }

  /**
   * Changes one row's sortOrder, stamps updatedAt and marks the row PENDING, all in its own
   * transaction. Reordering n categories takes n calls. Rows that share a sortOrder value are then
   * ordered by name in the observe queries.
   */
  public override suspend fun setSortOrder(
    id: String,
    sortOrder: Int,
    now: Long,
  ) {
    val _sql: String = "UPDATE categories SET sortOrder = ?, updatedAt = ?, syncState = 'PENDING' WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, sortOrder.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, now)
          _argIndex = 3
          _stmt.bindText(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Counts categories that are not soft-deleted. Archived ones are included, since only deletedAt
   * is filtered.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM categories WHERE deletedAt IS NULL"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          // COUNT(*) always yields exactly one row. On an empty table, step is still true and
          // getLong gives 0; the else branch is only a fallback.
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Reads the transactions table, not categories, and returns how many transactions that are not
   * soft-deleted have this categoryId. An unknown id gives 0. The method is not a Flow, so the
   * result does not update when transactions change.
   */
  public override suspend fun entryCount(id: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM transactions WHERE deletedAt IS NULL AND categoryId = ?"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, id)
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Physically removes every row, soft-deleted ones included, inside one transaction. Unlike
   * softDelete, it leaves nothing for findRaw to return.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM categories"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  public companion object {
    /**
     * Returns no converter classes. The LedgerConverters used here is created directly in the
     * field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** deleteAll's and count's statements on a connection, as TaskDispatcher's kinds 18 and 19 run them. */
    @JvmStatic public fun runDeleteAll(row: unnamed.RoomRow): Any = row.prepare("DELETE FROM categories").use { it.step() }

    /**
     * Runs the same SQL as count, but directly on the given row and without performSuspending, so
     * it has no transaction and runs synchronously on the caller's thread. use closes the
     * statement even if step throws, and a false step gives 0.
     */
    @JvmStatic public fun countLive(row: unnamed.RoomRow): Int =
      row.prepare("SELECT COUNT(*) FROM categories WHERE deletedAt IS NULL").use { if (it.step()) it.getLong(0).toInt() else 0 }
  }
}
