// Stand-ins for OkHttp under the obfuscated names the update check uses: dx1 (OkHttpClient),
// ry1 (Request.Builder, holding the real builder in a), dh5.b (Builder.url), to2.E
// (Builder.header), by1.b (CacheControl.FORCE_NETWORK), oz1.E0 (Call.execute), u43.X
// (Response.isSuccessful), f/l (a response's status and its code) and a80.a (the charset a body is
// read in). Each hands on to com.squareup.okhttp3:okhttp.
package unnamed

import java.nio.charset.Charset
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

open class dx1 : OkHttpClient()

class ry1 {
    @JvmField val a = Request.Builder()

    fun c(cacheControl: CacheControl): ry1 = apply { a.cacheControl(cacheControl) }
}

object dh5 {
    @JvmStatic fun b(builder: Request.Builder, url: String): Request.Builder = builder.url(url)
}

object to2 {
    @JvmStatic fun E(request: ry1, name: String, value: String): ry1 = request.apply { a.header(name, value) }
}

object by1 {
    @JvmField val b: CacheControl = CacheControl.FORCE_NETWORK
}

/** A call of [request] on [client]; E0 runs it on the calling thread. */
class oz1(private val request: ry1, private val client: dx1) {
    fun E0(): Response = client.newCall(request.a.build()).execute()
}

/** The response as its status holder. */
fun Response.f(): Response = this

/** The status code. */
val Response.l: Int get() = code

object u43 {
    @JvmStatic fun X(response: Response): Boolean = response.isSuccessful
}

object a80 {
    @JvmField val a: Charset = Charsets.UTF_8
}
