// Stand-ins for library names (Kotlin stdlib, kotlinx, Ktor, Room/androidx.sqlite, WorkManager,
// the platform's vibrator) that the merged classes of the main screen (ContentLambda,
// ComposeHelpers, TaskRunnable, ActionHandler, TxActionHandler, DispatchAction, LedgerHaptics, ...)
// use in their other kinds, under their R8 or invented names. Each hands on to the real API where
// one is served; values that only pass through are plain holders.
package unnamed

import android.os.VibrationAttributes
import android.os.VibrationEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart as KCoroutineStart

/** ViewModel.viewModelScope. */
object vh0 {
    @JvmStatic fun i0(vm: ViewModel): CoroutineScope = vm.viewModelScope
    /** The context's Job; invokeOnCompletion(onCancelling, handler); runBlocking(context) { block }. */
    @JvmStatic fun h0(context: ql0): kotlinx.coroutines.Job? = context[kotlinx.coroutines.Job]
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun k0(job: kotlinx.coroutines.Job?, onCancelling: Boolean, handler: (Throwable?) -> Unit): Any? = job?.invokeOnCompletion(onCancelling, true, handler)
    @JvmStatic fun m0(context: Any?, block: Any?): Any? =
        kotlinx.coroutines.runBlocking((context as? kotlin.coroutines.CoroutineContext) ?: kotlin.coroutines.EmptyCoroutineContext) { runSuspendBlock(block, this) }
}

/** lazy(mode, initializer) (pk2.t) and its modes (eu2). */
object eu2 { @JvmField val PUBLICATION = LazyThreadSafetyMode.PUBLICATION }
class xo2(lazy: Lazy<Any?>) : Lazy<Any?> by lazy
object pk2 { @JvmStatic fun t(mode: LazyThreadSafetyMode, initializer: xn1) = xo2(lazy(mode) { initializer.g() }) }

/** A match's group values (kotlin.text), as ContentLambda casts them. */
interface GroupList : List<String>

/** Result.Failure, and a matched range (start, length). */
class Failure(@JvmField val exception: Throwable)
class Span(@JvmField val start: Int, @JvmField val length: Int)

/** String concatenation and the state error of the shrunk build's string helpers. */
object PathShapes {
    /** A path's first two points: moveTo then lineTo. */
    @JvmStatic fun moveAndLine(path: VectorPathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) { path.moveTo(x1, y1); path.lineTo(x2, y2) }
    @JvmStatic fun startPath(path: VectorPathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) = moveAndLine(path, x1, y1, x2, y2)
    @JvmStatic fun concat(a: String?, b: String?, c: String?) = a + b + c
    @JvmStatic fun concat(a: String?, b: String?) = a + b
    @JvmStatic fun concat(a: String?, b: String?, c: String?, d: String?) = a + b + c + d
    @JvmStatic fun stateError(message: String) = IllegalStateException(message)
}

/** joinToString(separator, prefix, postfix, ..., mask). */
object Joiner {
    @JvmStatic fun join(values: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int) =
        values.joinToString(separator, prefix ?: "", postfix ?: "")
}

/** Ktor: a headers builder (register is appendAll, add is append), the request builder that
 *  holds one, and the headers that keep one line per value (the date headers). */
open class FunctionRegistry {
    @JvmField val values = LinkedHashMap<String, MutableList<String>>()
    fun register(name: String, values: List<*>) { this.values.getOrPut(name) { ArrayList() }.addAll(values.map { it.toString() }) }
}
class HeaderBuilder : FunctionRegistry() { fun add(name: String, value: String) = register(name, listOf(value)) }
class HeaderHolder(@JvmField val registry: FunctionRegistry)
object HeaderRules { @JvmField val repeatable = setOf("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since") }

/** atomicfu's lock and a value slot of the text-selection state. */
class SyncLock : Any()
class ValueStore { @JvmField val ref = AtomicReference<Any?>(null) }

/** The vibrator's composition (v2.p: addPrimitive) and the touch vibration attributes (u2.c). */
object v2 {
    @JvmStatic fun p(composition: VibrationEffect.Composition, id: Int, scale: Float, delay: Int) = composition.addPrimitive(id, scale, delay)
}
object u2 { @JvmStatic fun c(): VibrationAttributes = VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH) }

/** androidx.sqlite's connection and statement under the names of the shrunk DAO writers: bindString
 *  takes the value first, execute is step. */
interface RoomRow : SQLiteConnection { override fun prepare(sql: String): SqlStatement }
interface SqlStatement : SQLiteStatement {
    fun bindString(value: String, index: Int) = bindText(index, value)
    fun execute() { step() }
}

// TaskRunnable's other kinds: snapshot observers, view attach, frame callbacks, Room writers and
// WorkManager's work-spec updates.
class BoundAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte)
class DisposableAction(@JvmField val host: Any?, @JvmField val kind: Byte)
class Token(@JvmField val kind: Byte) : Item
class EmptyResult
class Registration(@JvmField val callback: Any?)
class Wrapper(@JvmField val value: Any?)
class ValueHolder { @JvmField val ref = AtomicReference<Any?>(null) }
class FrameState { @JvmField var pendingValue = 0f }
class Holder(@JvmField val lock: Any, @JvmField val reducer: Any?)
class Lock
class ObserverRegistry {
    @JvmField val listeners = ArrayList<Any?>()
    @JvmField val removers = ArrayList<Any?>()
}
class OwnerEntries { @JvmField val entries = HashMap<Any?, Any?>() }
interface Closeable { fun close() }
interface Disposable { fun dispose() }
interface FormValidator
interface ListenerHost { fun addListener(registration: Registration) }
interface Key
interface Result { fun isValid(): Boolean }
interface Reducer { fun put(key: Key, result: Result); fun remove(key: Key) }
interface Observer
interface ScopeBinding
interface ViewAttacher { fun attach(view: android.view.View) }
interface LaunchScope : CoroutineScope
object CoroutineStart { @JvmField val UNDISPATCHED = KCoroutineStart.UNDISPATCHED }
object OwnerRegistry {
    private val registries = java.util.WeakHashMap<Any, OwnerEntries>()
    @JvmStatic @Synchronized fun of(owner: Disposable): OwnerEntries = registries.getOrPut(owner) { OwnerEntries() }
}
object OccurrenceUtils {
    @JvmStatic fun bind(binding: ScopeBinding, owner: Any?, value: Any?) {}
    /** toSet(): a read-only copy. */
    @JvmStatic fun freeze(items: Iterable<*>): Set<Any?> = items.toSet()
}

/** Runs a callback in a coroutine (kind 5). */
class CallbackRunner(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") completion: Any?, private val callback: ClickHandler2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { callback.g() }
}
/** Observes the registry's snapshot changes while launched; the stand-in's snapshots notify
 *  their readers directly, so there is nothing to observe. */
class ObserveBlock(@Suppress("UNUSED_PARAMETER") registry: ObserverRegistry, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}


/** Room's entity writers (EntityInsertAdapter) of the DAOs, their rows, and sqlite's changes(). */
class InsertHelper(@JvmField val writer: androidx.room.EntityInsertAdapter<Any?>)
class ElementDao(@JvmField val writer: androidx.room.EntityInsertAdapter<Any?>)
class SettingDao(@JvmField val writer: androidx.room.EntityInsertAdapter<Any?>)
class Row
class ElementRow
class SettingRow
object ChangeCounter {
    @JvmStatic fun changes(connection: RoomRow): Int = connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
}

/** WorkManager's work states and output data (its byte form). */
enum class WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
object StateConverter { @JvmStatic fun toInt(state: WorkState) = state.ordinal }
class Data(@JvmField val values: Map<String, Any?>) { companion object { @JvmField val DEFAULT = Data(emptyMap()) } }
object ValueCodec {
    @JvmStatic fun toBytes(data: Data): ByteArray = java.io.ByteArrayOutputStream().also { out ->
        java.io.ObjectOutputStream(out).use { it.writeObject(HashMap(data.values)) }
    }.toByteArray()
    /** The entry form's placeholder label. */
    @JvmStatic fun renderPlaceholder(text: String, composer: xp1, changed: Int) = Material3.Text(text, composer)
}
