// Stand-in names for Room 2.8 under the obfuscated names the merged classes use. Each hands on to
// the real androidx.room API.
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import kotlinx.coroutines.asCoroutineDispatcher

/** KClass, as WorkItem kind 8 names it. */
interface rf2<T : Any> : KClass<T>
/** InvalidationTracker; a is its database. */
class h82(@JvmField val a: RoomDatabase, shadowTablesMap: Map<String, String>, viewTables: Map<String, Set<String>>, vararg tableNames: String) :
    InvalidationTracker(a, shadowTablesMap, viewTables, *tableNames)

/** e packs an Offset (Compose). */
object hn2 {
    @JvmStatic fun e(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

/** f is Compose's FlowRow. */
object qe5 {
    /** The default key mapping of the text field (merged in). */
    @JvmField val f: sv5 = sv5()
    @JvmStatic fun f(modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
                     maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: xp1, changed: Int) {
        composer.node("FlowRow", modifier) { composer.content(content) }
    }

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

/** t0 is Compose's rememberComposableLambda. */
object fg5 {
    /** The platform key mapping of the text field (merged in). */
    @JvmField val O: om = object : om {}
    @JvmStatic fun t0(key: Int, block: Any?, composer: xp1): ChildComposable = ComposableLambdas.remember(key, block, composer)

    /** Options.getExtra(key): the decode extra, or null. */
    @JvmStatic fun A(options: xl3, key: sv5): Any? = options.extras[key]
}

/** Room's query dispatcher: the database's query executor as a coroutine dispatcher. */
object q85 {
    @JvmStatic fun a(db: RoomDatabase): kotlin.coroutines.CoroutineContext = db.queryExecutor.asCoroutineDispatcher()
}
