// Stand-in for the Compose runtime, UI and foundation internals that the other kinds of the merged
// Function0 classes DispatchTask2 and WorkItem and the copy CombinedFlags name: the slot table and its
// reader (a composition's source lookup), layout coordinates, text input, scroll and sheet states,
// scatter sets and the lambdas these thunks hand on. The stand-in keeps no slot table of its own for
// these: a table here is empty unless filled, and a thunk reads what its holder was given.
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A Job whose cancel (r72.z) the thunks call. */
interface le

/** LayoutCoordinates (in2) and a coordinator (v45): u0 its parent's coordinates, i a position in it. */
interface in2
open class v45 {
    @JvmField var parentCoordinates: in2? = null
    @JvmField var position = 0L
    fun u0(): Any? = parentCoordinates
    fun i(other: in2): Long = position
}
/** Offset boxed. */
class b62(@JvmField val packed: Long)

/** A text field's pattern (d) and its compiled Regex. */
class dl(@JvmField val d: String?)
class u84(pattern: String) { @JvmField val regex = Regex(pattern) }
/** ArrayAsCollection. */
class p0(private val values: Array<Any?>) : AbstractList<Any?>() {
    override val size get() = values.size
    override fun get(index: Int) = values[index]
}
/** A dismiss callback holder (yc0.X), a view holder (k42: its view m, c the in-memory name), a
 *  text input service (iy2.d), an input session's view (jy2.a), a pointer callback (c73.p). */
class yc0 { @JvmField var X: xn1? = null }
class k42(@JvmField val m: Any?) { fun c(name: String): Any? = name }
class iy2(private val value: Any?) { fun d(): Any? = value }
class jy2(@JvmField val a: View)
class c73(@JvmField val p: xn1)
/** A fade spec and a progress (l65 value) with the two flags CombinedFlags derives from it. */
class zl3
class l65(@JvmField val spec: Any?, @JvmField var value: Float)
class j65(private val source: l65, private val kind: Byte) : xn1 {
    override fun g(): Any? = if (kind.toInt() == 0) source.value < 1f else source.value > 0f
}
/** ScrollableState: a canScrollBackward, b isScrollInProgress, c canScrollForward, d scroll, e dispatchRawDelta. */
interface ui4 {
    fun a(): Boolean
    fun b(): Boolean
    fun c(): Boolean
    fun d(collector: tb3, block: ko1, completion: mk0): Any?
    fun e(value: Float): Float
}
/** MutatePriority. */
enum class tb3 { Default, UserInput, PreventUserInput }
/** A closeable (g55), its holder's callback (b55.d), a raw source (y51) and its buffered form (x51). */
open class g55 : java.io.Closeable { @JvmField var closed = false; override fun close() { closed = true } }
class b55(@JvmField val d: ho1)
class y51
class x51(@JvmField val source: y51)
/** A deferred (mh2.l) completed with a value (ok2.x). */
class mh2(@JvmField val l: Any?)
class ok2(private val value: Any?) { fun x(): Any? = value }
/** A holder of a Job (fs2.j). */
class fs2(@JvmField val j: Job?)
/** The job type kind 23 casts fs2.j to. */
interface cs2
/** A lazy value (em3) made by dm3.d. */
interface em3
class dm3(private val make: xn1) : em3 { fun d(): Any? = make.g() }

/** A channel's send (s60.g) and a holder of a callback (ze0.c). */
interface s60 { fun g(value: Any?): Any? }
class ze0 { @JvmField var c: xn1? = null }
/** A node with an outline (ys: outline H made by shape C) and the draw scope (eo2) it is drawn in. */
interface OutlineShape2 { fun a(size: Long, layoutDirection: Any?, density: Any?): Any? }
class ys(@JvmField val C: OutlineShape2) { @JvmField var H: Any? = null }
class DrawSize(private val size: Long) { fun d(): Long = size }
class eo2(@JvmField val l: DrawSize) { fun getLayoutDirection(): Any? = kn2.Ltr }
/** A registry (gi0: lock c, entries d, d() its release once empty) of holders (ht.a) and entries (gt). */
class gt
class gi0 {
    @JvmField val c = Any()
    @JvmField val d = LinkedHashSet<gt>()
    @JvmField var released = false
    fun d() { released = true }
}
class ht(@JvmField val a: gi0)
/** The sheet's dismiss (hu kind 0): hides the sheet. */
class hu(private val state: oa5, @Suppress("UNUSED_PARAMETER") cont: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.hide()
}
class ze1

/** The slot table (wr4: groups size m, m() a reader) and its reader (vr4), as a source lookup reads
 *  them: five ints a group (b), slots (h), nodes (n). */
class wr4 {
    @JvmField var groups = IntArray(0)
    @JvmField var slots = arrayOfNulls<Any?>(0)
    @JvmField var m = 0
    fun m(): vr4 = vr4(this)
}
class vr4(table: wr4) {
    @JvmField val b: IntArray = table.groups
    @JvmField val c: Int = table.m
    @JvmField val e: Int = table.slots.size
    private val slots = table.slots
    @JvmField var closed = false
    /** isNode: flag bit 30 of the group's key info. */
    fun l(group: Int): Boolean = b[group * 5 + 1] and (1 shl 30) != 0
    fun n(group: Int): Any? = if (l(group)) slots[yr4.d(b, group)] else null
    fun h(group: Int, slot: Int): Any? = slots.getOrNull(yr4.d(b, group) + slot)
    fun c() { closed = true }
}
object yr4 { @JvmStatic fun d(groups: IntArray, group: Int): Int = groups[group * 5 + 4] }
/** A source location found (group a, slot b) and a holder of a value (bq1.a). */
class bi3(@JvmField val a: Int, @JvmField val b: Int?)
class bq1(@JvmField val a: Any?)
/** A composition context (ig0.l its composer). */
class ig0(@JvmField val l: xp1)

/** A composition change (g93: a, g, b) applied by the composer (xp1.H). */
class g93(@JvmField val a: Any?, @JvmField val g: Any?, @JvmField val b: Any?)
/** A modifier local (pk1) and the local provider's key (yr3.a). */
class pk1
object yr3 { @JvmField val a = Any() }
/** The lazy grid's state (dq2, d its layout info), content (fp2, a kind of the list content gt2)
 *  and item provider (hp2). */
class dq2 { @JvmField val d = ListLayoutInfo() }
class fp2 : gt2()
class hp2(@JvmField val state: dq2, @JvmField val content: fp2, @JvmField val keyMap: sc)
/** A layout's content (yf4), its measure result (vf4) and the scope (wt2) built from both. */
class yf4
class vf4
class wt2(@JvmField val source: yf4, @JvmField val alignmentLines: Map<*, *>, @JvmField val result: vf4)
/** An action (d54.g). */
class d54(private val action: xn1) : xn1 { override fun g(): Any? = action.g() }
/** runBlocking's result holder (n00) and the blocking body (zd3 kind 5 gets the lazy value of [source]). */
class n00(@JvmField val m: Any?)
class BlockResult(@JvmField val m: Any?)
class zd3(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") cont: Any?, private val source: em3) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = n00((source as dm3).d())
}
/** GlobalScope under its shrunk name. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object rr1 { @JvmField val l: CoroutineScope = kotlinx.coroutines.GlobalScope }
/** The DataStore file's name (fw3.a). */
class fw3(@JvmField val a: String)
/** ScatterSet as its walk reads it: control words a, elements b; kg0 visits each element. */
class hb3(capacity: Int) {
    private val map = LongKeyedMap(capacity)
    @JvmField var a: LongArray = map.controls
    @JvmField var b: Array<Any?> = map.values
    fun add(element: Any?) { if (!map.containsKey(element.hashCode().toLong())) map.put(element.hashCode().toLong(), element); a = map.controls; b = map.values }
}
interface kg0 { fun A(element: Any?): Any? }
/** A value a ho1 is called with (WorkItem's default kind). */
class b64
