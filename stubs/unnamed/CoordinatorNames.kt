// Stand-ins for the library internals that Coordinator's other kinds work with (Coordinator merges
// 26 small classes of the shrunk build; kind 11, the app's own, applies pulled ledger events):
// Kotlin metadata's annotation loading and not-found classes (kinds 1, 4, 5, 8, 10, 19, 20),
// OkHttp's dispatcher and socket adapter (kinds 9, 7), the fragment store (12), ViewModelProvider
// (25), DataStore's initializers (6), the back-event dispatcher (17), nested scroll (18), vector
// animation specs (24), emoji2's metadata repo (16), a regex match (15), a timeout map (22), a
// channel actor (21), autofill (2) and a snapshot observer (14). Each has the members Coordinator
// calls, doing that work plainly.
package unnamed

import android.os.Handler
import android.view.View
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request

// --- Kotlin metadata: names, protos, annotation visitors and constants ---
data class QualifiedClassId(val fqName: String)

data class SimpleName(private val name: String) {
    fun asString() = name
}

data class MemberSignature(val value: String)

interface SourceHint

class SourceElementRef private constructor() : SourceHint {
    companion object {
        @JvmField val NONE = SourceElementRef()
    }
}

class ClassLiteral(val classId: QualifiedClassId, val arrayDimensions: Int)

class NormalClassLiteral(val literal: ClassLiteral)

interface AnnotationArgVisitor {
    fun visit(name: SimpleName, value: Any?)
    fun visitClassLiteral(name: SimpleName, literal: ClassLiteral)
    fun visitEnum(name: SimpleName, classId: QualifiedClassId, enumName: SimpleName)
    fun visitAnnotation(name: SimpleName, classId: QualifiedClassId): AnnotationArgVisitor
    fun visitArray(name: SimpleName): AnnotationArrayVisitor
    fun visitEnd()
}

interface AnnotationArrayVisitor {
    fun visit(value: Any?)
    fun visitEnum(classId: QualifiedClassId, name: SimpleName)
    fun visitClassLiteral(literal: ClassLiteral)
    fun visitAnnotation(classId: QualifiedClassId): AnnotationArgVisitor
    fun visitEnd()
}

interface MemberAnnotationVisitor {
    fun visitAnnotation(classId: QualifiedClassId, source: SourceHint): AnnotationArgVisitor
    fun visitEnd()
}

/** An annotation's argument visitor that collects into [arguments] and, for containers, [results]. */
interface ArgumentCollector : AnnotationArgVisitor {
    val annotationClass: Any?
    val arguments: Any?
    val loader: Any?
    val classId: Any?
    val results: Any?
}

interface AnnotationLoader {
    val module: Any?
    fun isContainer(classId: QualifiedClassId): Boolean
    fun argumentVisitor(classId: QualifiedClassId, source: SourceHint, result: MutableList<Any?>): ArgumentCollector
    fun annotationVisitor(classId: QualifiedClassId, source: SourceHint, result: MutableList<Any?>): ArgumentCollector
}

interface MemberAnnotationCollector {
    val annotationsByMember: Any
    val loader: Any
}

class AnnotationInfo(val classId: QualifiedClassId, val arguments: Map<SimpleName, ConstantData>)

open class ConstantData(val value: Any?)

class AnnotationConstant(value: AnnotationInfo) : ConstantData(value)

class ErrorConstant(message: String) : ConstantData(message)

class ArrayConstant(values: List<*>, val type: Any?) : ConstantData(values)

class EnumConstant(val classId: QualifiedClassId, val name: SimpleName) : ConstantData(name)

class ClassConstant(value: NormalClassLiteral) : ConstantData(value)

interface ModuleRef

interface ModuleHandle

object ConstantFactory {
    /** A constant for a primitive, string or array value; null for any other. */
    fun create(module: ModuleRef, value: Any?): ConstantData? = when (value) {
        is String, is Number, is Boolean, is Char, is ByteArray, is IntArray, is LongArray, is ShortArray,
        is CharArray, is FloatArray, is DoubleArray, is BooleanArray -> ConstantData(value)
        else -> null
    }
}

object ConstantLists {
    fun compact(elements: List<*>): List<Any?> = elements.toList()
}

interface ValueParameterRef {
    fun type(): Any?
}

interface ClassDescriptorRef {
    fun parameter(name: SimpleName): ValueParameterRef?
}

/** A class that is referenced but can't be found: it has no parameters. */
data class MissingClass(val key: Any?) : ClassDescriptorRef {
    override fun parameter(name: SimpleName): ValueParameterRef? = null
}

object Factories {
    fun parameterFor(name: SimpleName, annotationClass: ClassDescriptorRef): ValueParameterRef? = annotationClass.parameter(name)

    fun newDeferred() = CompletionSignal()
}

interface NameTable {
    fun getString(index: Int): String
    fun getQualifiedName(index: Int): String
}

object ProtoNames {
    fun nameOf(names: NameTable, index: Int) = SimpleName(names.getString(index))

    fun classIdOf(names: NameTable, index: Int) = QualifiedClassId(names.getQualifiedName(index))
}

class EnumEntryProto(val nameIndex: Int)

class ClassProto(val fqName: Int, val enumEntries: List<EnumEntryProto>)

class PackageFragmentProto(val classList: List<ClassProto>)

class MetadataVersion(vararg val numbers: Int)

interface SourceProvider {
    operator fun invoke(classId: QualifiedClassId): Any?
}

data class ClassRecord(val names: NameTable, val proto: ClassProto, val version: MetadataVersion, val source: SourceElementRef)

interface ClassDataLookup {
    fun findData(classId: QualifiedClassId): ClassRecord?
}

/** A function whose results are kept per argument. */
class MemoizedLookup(private val compute: (Any?) -> Any?) {
    private val values = ConcurrentHashMap<Any, Any>()
    private val none = Any()

    operator fun invoke(key: Any?): Any? = values.getOrPut(key ?: none) { compute(key) ?: none }.takeIf { it !== none }
}

class CacheManager {
    fun memoize(compute: (Any?) -> Any?) = MemoizedLookup(compute)
    fun memoizeNullable(compute: (Any?) -> Any?) = MemoizedLookup(compute)
}

data class ClassKey(val classId: QualifiedClassId, val typeParameterCounts: List<*>)

/** Kinds 0 and 1 of the not-found classes: a package and a class that stand for missing ones. */
class ClassLookup(private val owner: Coordinator, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = MissingClass(key)
    /** A class by name, or null when it is absent (SingletonFactory kind 8). */
    companion object { @JvmStatic fun lookup(name: String): Any? = try { Class.forName(name) } catch (e: ClassNotFoundException) { null } }
}

class Components(val cache: CacheManager)

interface ClassContext {
    val names: NameTable
    val components: Components
}

interface LoadedClass {
    val proto: ClassProto
    val context: ClassContext
}

/** Kind 7: an enum entry of a loaded class by name. */
class EntryFactory(private val owner: Coordinator, private val loaded: LoadedClass, kind: Byte) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = (owner.first as Map<*, *>)[name]
}

/** Kind 15: the names of a loaded class's enum entries. */
class EntryNameSet(private val owner: Coordinator, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner.first as Map<*, *>).keys
}

class LazyCell(cache: CacheManager, compute: () -> Any?) {
    val value by lazy { compute() }
}

// --- Bit-packed enum properties ---
interface PropertyRef

interface PropertyOwner

interface IntProperty {
    fun get(owner: Any?): Any
    fun set(owner: Any?, value: Int)
}

interface DecodedSlot {
    fun index(): Int
}

interface SlotDecoder {
    fun decode(bits: Int): DecodedSlot
}

interface EnumEntryList

interface EnumEntryArray : EnumEntryList {
    fun get(index: Int): Any
}

class BitSlot(@JvmField val width: Int, @JvmField val shift: Int, @JvmField val value: Int)

// --- OkHttp dispatcher and socket ---
abstract class QueuedCall(val call: Call, val callback: Callback) : Runnable {
    @Volatile var hostCallCount = AtomicInteger(0)

    interface Call {
        val isWebSocket: Boolean
        val request: Request
        val client: Client
        fun failWith(e: IOException)
    }

    class Client(val dispatcher: Coordinator)

    interface Callback {
        fun onFailure(call: Call, e: IOException)
    }
}

class CallBatch(@JvmField val calls: List<QueuedCall>)

object HttpUtil {
    @JvmField val clientName = "OkHttp"
    @JvmField val UTC: java.util.TimeZone = java.util.TimeZone.getTimeZone("GMT")

    /** Reads [source] to its end, as a body is discarded to reuse its connection; false when that fails. */
    @JvmStatic fun discard(source: AbstractSource, timeoutMillis: Int): Boolean = try {
        val sink = Buffer()
        while (source.read(8192, sink) != -1L) sink.clear()
        true
    } catch (e: IOException) {
        false
    }
}

class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).apply { isDaemon = daemon }
}

interface StreamSocket {
    fun cancel()
    fun sink(): ByteSink
    fun source(): ByteSource
}

interface BaseSource : Closeable

/** okio.Sink. */
interface ByteSink : Closeable, java.io.Flushable {
    fun write(byteCount: Long, source: Buffer)
    fun timeout(): Timeout
}

class SourceBuffer {
    @JvmField val buffer = okio.Buffer()
}

/** Kind 7's source: reads the socket into its buffer as much as is asked for. */
class SocketSource(private val owner: Coordinator) : ByteSource {
    private val input by lazy { (owner.first as Socket).getInputStream() }
    private val buffer = SourceBuffer()

    override fun buffer() = buffer

    override fun request(byteCount: Long): Boolean {
        val chunk = ByteArray(8192)
        while (buffer.buffer.size < byteCount) {
            val read = input.read(chunk)
            if (read == -1) return false
            buffer.buffer.write(chunk, 0, read)
        }
        return true
    }

    override fun isExhausted() = !request(1)

    override fun readByte(): Byte = if (request(1)) buffer.buffer.readByte() else throw EOFException()

    override fun skip(byteCount: Long) = if (request(byteCount)) buffer.buffer.skip(byteCount) else throw EOFException()

    override fun close() = owner.cancel()
}

class SocketSink(private val owner: Coordinator) : ByteSink {
    override fun write(byteCount: Long, source: Buffer) {
        (owner.first as Socket).getOutputStream().write(source.data.readByteArray(byteCount))
        source.size = source.data.size
    }

    override fun timeout() = Timeout.NONE

    override fun flush() = (owner.first as Socket).getOutputStream().flush()

    override fun close() = owner.cancel()
}

// --- Timeouts (kind 22) ---
interface TrackedItem

interface TimeoutCallback {
    fun onTimeout(item: TrackedItem)
}

class HandlerHolder(@JvmField val handler: Handler)

/** Kind 21: the timeout of [item]; it forgets the item and tells the callback. */
class DelayedTask(private val owner: Coordinator, private val item: TrackedItem, kind: Byte) : Runnable {
    override fun run() {
        val removed = synchronized(owner.fourth!!) { (owner.first as MutableMap<*, *>).remove(item) }
        if (removed != null) (owner.third as TimeoutCallback).onTimeout(item)
    }
}

// --- Back-event dispatcher (kind 17) ---
interface EventOwner

interface Event

interface EventInput

interface PriorityInput

class EventSnapshot(val event: Event, val priority: Int)

abstract class EventHandler {
    var dispatcher: Coordinator? = null
    var lastEvent: EventSnapshot? = null
    abstract fun onStart(event: Event)
}

class EventCore {
    val handlers = ArrayDeque<EventHandler>()
    var activePriority = 0
    var activeHandler: EventHandler? = null
    var activeInput: EventInput? = null
    val eventState = AtomicReference<Any?>()
    private val inputs = LinkedHashMap<Any, Int>()
    var enabled = false

    fun refresh() {
        enabled = handlers.isNotEmpty()
    }

    fun addInput(owner: Coordinator, input: Any, priority: Int) {
        inputs[input] = priority
        refresh()
    }

    /** The handler that takes an event: the most recently registered one. */
    fun handlerAt(priority: Int): EventHandler? = handlers.firstOrNull()
}

fun AtomicReference<Any?>.swap(expected: Any?, value: Any?) = compareAndSet(expected, value)

// --- Nested scroll (kind 18) and coroutine scopes ---
class VelocityValue(@JvmField val packed: Long)

interface ScrollNode {
    fun parentNode(): ScrollNode?
    suspend fun onPostFling(consumed: VelocityValue, available: VelocityValue): VelocityValue
    suspend fun onPreFling(available: VelocityValue): VelocityValue
}

interface TaskScope {
    fun context(): CoroutineContext
}

interface ScopeProvider {
    operator fun invoke(): Any?
}

/** Kind 9: the scope attached to a nested-scroll dispatcher (its fourth slot), if any. */
class ScopeLambda(private val owner: Coordinator, kind: Byte) : ScopeProvider {
    override fun invoke(): Any? = owner.fourth
}

typealias WorkJob = Job

// --- Channel actor (kind 21) ---
class CallbackBox(@JvmField val value: Any?, kind: Byte)

interface FailureHandler {
    fun onUndelivered(element: Any?, cause: Throwable?)
}

interface ActorBody

object Channels {
    @JvmStatic
    fun create(capacity: Int, mask: Int, overflow: Any?): BufferedChannel = BufferedChannel(Channel(capacity))
}

class StateBox(kind: Byte) {
    @JvmField var value: Any? = null
}

/** Kind 21: when the actor's job completes, its channel closes and what is left undelivered is handed back. */
class CompletionCallback(private val onClose: CallbackBox, private val owner: Coordinator, private val onUndelivered: FailureHandler, kind: Byte) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val channel = owner.third as Channel<Any?>
        channel.close(cause)
        while (true) {
            val element = channel.tryReceive().getOrNull() ?: break
            onUndelivered.onUndelivered(element, cause)
        }
        (onClose.value as? (Throwable?) -> Unit)?.invoke(cause)
    }
}

// --- ViewModelProvider (kind 25) ---
class ModelStore {
    val map: MutableMap<String, Any?> = LinkedHashMap()
}

abstract class ModelInstance {
    open fun clear() {}
}

open class CreationExtras {
    open val map: MutableMap<Any?, Any?> = LinkedHashMap()
}

class MutableExtras(initial: CreationExtras) : CreationExtras() {
    init {
        map.putAll(initial.map)
    }
}

interface ModelFactory {
    fun create(modelClass: KClass<*>, extras: CreationExtras): ModelInstance
    fun createLegacy(modelClass: Class<*>, extras: CreationExtras): ModelInstance
    fun createBasic(modelClass: Class<*>): ModelInstance
}

interface SavedStateFactory : ModelFactory {
    val savedState: Any?
    val lifecycle: Any?
}

object SavedStateAttacher {
    fun attach(model: ModelInstance, lifecycle: Any, registry: Any) = Unit
}

class LockObject(kind: Byte)

// --- Animation specs (kind 24) ---
interface AnimVector {
    fun size(): Int
    fun get(index: Int): Float
    fun set(index: Int, value: Float)
    fun newVector(): AnimVector
}

interface SingleSpec {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

interface SpecList {
    fun get(index: Int): SingleSpec
}

interface VectorSpec {
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

interface FiniteSpec : VectorSpec

/** Kind 25: one float spec for every dimension; also the key a view model's key is given under. */
class MultiAdapter(private val spec: SingleSpec, kind: Byte) : SpecList {
    override fun get(index: Int) = spec

    companion object {
        @JvmField val MODEL_KEY = Any()
    }
}

// --- Fragment store (kind 12) ---
class FragmentManagerRef(val store: Coordinator)

open class UiFragment(val who: String, val childManager: FragmentManagerRef) {
    var added = false
    var retainInstance = false
}

class FragmentStateHolder(val fragment: UiFragment)

interface RetainedFragments {
    fun removeRetained(fragment: UiFragment)
}

object FragmentHost {
    fun isLoggingEnabled(level: Int) = android.util.Log.isLoggable("FragmentManager", level)
}

object FragmentChecks {
    fun fail(fragment: UiFragment, message: String): Nothing = throw IllegalStateException(message + fragment)
}

// --- DataStore initializers (kind 6) ---
class StoreState(val value: Any?)

class StoreStateCell {
    @Volatile var value: Any? = null

    fun update(state: Any?) {
        value = state
    }
}

interface StoreRunner {
    suspend fun run(task: suspend () -> Any?): Any?
}

/** DataStore under its merged name: kind 18 is the preferences store of [inner] (a StoreImpl, or
 *  another DataStore it wraps); runner, readState and currentState are DataStoreImpl's, as the
 *  initializer (Coordinator's kind 6) calls them: tasks run in turn and the state is the data read. */
class DataStore(private val inner: Any?, kind: Byte) :
    androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> by (inner as? DataStore ?: (inner as StoreImpl).store) {
    val currentState = StoreStateCell()
    private val lock = Mutex()

    fun runner(): StoreRunner = object : StoreRunner {
        override suspend fun run(task: suspend () -> Any?): Any? = lock.withLock { task() }
    }

    suspend fun readState(requireLock: Boolean): Any? = StoreState(data.first()).also { currentState.update(it) }

    companion object { @JvmField val STATE = Any() }
}

/** Runs the store's initializers (the owner's third slot), then reads the state they leave. */
class InitializationTask(private val store: DataStore, private val owner: Coordinator, completion: Continuation<*>?) :
    suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        for (initializer in owner.third as List<*>) (initializer as suspend () -> Unit).invoke()
        return store.readState(true)
    }
}

class AsyncLock : Mutex by Mutex()

object PendingState

class CompletionSignal {
    private val deferred = CompletableDeferred<Unit>()

    fun state(): Any = if (deferred.isCompleted) Unit else PendingState

    fun complete(value: Unit) = deferred.complete(value)
}

// --- Emoji metadata (kind 16): flatbuffer tables ---
open class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of field [field] in this table, 0 when absent. */
    fun fieldOffset(field: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (field < buffer.getShort(vtable)) buffer.getShort(vtable + field).toInt() else 0
    }
}

/** Entry [index] of the emoji list (field 6 of the owner's metadata list). */
class EmojiEntry(private val owner: Coordinator, private val index: Int) {
    fun metadata(): MetadataList {
        val list = owner.first as MetadataList
        val vector = list.fieldOffset(6) + list.position
        val element = vector + list.buffer.getInt(vector) + 4 + index * 4
        return MetadataList(list.buffer, element + list.buffer.getInt(element))
    }

    /** Codepoint [i] of this entry's sequence (field 16). */
    fun codepointAt(i: Int): Int {
        val item = metadata()
        val vector = item.fieldOffset(16) + item.position
        return item.buffer.getInt(vector + item.buffer.getInt(vector) + 4 + i * 4)
    }
}

class CodepointTrie(size: Int) {
    private val children = HashMap<Int, CodepointTrie>(size)
    var entry: EmojiEntry? = null

    fun put(entry: EmojiEntry, start: Int, end: Int) {
        val child = children.getOrPut(entry.codepointAt(start)) { CodepointTrie(1) }
        if (start < end) child.put(entry, start + 1, end) else child.entry = entry
    }
}

// --- Regex match (kind 15) ---
class MatchGroupsView(private val owner: Coordinator, kind: Byte) : AbstractList<String?>() {
    private val matcher get() = owner.first as Matcher
    override val size get() = matcher.groupCount() + 1
    override fun get(index: Int): String? = matcher.group(index)
}

class GroupValuesList(private val owner: Coordinator) : AbstractList<String>(), GroupList {
    private val matcher get() = owner.first as Matcher
    override val size get() = matcher.groupCount() + 1
    override fun get(index: Int): String = matcher.group(index) ?: ""
}

// --- Entries keyed by registration (kind 12's registry) and match keys ---
interface KeyedEntry {
    val key: Any?
}

interface EntryAction

class ChainedAction(val previous: EntryAction?, val action: EntryAction, kind: Byte) : EntryAction

class RegistryState(kind: Byte)

interface MatchKey

// --- Snapshot observer (kind 14) ---
interface AnchorNode

interface StateReader

interface UpdateListener

class StateWatcher(val owner: Coordinator, val reader: StateReader)

// --- Autofill (kind 2) ---
typealias AutofillHostView = View

class AutofillTree

// --- Plain helpers ---
object Support {
    fun missingValue(message: String) = NullPointerException(message)

    fun concat(text: String, value: Any?) = text + value
}

object Checks {
    @JvmStatic
    fun fail(vararg parts: Any?): Nothing = throw IllegalStateException(parts.joinToString(""))
    @JvmStatic fun checkArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun checkState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reject(message: String): Nothing = throw IllegalArgumentException(message)
    /** require(value >= 0) with [message] and the value; [length] is the message builder's capacity. */
    @JvmStatic fun rejectValue(value: Int, length: Int, message: String): Nothing = throw IllegalArgumentException(message + value)
}
