// Stand-in for OkHttp's client under the obfuscated name the merged classes use: dx1 (OkHttpClient,
// also Ktor's HttpClient as DependencyFactory and MeasureContinuation name it). It hands on to
// com.squareup.okhttp3:okhttp.
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

open class dx1() : OkHttpClient() {
    /** Ktor's HttpClient(engine, config, manageEngine) under the same name, over this OkHttp client. */
    constructor(engine: Any?, config: Any?, manageEngine: Boolean) : this()
    /** HttpClient.execute(builder): the request run on this client. */
    fun d(request: Any?, cont: kotlin.coroutines.Continuation<Any?>): Any? = newCall(request as Request).execute()
}

object u43 {
    /** A job state's value, unboxed (merged in). */
    @JvmStatic fun n0(state: Any?): Any? = state
    /** Key modifier masks (merged in): Ctrl, Shift, Alt. */
    @JvmField val B = android.view.KeyEvent.META_CTRL_ON
    /** ContextCompat.checkSelfPermission (merged in). */
    @JvmStatic fun o(context: android.content.Context, permission: String) = androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
    @JvmField val C = android.view.KeyEvent.META_SHIFT_ON
    @JvmField val D = android.view.KeyEvent.META_ALT_ON
    /** Double.roundToInt (merged in). */
    @JvmStatic fun d0(value: Double): Int = Math.round(value).toInt()
}

// Ktor's OkHttp engine rebuilding its client with a request's timeouts (ActionHandler kind 11):
// the engine (zi3: its config p and shared client u), the config (vi3: its block a), OkHttp's
// builder (ti3) and client (ui3) with their fields as the shrunk copy names them, the timeout
// capability (rz1, uz1.a) and OkHttp's duration check (st5.b). The stand-in carries the values;
// the app's requests go through OkHttp itself.
class ti3 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: MutableList<Any?> = ArrayList()
    @JvmField var d: MutableList<Any?> = ArrayList()
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    @JvmField var D: Any? = null
}
class ui3() {
    @JvmField var a: Any? = null
    @JvmField var b: List<Any?> = emptyList()
    @JvmField var c: List<Any?> = emptyList()
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    @JvmField var D: Any? = null
    constructor(builder: ti3) : this() {
        a = builder.a; b = builder.c; c = builder.d; d = builder.e; e = builder.f; x = builder.x; y = builder.y; z = builder.z
    }
}
class vi3(@JvmField var a: ho1) {
    /** The engine config with no block yet (Ktor's OkHttpConfig()). */
    constructor() : this(ot2(0))
}
class zi3(@JvmField val p: vi3) { companion object { @JvmField val u: Lazy<Any?> = lazy { ui3() } } }
class rz1(@JvmField val b: Number?, @JvmField val c: Number?)
class h23(@JvmField val key: String)
object uz1 { @JvmField val a = h23("HttpTimeout") }
class hx1(@JvmField val kind: Byte) {
    /** As Ktor's HttpClientConfig (kind 0): its engine block. */
    @JvmField var p: Any? = null
}
object st5 {
    @JvmStatic fun b(duration: Long, unit: java.util.concurrent.TimeUnit): Int {
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        return millis.toInt()
    }
}
