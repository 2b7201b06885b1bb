/*
 * Backs the event log with SQL over Room connections: writes run in a write transaction through
 * performSuspending, reads on a read-only connection, and the pending count is a flow re-queried
 * whenever the events table changes. Both inserts share one binding routine and differ only in how
 * they treat a duplicate id. The two list reads share one row decoder, and the updates and the
 * delete share one statement runner that binds text arguments in order.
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
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase

  /**
   * One converter instance encodes syncState when binding and decodes it when reading, so the
   * stored text must round-trip through both.
   */
  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  /**
   * Used by append: a row whose id is already stored makes the insert throw instead of replacing
   * the row.
   */
  private val __insertAdapterOfEventEntity: EntityInsertAdapter<EventEntity>

  /**
   * Used by insertAll: a duplicate id is skipped, and its slot in the returned id list holds -1.
   */
  private val __insertIgnoreAdapterOfEventEntity: EntityInsertAdapter<EventEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfEventEntity = object : EntityInsertAdapter<EventEntity>() {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `events` (`id`,`hlc`,`deviceId`,`type`,`payload`,`recordedAt`,`syncState`,`serverSeq`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: EventEntity) = bindEvent(statement, entity)
    }
    this.__insertIgnoreAdapterOfEventEntity = object : EntityInsertAdapter<EventEntity>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `events` (`id`,`hlc`,`deviceId`,`type`,`payload`,`recordedAt`,`syncState`,`serverSeq`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: EventEntity) = bindEvent(statement, entity)
    }
  }

  /**
   * Binds the eight values in the column order of both INSERT statements, so a new column must go
   * into both queries and here at the same index.
   */
  private fun bindEvent(statement: SQLiteStatement, entity: EventEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.hlc)
    statement.bindText(3, entity.deviceId)
    statement.bindText(4, entity.type)
    statement.bindText(5, entity.payload)
    statement.bindLong(6, entity.recordedAt)
    statement.bindText(7, __ledgerConverters.syncToString(entity.syncState))
    val _tmpServerSeq: Long? = entity.serverSeq
    // A null serverSeq is stored as SQL NULL, which the MAX in latestServerSeq skips.
    if (_tmpServerSeq == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpServerSeq)
    }
  }

  public override suspend fun append(events: List<EventEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEventEntity.insert(_connection, events)
  }

  public override suspend fun insertAll(events: List<EventEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfEventEntity.insertAndReturnIdsList(_connection, events)
  }

  /**
   * MAX compares the stamps as text, so the greatest is the one that sorts last as a string. An
   * empty table still yields one row holding NULL, which the isNull check turns into null.
   */
  public override suspend fun latestHlc(): String? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT MAX(hlc) FROM events")
    try {
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Re-runs whenever a write touches the events table, so after append, markSynced or
   * markAllPending a collector sees the new count.
   */
  public override fun observePendingCount(): Flow<Int> = createFlow(__db, false, arrayOf("events")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM events WHERE syncState = 'PENDING'")
    try {
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun count(): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM events")
    try {
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * MAX skips NULLs, so after clearPhotoMarkers this returns null until events carrying a server
   * number are inserted.
   */
  public override suspend fun latestServerSeq(): Long? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT MAX(serverSeq) FROM events")
    try {
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun pending(): List<EventEntity> =
      query("SELECT * FROM events WHERE syncState = 'PENDING' ORDER BY hlc")

  public override suspend fun allInOrder(): List<EventEntity> = query("SELECT * FROM events ORDER BY hlc")

  /**
   * Looks up each column's index by name once, then builds one entity per row. A result missing
   * any of the eight columns throws before any row is read.
   */
  private suspend fun query(_sql: String): List<EventEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfHlc: Int = getColumnIndexOrThrow(_stmt, "hlc")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
      val _columnIndexOfRecordedAt: Int = getColumnIndexOrThrow(_stmt, "recordedAt")
      val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
      val _columnIndexOfServerSeq: Int = getColumnIndexOrThrow(_stmt, "serverSeq")
      val _result: MutableList<EventEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpServerSeq: Long? =
            if (_stmt.isNull(_columnIndexOfServerSeq)) null else _stmt.getLong(_columnIndexOfServerSeq)
        _result.add(
            EventEntity(
                _stmt.getText(_columnIndexOfId),
                _stmt.getText(_columnIndexOfHlc),
                _stmt.getText(_columnIndexOfDeviceId),
                _stmt.getText(_columnIndexOfType),
                _stmt.getText(_columnIndexOfPayload),
                _stmt.getLong(_columnIndexOfRecordedAt),
                __ledgerConverters.stringToSync(_stmt.getText(_columnIndexOfSyncState)),
                _tmpServerSeq,
            ),
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun markAllPending(): Unit = execute("UPDATE events SET syncState = 'PENDING'")

  public override suspend fun clearPhotoMarkers(): Unit = execute("UPDATE events SET serverSeq = NULL")

  /**
   * Updates at most 500 ids per statement to keep the placeholders bounded. For example, 1,200 ids
   * run three updates of 500, 500 and 200, each in its own transaction, so a failure leaves the
   * earlier chunks marked. An empty list runs nothing.
   */
  public override suspend fun markSynced(ids: List<String>) = ids.chunked(500).forEach { chunk ->
    execute("UPDATE events SET syncState = 'SYNCED' WHERE id IN (" + chunk.joinToString(",") { "?" } + ")", chunk)
  }

  public override suspend fun deleteAll(): Unit = execute("DELETE FROM events")

  /**
   * Binds each argument as text at 1-based positions matching the ? placeholders, then runs a
   * single step inside a write transaction, which is enough for UPDATE and DELETE.
   */
  private suspend fun execute(_sql: String, _args: List<String> = emptyList()): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _args.forEachIndexed { _index, _arg -> _stmt.bindText(_index + 1, _arg) }
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }

  public companion object {
    /**
     * Lists no converter classes, since this class builds its own LedgerConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf()
  }
}
