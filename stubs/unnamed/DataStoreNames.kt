// Stand-ins for androidx.datastore preferences under the obfuscated names the update check uses:
// gw3 (Preferences.Key), bb3 (MutablePreferences), DataStore.v() (data) and vk2.o (edit, in
// compose/Runtime.kt's vk2). Reads and writes hand on to the real DataStore.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import okio.buffer
import okio.sink

/** A preference key by name; [key] is the real key of that name. Real keys compare by name alone
 *  and the store keeps each value's own type, so one key type serves every value. */
data class gw3(@JvmField val name: String) {
    @Suppress("UNCHECKED_CAST")
    val key: Preferences.Key<Any> get() = stringPreferencesKey(name) as Preferences.Key<Any>
}

/** Preferences open for edits: [a] maps each key to its value; d sets one (null removes it) and b
 *  refuses edits once the preferences went back to the store. */
class bb3(@JvmField val a: MutableMap<gw3, Any>, startFrozen: Boolean) {
    @JvmField val frozen = AtomicBoolean(startFrozen)
    @JvmField val b = AtomicFlag(frozen)

    /** asMap: the values by key. */
    fun a(): Map<gw3, Any> = a

    fun b() = check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }

    fun d(key: gw3, value: Any?) {
        b()
        if (value == null) a.remove(key) else a[key] = value
    }
}

fun <T> DataStore<T>.v(): Flow<T> = data

/** edit: [transform], a suspend lambda over bb3, edits a copy of the stored preferences, and the
 *  copy is written back in one update. */
suspend fun editPreferences(store: DataStore<Preferences>, transform: ko1): Preferences = store.edit { stored ->
    val copy = bb3(stored.asMap().entries.associateTo(LinkedHashMap()) { gw3(it.key.name) to it.value }, false)
    suspendCoroutineUninterceptedOrReturn<Any?> { transform.C(copy, Lk0Of(it)) }
    copy.frozen.set(true)
    stored.clear()
    copy.a.forEach { (key, value) -> stored[key.key] = value }
}

// --- The preferencesDataStore delegate (DataStoreHolder) and DataStore's internals (er4 the
// single-process coordinator, ew3 the edit lambdas, FileWriteCoroutine the file write) ---

/** Checks that the produced file is a preferences file. */
class CallbackWrapper(private val produceFile: xn1, kind: Byte) : xn1 {
    override fun g(): Any? = (produceFile.g() as java.io.File).also {
        check(it.extension == "preferences_pb") { "File extension for file: $it does not match required extension for Preferences file: preferences_pb" }
    }
}

/** The storage: the file the store keeps its preferences in. */
class StorageSource(@JvmField val produceFile: xn1) {
    companion object { @JvmField val STATE = Any() }
}

/** The corruption handler; kind 19 is none, so a corrupt file fails the read. */
class FallbackHandler(kind: Byte)

/** The initializer that runs the store's migrations. */
class MigrationTask(kind: Byte, completion: kotlin.coroutines.Continuation<*>?, @JvmField val migrations: List<*>)

/** A scope: DataStoreHolder's and ScopedDelegate's are coroutine scopes (ScopeImpl); also
 *  AnimatedContentScope, the receiver of a tab's content. */
interface Scope
class ScopeImpl(override val coroutineContext: kotlin.coroutines.CoroutineContext) : Scope, CoroutineScope {
    @JvmField val context: kotlin.coroutines.CoroutineContext = coroutineContext
}
/** CoroutineScope as the copies name it; c() is its context. A kotlinx scope reaches a copy wrapped (ScopeOf). */
interface am0 : kotlinx.coroutines.CoroutineScope { fun c(): ql0 = ContextUtils.of(coroutineContext) }

/** DataStoreImpl: the real preferences store over [storage]'s file, with the migrations of [initTasks]. */
class StoreImpl(storage: StorageSource, initTasks: List<*>, handler: FallbackHandler, scope: Scope) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val store: DataStore<Preferences> = androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
        null,
        initTasks.flatMap { (it as MigrationTask).migrations } as List<androidx.datastore.core.DataMigration<Preferences>>,
        scope as kotlinx.coroutines.CoroutineScope,
    ) { storage.produceFile.g() as java.io.File }
}

/** atomicfu's AtomicBoolean, whose [m] is the value. */
class AtomicFlag(@JvmField val m: AtomicBoolean)

/** atomicfu's AtomicInt (kind 3), whose [m] is the value. */
class b31(kind: Int) {
    /** PathParser's node buffer (kind 14), under the same name. */
    constructor(kind: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(kind.toInt())
    @JvmField var m: Any = java.util.concurrent.atomic.AtomicInteger(0)
}

/** flow(block) (kind 5): collecting runs [block] (a suspend lambda over the collector). */
class o7(private val block: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Kind 4 is flowOf(value): block is the one value.
        if (kind == 4) return collector.emit(block)
        suspendCoroutineUninterceptedOrReturn<Any?> { (block as TwoArgFunction).C(collector, it) }
    }
}

/** An empty flow body: it emits nothing. */
class lf(arity: Int, completion: Any?, kind: Int) : TwoArgFunction {
    override fun C(a: Any?, b: Any?): Any? = Unit
}

/** FileWriteScope: writes into [file]. */
class FileDataWriter(@JvmField val file: java.io.File)

/** UncloseableOutputStream: the serializer may not close the file's stream. */
class GuardedOutputStream(private val out: java.io.OutputStream) : java.io.OutputStream() {
    override fun write(b: Int) = out.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
    override fun flush() = out.flush()
    override fun close() {}
}

/** The serializer's write: the preferences file's encoding of [value]. */
internal suspend fun writeValue(value: Any?, out: java.io.OutputStream) {
    val sink = out.sink().buffer()
    androidx.datastore.preferences.core.PreferencesSerializer.writeTo(value as Preferences, sink)
    sink.flush()
}

/** The error of a file that can't be opened, naming its directory. */
fun fileNotFoundError(parent: String?, cause: java.io.FileNotFoundException): Throwable =
    java.io.FileNotFoundException("Unable to write in the directory $parent: ${cause.message}").apply { initCause(cause) }
