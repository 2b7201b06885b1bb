// Stand-ins for what DispatchTask2's merged kinds name: Coil's bitmap decoding (its request lv,
// options xl3, sizes lr4/m11/k11, scale ch4, precision uv3, option keys u12/t12, the exif reader
// gd1/hd1/cd1 over android.media.ExifInterface, the sources iv/g34/uq3/vv over okio), Room's and
// androidx.sqlite's open helpers (tn1, sn1, h82, k42, iy2), Coil's memory cache sizing (md0, qv0,
// v34), and the unknown receivers of the other kinds. No job reaches them; they are plain
// declarations, handing on to okio and the framework where a member does work.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.InputStream
import okio.buffer

// --- Coil's decoding ---
interface m11
class k11(@JvmField val a: Int) : m11
class lr4(@JvmField val a: m11, @JvmField val b: m11)
enum class ch4 { FILL, FIT }
enum class uv3 { EXACT, INEXACT }
class xl3(@JvmField val a: Context, @JvmField val b: lr4, @JvmField val c: ch4, @JvmField val d: uv3)
/** An option key with its default; u12 the bitmap options (config, colour space, premultiplied,
 *  allow RGB 565), t12 the maximum size. */
class OptionKey(@JvmField val default: Any?) : sv5()
object u12 {
    @JvmField val b = OptionKey(android.graphics.Bitmap.Config.ARGB_8888)
    @JvmField val c = OptionKey(null)
    @JvmField val d = OptionKey(true)
    @JvmField val g = OptionKey(false)
}
object t12 { @JvmField val b = OptionKey(lr4(k11(4096), k11(4096))) }
interface ty : okio.Source
fun interface w12 { fun a0(): ty }
class id1
class lv(@JvmField val b: xl3, @JvmField val d: w12, @JvmField val e: id1)
/** A source that keeps the exception a read threw (m). */
class iv(source: ty) : okio.ForwardingSource(source) {
    @JvmField var m: Exception? = null
    override fun read(sink: okio.Buffer, byteCount: Long): Long = try { super.read(sink, byteCount) } catch (e: Exception) { m = e; throw e }
}
class g34(source: okio.Source) : java.io.Closeable {
    @JvmField val buffered = source.buffer()
    override fun close() = buffered.close()
}
class uq3(source: g34) : okio.Source by source.buffered.peek()
class vv(source: g34, @Suppress("UNUSED_PARAMETER") kind: Byte) : java.io.FilterInputStream(source.buffered.inputStream())
object jd1 { @JvmField val a = android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG) }
class hd1(@JvmField val stream: InputStream)
class cd1(private val value: String) { fun e(order: java.nio.ByteOrder?): Int = value.toInt() }
class gd1(input: hd1) {
    private val exif = android.media.ExifInterface(input.stream)
    @JvmField val e: java.nio.ByteOrder = java.nio.ByteOrder.BIG_ENDIAN
    fun c(tag: String): cd1? = exif.getAttribute(tag)?.let { cd1(it) }
    companion object { @JvmField val l = true }
}
/** An exif orientation: flipped (a) and rotated by b degrees. */
class zc1(@JvmField val b: Int, @JvmField val a: Boolean) { companion object { @JvmField val c = zc1(0, false) } }
interface i12
class DrawableImage(@JvmField val drawable: android.graphics.drawable.Drawable) : i12
class zs0(@JvmField val image: i12, @JvmField val sampled: Boolean)

// --- Room's and androidx.sqlite's open helpers ---
class tn1(@JvmField val l: Context, @JvmField val m: String?, @JvmField val n: Any?, @JvmField val o: Boolean, @JvmField val p: Boolean, @JvmField val r: Boolean)
class sn1(context: Context, name: String?, @Suppress("UNUSED_PARAMETER") handler: ud4, @JvmField val callback: Any?, @JvmField val allowDataLossOnRecovery: Boolean) :
    SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
abstract class k42(@JvmField val m: Any?) { abstract fun c(name: String): Any? }
fun interface iy2 { fun d(): Any? }

// --- Coil's memory cache sizing ---
class md0
class qv0(@JvmField val maxSize: Long, @JvmField val stats: md0)
class v34(@JvmField val cache: qv0, @JvmField val stats: md0)

// --- The others ---
interface le
class dl(@JvmField val d: String?)
class u84(pattern: String) { @JvmField val regex = Regex(pattern) }
class p0(@JvmField val a: Array<Any?>)
class yc0 { @JvmField var X: xn1? = null }
class zl3
class l65(@JvmField val spec: zl3, @JvmField val value: Float)
class y51
class x51(@JvmField val source: y51)
interface ok2 { fun x(): Any? }
class mh2(@JvmField val l: Any?)
interface cs2
class fs2(@JvmField val j: Any?)
class jy2(@JvmField val a: android.view.View)
class c73(@JvmField val p: xn1)
class o34
class r34(@JvmField val a: R34State)
class R34State(@JvmField val e: StateValue)
abstract class dm3 : em3 { abstract fun d(): Any? }
