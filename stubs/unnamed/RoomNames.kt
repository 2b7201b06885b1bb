// Stand-in names for Room 2.8 and androidx.sqlite 2.6 under the obfuscated names the data layer
// uses. Each hands on to the real androidx.room / androidx.sqlite API.
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.coroutines.createFlow
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow

typealias id4 = RoomDatabase.Callback
typealias b05 = SupportSQLiteDatabase
typealias fi1<T> = Flow<T>
/** A type converter's class (the DAOs require none). */
interface rf2<T : Any> : KClass<T>
typealias q63 = Migration
typealias pd4 = RoomOpenDelegate
typealias od4 = RoomOpenDelegate.ValidationResult
typealias l35 = TableInfo.Column
typealias m35 = TableInfo.ForeignKey
typealias n35 = TableInfo.Index
typealias o35 = TableInfo
/** InvalidationTracker; a is its database. */
class h82(@JvmField val a: RoomDatabase, shadowTablesMap: Map<String, String>, viewTables: Map<String, Set<String>>, vararg tableNames: String) :
    InvalidationTracker(a, shadowTablesMap, viewTables, *tableNames)
typealias z91<T> = EntityInsertAdapter<T>
typealias y91<T> = EntityDeleteOrUpdateAdapter<T>
typealias ef4 = SQLiteConnection
typealias gf4 = SQLiteStatement

/** ValidationResult with the message first, as the generated code passes it. */
fun od4(expectedFoundMsg: String?, isValid: Boolean): od4 =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

/** SQLiteStatementUtil. */
object wp2 {
    @JvmStatic fun q(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}

/** androidx.sqlite's execSQL extension, with the SQL first. */
object dp2 {
    @JvmStatic fun q(sql: String, connection: SQLiteConnection) = connection.execSQL(sql)
}

/** TableInfo.read, with the table name first; e packs an Offset (Compose). */
object hn2 {
    @JvmStatic fun e(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    @JvmStatic fun t(tableName: String, connection: SQLiteConnection): TableInfo = TableInfo.read(connection, tableName)
}

/** DBUtil.dropFtsSyncTriggers; f is Compose's FlowRow. */
object qe5 {
    /** The default key mapping of the text field (merged in). */
    @JvmField val f: sv5 = sv5()
    @JvmStatic fun f(modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
                     maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: xp1, changed: Int) {
        composer.node("FlowRow", modifier) { composer.content(content) }
    }

    @JvmStatic fun x(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    /** A bottom sheet of expense types: shown while its state is visible, its content then its
     *  fields. */
    @JvmStatic fun b(types: ExpenseTypes, content: Any?, state: oa5, fields: Any?, composer: xp1, changed: Int) {
        if (!state.b()) return
        composer.node("ModalBottomSheet", null) {
            composer.content(content)
            composer.content(fields)
        }
    }
    /** The block run to its end in [scope] with [context] (bit 0 of [mask] leaves it out); m is its result. */
    @JvmStatic fun N(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?, mask: Int): BlockResult =
        BlockResult(kotlinx.coroutines.runBlocking(if (mask and 1 != 0) scope.coroutineContext else scope.coroutineContext + context!!) { block(this) })
}

/** The shared empty list. */
object u81 {
    @JvmField val l: List<Nothing> = emptyList()
}

/** Room's DBUtil.performSuspending and FlowUtil.createFlow; t0 is Compose's rememberComposableLambda. */
object fg5 {
    /** The platform key mapping of the text field (merged in). */
    @JvmField val O: om = object : om {}
    @JvmStatic fun t0(key: Int, block: Any?, composer: xp1): ChildComposable = ComposableLambdas.remember(key, block, composer)

    suspend fun <R> o0(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    fun <R> q(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, false, tableNames, block)
    /** Options.getExtra(key): the decode extra, or null. */
    @JvmStatic fun A(options: xl3, key: sv5): Any? = options.extras[key]
}

/** Room's query dispatcher: the database's query executor as a coroutine dispatcher. */
object q85 {
    @JvmStatic fun a(db: RoomDatabase): kotlin.coroutines.CoroutineContext = db.queryExecutor.asCoroutineDispatcher()
}
