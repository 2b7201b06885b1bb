package net.quasabex.expensetracker.data.local

import unnamed.fg5
import unnamed.fi1
import unnamed.gf4
import androidx.room.RoomDatabase
import unnamed.rf2
import unnamed.wp2
import unnamed.z91

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase

  private val __ledgerConverters: LedgerConverters = LedgerConverters()

  private val __insertAdapterOfEventEntity: z91<EventEntity>

  private val __insertIgnoreAdapterOfEventEntity: z91<EventEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfEventEntity = object : z91<EventEntity>() {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `events` (`id`,`hlc`,`deviceId`,`type`,`payload`,`recordedAt`,`syncState`,`serverSeq`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: gf4, entity: EventEntity) = bindEvent(statement, entity)
    }
    this.__insertIgnoreAdapterOfEventEntity = object : z91<EventEntity>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `events` (`id`,`hlc`,`deviceId`,`type`,`payload`,`recordedAt`,`syncState`,`serverSeq`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: gf4, entity: EventEntity) = bindEvent(statement, entity)
    }
  }

  private fun bindEvent(statement: gf4, entity: EventEntity) {
    statement.r(entity.id, 1)
    statement.r(entity.hlc, 2)
    statement.r(entity.deviceId, 3)
    statement.r(entity.type, 4)
    statement.r(entity.payload, 5)
    statement.j(6, entity.recordedAt)
    statement.r(__ledgerConverters.syncToString(entity.syncState), 7)
    val _tmpServerSeq: Long? = entity.serverSeq
    if (_tmpServerSeq == null) {
      statement.e(8)
    } else {
      statement.j(8, _tmpServerSeq)
    }
  }

  public override suspend fun append(events: List<EventEntity>): Unit = fg5.o0(__db, false, true) { _connection ->
    __insertAdapterOfEventEntity.insert(_connection, events)
  }

  public override suspend fun insertAll(events: List<EventEntity>): List<Long> = fg5.o0(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfEventEntity.insertAndReturnIdsList(_connection, events)
  }

  public override suspend fun latestHlc(): String? = fg5.o0(__db, true, false) { _connection ->
    val _stmt: gf4 = _connection.j0("SELECT MAX(hlc) FROM events")
    try {
      if (_stmt.c0() && !_stmt.isNull(0)) _stmt.s(0) else null
    } finally {
      _stmt.close()
    }
  }

  public override fun observePendingCount(): fi1<Int> = fg5.q(__db, arrayOf("events")) { _connection ->
    val _stmt: gf4 = _connection.j0("SELECT COUNT(*) FROM events WHERE syncState = 'PENDING'")
    try {
      if (_stmt.c0()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun count(): Int = fg5.o0(__db, true, false) { _connection ->
    val _stmt: gf4 = _connection.j0("SELECT COUNT(*) FROM events")
    try {
      if (_stmt.c0()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun latestServerSeq(): Long? = fg5.o0(__db, true, false) { _connection ->
    val _stmt: gf4 = _connection.j0("SELECT MAX(serverSeq) FROM events")
    try {
      if (_stmt.c0() && !_stmt.isNull(0)) _stmt.getLong(0) else null
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun pending(): List<EventEntity> =
      query("SELECT * FROM events WHERE syncState = 'PENDING' ORDER BY hlc")

  public override suspend fun allInOrder(): List<EventEntity> = query("SELECT * FROM events ORDER BY hlc")

  private suspend fun query(_sql: String): List<EventEntity> = fg5.o0(__db, true, false) { _connection ->
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      val _columnIndexOfId: Int = wp2.q(_stmt, "id")
      val _columnIndexOfHlc: Int = wp2.q(_stmt, "hlc")
      val _columnIndexOfDeviceId: Int = wp2.q(_stmt, "deviceId")
      val _columnIndexOfType: Int = wp2.q(_stmt, "type")
      val _columnIndexOfPayload: Int = wp2.q(_stmt, "payload")
      val _columnIndexOfRecordedAt: Int = wp2.q(_stmt, "recordedAt")
      val _columnIndexOfSyncState: Int = wp2.q(_stmt, "syncState")
      val _columnIndexOfServerSeq: Int = wp2.q(_stmt, "serverSeq")
      val _result: MutableList<EventEntity> = mutableListOf()
      while (_stmt.c0()) {
        val _tmpServerSeq: Long? =
            if (_stmt.isNull(_columnIndexOfServerSeq)) null else _stmt.getLong(_columnIndexOfServerSeq)
        _result.add(
            EventEntity(
                _stmt.s(_columnIndexOfId),
                _stmt.s(_columnIndexOfHlc),
                _stmt.s(_columnIndexOfDeviceId),
                _stmt.s(_columnIndexOfType),
                _stmt.s(_columnIndexOfPayload),
                _stmt.getLong(_columnIndexOfRecordedAt),
                __ledgerConverters.stringToSync(_stmt.s(_columnIndexOfSyncState)),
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

  public override suspend fun markSynced(ids: List<String>) = ids.chunked(500).forEach { chunk ->
    execute("UPDATE events SET syncState = 'SYNCED' WHERE id IN (" + chunk.joinToString(",") { "?" } + ")", chunk)
  }

  public override suspend fun deleteAll(): Unit = execute("DELETE FROM events")

  private suspend fun execute(_sql: String, _args: List<String> = emptyList()): Unit = fg5.o0(__db, false, true) { _connection ->
    val _stmt: gf4 = _connection.j0(_sql)
    try {
      _args.forEachIndexed { _index, _arg -> _stmt.r(_arg, _index + 1) }
      _stmt.c0()
    } finally {
      _stmt.close()
    }
    Unit
  }

  public companion object {
    public fun getRequiredConverters(): List<rf2<*>> = listOf()
  }
}
