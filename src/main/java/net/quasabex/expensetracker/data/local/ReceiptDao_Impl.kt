/*
 * Implements ReceiptDao on a RoomDatabase: each method runs inside performSuspending, prepares its
 * SQL on the given connection, binds arguments by 1-based position, steps the statement and closes
 * it through use. Queries pass read-only true and transaction false, while writes pass false and
 * true, so each write runs in its own transaction. ReceiptState crosses to and from the text state
 * column through the shared LedgerConverters instance.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

public class ReceiptDao_Impl(
    __db: RoomDatabase,
) : ReceiptDao {
    private val __db: RoomDatabase

    /**
     * Converts ReceiptState to column text when binding and back when reading rows, so every
     * stored state, including the literal ones in the SQL below, must be text this converter
     * accepts.
     */
    private val __ledgerConverters: LedgerConverters = LedgerConverters()

    init {
        this.__db = __db
    }

    /**
     * INSERT OR IGNORE leaves an existing row untouched: saving an id that is already
     * PENDING_DELETE keeps it PENDING_DELETE rather than queuing it for upload.
     */
    public override suspend fun recordSaved(id: String): Unit = performSuspending(__db, false, true,
            { _connection ->
        _connection.prepare("INSERT OR IGNORE INTO receipts (id, state) VALUES (?, 'PENDING_UPLOAD')").use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            _stmt.step()
        }
    })

    public override suspend fun all(): List<ReceiptEntity> = performSuspending(__db, true, false, {
        _connection ->
        _connection.prepare("SELECT * FROM receipts").use { _stmt ->
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _result: MutableList<ReceiptEntity> = mutableListOf()
            // step returns false once rows run out, so an empty table yields an empty list.
            while (_stmt.step()) {
                val _item: ReceiptEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpState: ReceiptState
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfState)
                _tmpState = __ledgerConverters.stringToReceiptState(_tmp)
                _item = ReceiptEntity(_tmpId,_tmpState)
                _result.add(_item)
            }
            _result
        }
    })

    public override suspend fun inState(state: ReceiptState): List<ReceiptEntity> = performSuspending(__db,
            true, false, { _connection ->
        _connection.prepare("SELECT * FROM receipts WHERE state = ?").use { _stmt ->
            var _argIndex: Int = 1
            // The state is bound as its converted text, so a row matches only when its stored text
            // equals what receiptStateToString produces.
            val _tmp: String = __ledgerConverters.receiptStateToString(state)
            _stmt.bindText(_argIndex, _tmp)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _result: MutableList<ReceiptEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ReceiptEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpState: ReceiptState
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfState)
                _tmpState = __ledgerConverters.stringToReceiptState(_tmp_1)
                _item = ReceiptEntity(_tmpId,_tmpState)
                _result.add(_item)
            }
            _result
        }
    })

    public override suspend fun setState(
        id: String,
        state: ReceiptState,
    ): Unit = performSuspending(__db, false, true, { _connection ->
        _connection.prepare("UPDATE receipts SET state = ? WHERE id = ?").use { _stmt ->
            var _argIndex: Int = 1
            val _tmp: String = __ledgerConverters.receiptStateToString(state)
            _stmt.bindText(_argIndex, _tmp)
            // Arguments follow placeholder order, with state in the first and id in the second; an
            // unknown id changes no row and raises nothing.
            _argIndex = 2
            _stmt.bindText(_argIndex, id)
            _stmt.step()
        }
    })

    public override suspend fun forget(id: String): Unit = performSuspending(__db, false, true, {
        _connection ->
        _connection.prepare("DELETE FROM receipts WHERE id = ?").use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            _stmt.step()
        }
    })

    /**
     * INSERT OR REPLACE removes any row with this id before inserting, so an UPLOADED or
     * PENDING_UPLOAD receipt becomes PENDING_DELETE.
     */
    public override suspend fun markForDeletion(id: String): Unit = performSuspending(__db, false, true,
            { _connection ->
        _connection.prepare("INSERT OR REPLACE INTO receipts (id, state) VALUES (?, 'PENDING_DELETE')").use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            _stmt.step()
        }
    })

    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true, { _connection ->
        _connection.prepare("DELETE FROM receipts").use { _stmt ->
            _stmt.step()
        }
    })

    /**
     * Only UPLOADED rows are rewritten; PENDING_DELETE rows keep their state and stay queued for
     * deletion.
     */
    public override suspend fun markAllPendingUpload(): Unit = performSuspending(__db, false, true, {
        _connection ->
        _connection.prepare("UPDATE receipts SET state = 'PENDING_UPLOAD' WHERE state = 'UPLOADED'").use { _stmt ->
            _stmt.step()
        }
    })

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
