// Stand-ins for the library names that the other kinds of the merged Function0 classes DispatchTask2,
// WorkItem, SingletonFactory and DependencyFactory use: Coil's bitmap decoder (its request, options,
// sources and EXIF reading, which hands on to android.media.ExifInterface and okio), Coil's memory
// and disk cache sizing, OkHttp's HTTP/2 connection (settings, streams, writer, task queue, platform
// log), Room's framework open helper, WorkManager's cancel-by-id, kotlinx.serialization's enum and
// JsonNames descriptors, Ktor's client defaults and the app-functions runtime's generated inventories.
// No job reaches these kinds; the values are plain holders that do what their callers read.
package unnamed

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException
import java.io.InputStream
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import okio.Buffer as OkioBuffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

// --- Coil: decoding a bitmap (DispatchTask2 kind 5) ---

/** BufferedSource under its shrunk name, as the decoder reads it; g34 buffers a source over okio, uq3 peeks one. */
interface ty : okio.Source { fun peek(): ty; fun inputStream(): InputStream }
class g34(source: okio.Source) : ty {
    private val buffered: BufferedSource = source.buffer()
    override fun read(sink: OkioBuffer, byteCount: Long) = buffered.read(sink, byteCount)
    override fun timeout() = buffered.timeout()
    override fun close() = buffered.close()
    override fun peek(): ty = g34(buffered.peek())
    override fun inputStream(): InputStream = buffered.inputStream()
}
class uq3(source: g34) : okio.Source by source.peek()
/** ExceptionCatchingSource: the first read failure is kept in [m], since BitmapFactory reports none. */
class iv(source: ty) : ForwardingSource(source) {
    @JvmField var m: Exception? = null
    override fun read(sink: OkioBuffer, byteCount: Long): Long = try { super.read(sink, byteCount) } catch (e: Exception) { m = e; throw e }
}
/** The source as an InputStream (kind 2). */
class vv(private val source: g34, @Suppress("UNUSED_PARAMETER") kind: Byte) : InputStream() {
    private val stream = source.inputStream()
    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
}
/** The decode's input: its options [b], image source [d] and EXIF strategy [e]. */
class lv(@JvmField val b: xl3, @JvmField val d: Any?, @JvmField val e: Any?)
/** ImageSource: a0 is source(). */
class w12(private val source: ty) { fun a0(): ty = source }
/** ExifOrientationStrategy. */
class id1
/** Options: context, size, scale, precision and extras. */
class xl3(@JvmField val a: Context, @JvmField val b: lr4, @JvmField val c: ch4, @JvmField val d: uv3, @JvmField val extras: Map<sv5, Any?>)
/** Size (width a, height b) as Dimensions; k11 is a pixel dimension. */
class lr4(@JvmField val a: m11, @JvmField val b: m11)
open class m11
class k11(@JvmField val a: Int) : m11()
enum class ch4 { FILL, FIT }
enum class uv3 { EXACT, INEXACT }
/** The decode extras' keys. */
object u12 {
    @JvmField val b = sv5(); @JvmField val c = sv5(); @JvmField val d = sv5(); @JvmField val g = sv5()
}
object t12 { @JvmField val b = sv5() }
object jd1 { @JvmField val a = android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG) }
/** ExifOrientation (rotation b, flipped a). */
class zc1(@JvmField val b: Int, @JvmField val a: Boolean) { companion object { @JvmField val c = zc1(0, false) } }
/** ExifInterface over a stream, handing on to the platform's. */
class hd1(@JvmField val stream: InputStream)
class gd1(input: hd1) {
    private val exif = android.media.ExifInterface(input.stream)
    @JvmField val e: ByteOrder = ByteOrder.BIG_ENDIAN
    fun c(tag: String): cd1? = exif.getAttribute(tag)?.let { cd1(it) }
    companion object { @JvmField val l = true }
}
class cd1(private val value: String) { fun e(order: ByteOrder): Int = value.trim().toInt() }
/** Image (over a drawable) and DecodeResult. */
class i12(@JvmField val drawable: android.graphics.drawable.Drawable)
class zs0(@JvmField val image: i12, @JvmField val isSampled: Boolean)

// --- Coil: the memory cache's size (kind 18) and the disk cache (DependencyFactory kind 5) ---

/** The caches' weak references and their strong-cache budget. */
class md0() {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
    @JvmField var color = 0
    /** ComplexColorCompat (the vector parser's named colour) under the same name: a plain colour. */
    constructor(shader: android.graphics.Shader?, color: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : this() { this.color = color }
    companion object {
        @JvmStatic fun d(resources: android.content.res.Resources, id: Int, theme: android.content.res.Resources.Theme?): md0 =
            md0(null, resources.getColor(id, theme), 0)
    }
}
class qv0(@JvmField val maxSize: Long, @JvmField val weak: md0)
class v34(@JvmField val strong: qv0, @JvmField val weak: md0)
/** DiskCache: its size limit, file system and directory. */
class o34(@JvmField val maxSize: Long, @JvmField val fileSystem: gf2, @JvmField val directory: tp3)
class r34(@JvmField val a: DiskCacheHolder)
class DiskCacheHolder(@JvmField val e: Lazy<Any?>)
open class gf2
/** An okio Path: e resolves a child; toFile the file. */
class tp3(private val file: java.io.File) { fun e(child: String) = tp3(java.io.File(file, child)); fun toFile() = file }
object uf1 {
    @JvmField val l = gf2()
    @JvmField val m = tp3(java.io.File(System.getProperty("java.io.tmpdir")!!))
}

// --- OkHttp: HTTP/2 (DispatchTask2 kind 17, WorkItem kinds 15-17) ---

/** ErrorCode under its shrunk name. */
enum class xa1 { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, FLOW_CONTROL_ERROR, SETTINGS_TIMEOUT, STREAM_CLOSED, FRAME_SIZE_ERROR,
    REFUSED_STREAM, CANCEL, COMPRESSION_ERROR, CONNECT_ERROR, ENHANCE_YOUR_CALM, INADEQUATE_SECURITY, HTTP_1_1_REQUIRED }
/** Settings: the bits set (a) and the values (b); a() is the initial window size. */
class no4 {
    @JvmField var a = 0
    @JvmField val b = IntArray(10)
    fun b(id: Int, value: Int) { if (id in 0 until 10) { a = a or (1 shl id); b[id] = value } }
    fun a(): Int = if (a and (1 shl 7) != 0) b[7] else 65535
}
/** Http2Writer: ping (z) and settings (c) frames, written to [frames]. */
class Http2Writer : FrameWriter {
    @JvmField val frames = ArrayList<String>()
    fun z(ack: Int, payload: Int, flag: Boolean) { frames.add("PING $ack $payload") }
    @Throws(IOException::class) fun c(settings: no4) { frames.add("SETTINGS ${settings.a}") }
    override fun rstStream(streamId: Int, errorCode: ErrorCode) { frames.add("RST_STREAM $streamId $errorCode") }
    override fun windowUpdate(streamId: Int, increment: Long) { frames.add("WINDOW_UPDATE $streamId $increment") }
}
/** Http2Connection.Listener. */
interface ConnectionListener { fun a(connection: kw1, settings: no4) {}; fun c(stream: rw1) {} }
/** Http2Connection under its shrunk names: writer H, listener l, name n, peer settings C, streams m, queue u. */
class kw1(@JvmField val H: Http2Writer, @JvmField val l: ConnectionListener, @JvmField val n: String) : Session(H, null) {
    @JvmField var C = no4()
    @JvmField val m = LinkedHashMap<Int, rw1>()
    @JvmField val u = TaskQueue()
    @JvmField var closedWith: xa1? = null
    /** close(connectionCode, streamCode, cause). */
    fun c(connectionCode: xa1, streamCode: xa1, cause: IOException?) {
        closedWith = connectionCode
        m.values.toList().forEach { it.c(streamCode, cause) }
        m.clear()
    }
}
/** Http2Stream: its send window p; c closes it with a code. */
class rw1(id: Int, connection: kw1) : Pipe(id, connection) {
    @JvmField var p = 0L
    @JvmField var closedWith: xa1? = null
    fun c(code: xa1, cause: IOException?) { closedWith = code }
}
/** The reader runnable; m is its connection. */
class x1(@JvmField val m: Any?)
/** A task queue and TaskQueue.execute (i45.c): runs the task at once. */
class TaskQueue { @JvmField val names = ArrayList<String>() }
object i45 {
    @JvmStatic fun c(queue: TaskQueue, name: String, delayNanos: Long, block: xn1, mask: Int) { queue.names.add(name); block.g() }
}
/** Platform.get(): log. */
class ls3 {
    fun i(message: String, level: Int, t: Throwable?) { android.util.Log.println(if (level == 5) android.util.Log.WARN else android.util.Log.INFO, "OkHttp", message + (t?.let { ": $it" } ?: "")) }
    companion object { @JvmField val a = ls3() }
}

// --- Room: the framework open helper (DispatchTask2 kind 16) ---

/** The open helper's configuration: context l, name m, callback n, allowDataLossOnRecovery p, useNoBackupDirectory o, WAL r. */
class tn1(@JvmField val l: Context, @JvmField val m: String?, @JvmField val n: androidx.sqlite.db.SupportSQLiteOpenHelper.Callback,
          @JvmField val o: Boolean, @JvmField val p: Boolean, @JvmField val r: Boolean)
/** FrameworkSQLiteOpenHelper.OpenHelper: a platform helper at the callback's version. */
class sn1(context: Context, name: String?, @JvmField val corruptionHandler: ud4,
          @JvmField val callback: androidx.sqlite.db.SupportSQLiteOpenHelper.Callback, @JvmField val allowDataLossOnRecovery: Boolean) :
    SQLiteOpenHelper(context, name, null, callback.version, DatabaseErrorHandler { it.path?.let { path -> SQLiteDatabase.deleteDatabase(java.io.File(path)) } }) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

// --- WorkManager: cancelling work by id (WorkItem kind 7) ---

/** WorkManagerImpl's parts: configuration b, database c, schedulers e;
 *  jb the cancel-by-id transaction, ph4.b reschedules. Plain declarations. */
abstract class pr5(@JvmField val b: Any?, @JvmField val c: androidx.room.RoomDatabase, @JvmField val e: List<*>)
class jb(@Suppress("UNUSED_PARAMETER") workManager: pr5, @Suppress("UNUSED_PARAMETER") id: java.util.UUID, @Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() {}
}
object ph4 { @JvmStatic fun b(configuration: Any?, database: androidx.room.RoomDatabase, schedulers: List<*>) {} }

// --- kotlinx.serialization (WorkItem kinds 12, 18, 24) ---

/** An enum serializer's values (b), and its descriptor. */
class ma1(@JvmField val b: Array<Enum<*>>)
class fa1(name: String, count: Int) : wt3(name, null, count) {
    override val kind: SerialKind get() = SerialKind.ENUM
}
/** Json and its configuration. */
class pb2
class hb2(@JvmField val a: pb2)
/** JsonNames. */
@Target(AnnotationTarget.PROPERTY)
annotation class hc2(vararg val names: String)
/** JsonException. */
class tb2(message: String) : kotlinx.serialization.SerializationException(message)
object ln4 { @JvmField val f: SerialKind = SerialKind.ENUM }
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object qy4 { @JvmField val i: SerialKind = PolymorphicKind.SEALED }
/** buildSerialDescriptor(name, kind, typeParameters, builder). */
object ho2 {
    @JvmStatic fun i(serialName: String, kind: SerialKind, typeParameters: Array<gn4>, builder: ho1): gn4 {
        val descriptor = object : wt3(serialName, null, 0) { override val kind = kind }
        builder.H(descriptor)
        return descriptor
    }
}
/** The sealed serializer's descriptor builder (kind 22): adds its subclasses' descriptors. */
class jx1(@JvmField val serializer: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : ho1 { override fun H(a: Any?): Any? = kotlin.Unit }
class ei3

// --- Ktor client defaults (DependencyFactory kinds 0-6, SingletonFactory) ---

object iv0 { @JvmField val a = Any() }
class wj5 { companion object { @JvmField val a = wj5() } }
class d12 { companion object { @JvmField val a = d12() } }
/** A plugin installed with its config. */
class vm(@JvmField val instance: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte)
/** The client config's engine block (b65 kind 15) and a chain of two blocks (r kind 28). */
class b65(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1 { override fun H(a: Any?): Any? = kotlin.Unit }
class r(private val first: Function1?, private val second: Function1, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1 {
    override fun H(a: Any?): Any? { first?.H(a); return second.H(a) }
}
class ot2(@Suppress("UNUSED_PARAMETER") kind: Byte) : ho1 { override fun H(a: Any?): Any? = kotlin.Unit }
class s24(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    /** ContinuationInterceptor's key, under the same name. */
    companion object { @JvmField val q: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor }
}

// --- SingletonFactory's singletons ---

/** The app-functions translator selector (its generated `...Impl` when present). */
open class TranslatorSelector
/** Loads the generated implementation of [type]: the class named prefix + simple name + suffix in its package. */
object ReflectionHelper {
    @JvmStatic fun loadClass(type: Class<*>, prefix: String, suffix: String): Any =
        Class.forName("${type.`package`?.name?.let { "$it." } ?: ""}$prefix${type.simpleName}$suffix").getDeclaredConstructor().newInstance()
}
/** The schema inventory: a set instance, else the generated one made on first use. */
object InventoryHolder {
    @JvmStatic var instance: androidx.appfunctions.internal.SchemaAppFunctionInventory? = null
    @JvmField val lazyInstance: Lazy<Any?> = lazy { SingletonFactory(2.toByte()).create() }
}
/** A main-thread executor over a Handler, and a wrapped executor service. */
object HandlerDefaults { @JvmField val flags = 0 }
class HandlerExecutor(private val handler: android.os.Handler, @Suppress("UNUSED_PARAMETER") token: Any?, @Suppress("UNUSED_PARAMETER") async: Boolean) :
    java.util.concurrent.Executor { override fun execute(command: Runnable) { handler.post(command) } }
class ExecutorWrapper(private val executor: java.util.concurrent.ExecutorService) : java.util.concurrent.Executor by executor
/** A class by name, or null when it is absent. */
/** A map being built; lists of pairs as maps; a mapped view of a list. */
class ResultMap : LinkedHashMap<Any?, Any?>()
object CollectionFactory { @JvmStatic fun createMap() = ResultMap() }
class WrappedList(@JvmField val items: List<*>) : Iterable<Any?> { override fun iterator(): Iterator<Any?> = items.iterator() }
/** Kind 25: an element to its (name, element) pair. */
class ElementMapper(@Suppress("UNUSED_PARAMETER") kind: Byte) : ho1 { override fun H(a: Any?): Any? = co3(a.toString(), a) }
class MapResult(@JvmField val source: WrappedList, @JvmField val mapper: ElementMapper) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = source.map { mapper.H(it) }.iterator()
}
object Map_androidKt {
    /** Pairs (co3 or kotlin.Pair) as a map. */
    @JvmStatic fun toMap(pairs: Iterable<*>): Map<Any?, Any?> = pairs.associate { if (it is co3) it.first to it.second else (it as Pair<*, *>).first to it.second }
}
/** SQLiteDatabase's getThreadSession, looked up once. */
object MethodHolder { @JvmField val method: Lazy<Any?> = lazy { SingletonFactory(13.toByte()).create() } }
/** Ktor's date parts. */
enum class WeekDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
enum class Month { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER }
/** Ktor's empty content, wrapped. */
object EmptyBytes { @JvmField val INSTANCE = ByteArray(0) }
class ValueWrapper(@JvmField val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte)
class EmptyHolder
/** The singletons' holders: a marker, the theme's colours, the density, the host's defaults. */
object Globals { @JvmField val marker = Marker() }
class ThemeColorsHolder(@JvmField val colors: Any?)
object ThemeHolder { @JvmField val instance = ThemeColorsHolder(null) }
interface DensityHolder : Density
object LazyHolder { @JvmField val value: Lazy<Any?> = lazy { object : DensityHolder {} } }
class LocalsMarker
object LocalsRegistry { @JvmField val marker = LocalsMarker() }
object HostDefaults { @JvmField val INSTANCE = Any() }
class Dp(@JvmField val value: Float)
class FactoryMarker

/** Ref.ObjectRef under its shrunk name. */
class s64 { @JvmField var l: Any? = null }
