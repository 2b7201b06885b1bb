// Stand-ins for Coil's network types (coil3.network NetworkRequest/NetworkResponse, not served here)
// and the OkHttp names its OkHttp adapter (CallFactoryNetworkClient) uses; calls hand on to okhttp3.
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

typealias HttpCallFactory = Call.Factory

typealias HttpResponse = Response

class HttpCall(factory: Call.Factory, request: Request, forWebSocket: Boolean) : Call by factory.newCall(request)

class NetworkRequest(val url: String, val method: String = "GET", val headers: Map<String, String> = emptyMap(), val body: ByteArray? = null)

class NetworkResponse(val code: Int, val headers: Map<String, List<String>>, val body: ByteArray?)

fun toHttpRequest(request: NetworkRequest): Request =
    Request.Builder().url(request.url).headers(request.headers.toHeaders()).method(request.method, request.body?.toRequestBody()).build()

fun toNetworkResponse(response: Response) = NetworkResponse(response.code, response.headers.toMultimap(), response.body?.bytes())

class ContinuationCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) = continuation.resume(response)

    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) continuation.resumeWithException(e)
    }
}
