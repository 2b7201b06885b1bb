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

// coil3 (not served here) under the names of coil-compose's result mapping (ResultMapper): the
// image loader, its request and results, and the painter of a loaded image.
/** ImageRequest: what to load, for [context]. */
class ImageRequestSpec(@JvmField val context: android.content.Context, @JvmField val data: Any?)

/** ImageLoader.execute: loads a request's image, or fails with an error result. */
fun interface ImageExecutor { suspend fun execute(request: ImageRequestSpec): Any }

class ImageLoadSuccess(@JvmField val image: Any, @JvmField val request: ImageRequestSpec)
class ImageLoadError(@JvmField val image: Any?, @JvmField val request: ImageRequestSpec, @JvmField val throwable: Throwable)

/** A painter that draws [image] with [context]'s resources. */
class ImagePainter(@JvmField val image: Any, @JvmField val context: android.content.Context)
fun imageToPainter(image: Any, context: android.content.Context) = ImagePainter(image, context)

/** AsyncImagePainter.State.Success and Error. */
class SuccessState(@JvmField val painter: ImagePainter, @JvmField val result: ImageLoadSuccess)
class ErrorState(@JvmField val painter: ImagePainter?, @JvmField val result: ImageLoadError)
