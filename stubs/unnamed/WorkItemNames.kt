// Stand-ins for what WorkItem's merged kinds name (no-argument lambdas of many libraries): Kotlin's
// Ref.ObjectRef (s64), Compose's slot table reader and recomposition internals, Coil's and
// WorkManager's parts, OkHttp's HTTP/2 connection and settings (kw1, rw1, no4, i45, ls3, xa1),
// kotlinx.serialization's enum descriptor and JsonNames lookup, and the unknown receivers of the
// other kinds. The receipt photo job (kind 27) reads the receipt store (m44, in ReceiptStore.kt);
// the rest are plain declarations that no job reaches.
package unnamed

import java.io.IOException

/** Ref.ObjectRef. */
class s64 { @JvmField var l: Any? = null }
fun interface s60 { fun g(value: Any?) }
class ze0 { @JvmField var c: xn1? = null }

/** An outline owner: its shape makes the outline from a size, a layout direction and a density. */
fun interface OutlineMaker { fun a(size: Any?, direction: Any?, density: Any?): Any? }
abstract class ys { @JvmField var H: Any? = null; @JvmField var C: OutlineMaker? = null }
fun interface SizeSource { fun d(): Any? }
abstract class eo2(@JvmField val l: SizeSource) { abstract fun getLayoutDirection(): Any? }

/** A registry of entries that closes when its last entry leaves. */
abstract class gi0 { @JvmField val c = Any(); @JvmField val d = HashSet<Any?>(); abstract fun d() }
class ht(@JvmField val a: gi0)
class gt

/** The launched block of kind 6. */
class hu(@Suppress("UNUSED_PARAMETER") state: oa5, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** WorkManagerImpl: its configuration (b), database (c) and schedulers (e); jb the cancel-by-id
 *  transaction, ph4.b reschedules. */
abstract class pr5(@JvmField val b: Any?, @JvmField val c: md4, @JvmField val e: List<*>)
class jb(@Suppress("UNUSED_PARAMETER") workManager: pr5, @Suppress("UNUSED_PARAMETER") id: java.util.UUID, @Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() {}
}
object ph4 { @JvmStatic fun b(configuration: Any?, database: md4, schedulers: List<*>) {} }
class ze1

/** The slot table (wr4), its reader (vr4) and a node holder (bq1); bi3 a found group and slot. */
abstract class vr4 {
    @JvmField var b = IntArray(0)
    @JvmField var c = 0
    @JvmField var e = 0
    abstract fun l(group: Int): Boolean
    abstract fun n(group: Int): Any?
    abstract fun h(group: Int, slot: Int): Any?
    abstract fun c()
}
abstract class wr4 { @JvmField var m = 0; abstract fun m(): vr4 }
class bq1(@JvmField val a: Any?)
class bi3(@JvmField val a: Int, @JvmField val b: Int?)
object yr4 { @JvmStatic fun d(groups: IntArray, group: Int): Int = groups[group * 5 + 4] }
class ig0(@JvmField val l: xp1)
class g93(@JvmField val a: Any?, @JvmField val g: Any?, @JvmField val b: Any?)

/** A measured size under a constraint. */
interface in2
interface v45 { fun i(constraint: in2): Long; fun u0(): Any? }
class b62(@JvmField val a: Long)
interface g55 : java.io.Closeable
class b55(@JvmField val d: ho1)
class b64

/** The enum descriptor, and JsonNames' alternative names. */
class ma1(@JvmField val b: Any?)
class fa1(serialName: String, count: Int) : wt3(serialName, null, count)
interface pk1
object yr3 { @JvmField val a: Any = Any() }
class pb2
class hb2(@JvmField val a: pb2)
interface hc2 { fun names(): Array<String>? }
object ln4 { @JvmField val f: Any = kotlinx.serialization.descriptors.SerialKind.ENUM }
class tb2(message: String?) : IllegalArgumentException(message)

// --- OkHttp's HTTP/2 connection ---
enum class xa1 { NO_ERROR, PROTOCOL_ERROR, CANCEL }
/** HTTP/2 settings: the set bits (a) and values (b). */
class no4 {
    @JvmField var a = 0
    @JvmField val b = IntArray(10)
    fun b(id: Int, value: Int): no4 { a = a or (1 shl id); b[id] = value; return this }
    fun a(): Int = Integer.bitCount(a)
}
abstract class rw1 { @JvmField var p = 0L; @Throws(IOException::class) abstract fun c(code: xa1, cause: IOException?) }
interface Http2Listener { @Throws(IOException::class) fun c(stream: rw1); fun a(connection: kw1, settings: no4) }
interface Http2Writer { @Throws(IOException::class) fun c(settings: no4); @Throws(IOException::class) fun z(type: Int, flags: Int, ack: Boolean) }
abstract class kw1(@JvmField val l: Http2Listener, @JvmField val n: String, @JvmField val H: Http2Writer, @JvmField val u: Any?) {
    @JvmField var C = no4()
    @JvmField val m = LinkedHashMap<Int, rw1>()
    abstract fun c(connectionCode: xa1, streamCode: xa1, cause: IOException?)
}
class x1(@JvmField val m: Any?)
object i45 { @JvmStatic fun c(queue: Any?, name: String, delay: Long, task: xn1, mask: Int) { task.g() } }
class ls3 {
    fun i(message: String, level: Int, cause: Throwable?) = android.util.Log.println(level + 1, "OkHttp", message + (cause?.let { ": $it" } ?: ""))
    companion object { @JvmField val a = ls3() }
}

// --- The others ---
/** A layout's state (dq2) whose info (d) holds its keys (f); fp2 the content it measures. */
class LayoutInfo(@JvmField val f: StateValue)
class dq2(@JvmField val d: LayoutInfo)
open class fp2 : gt2()
class hp2(@JvmField val state: dq2, @JvmField val value: fp2, @JvmField val scope: sc)
interface yf4
interface vf4
class wt2(@JvmField val source: yf4, @JvmField val extras: Map<*, *>, @JvmField val value: vf4)
fun interface d54 { fun g() }
interface ei3
class jx1(@JvmField val serializer: ei3, @Suppress("UNUSED_PARAMETER") kind: Byte)
object qy4 { @JvmField val i: Any = kotlinx.serialization.descriptors.StructureKind.CLASS }
object ho2 { @JvmStatic fun i(serialName: String, kind: Any?, typeParameters: Array<gn4>, builder: Any?): Any? = null }
interface em3
class n00
class zd3(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val source: em3)
class fw3(@JvmField val a: String)
class hb3(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)
fun interface kg0 { fun A(element: Any?) }
