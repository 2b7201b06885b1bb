/*
 * Runs a request as a suspending call: the request is converted and enqueued, a callback resumes
 * the coroutine, cancelling the coroutine cancels the call, and the response is closed after the
 * block runs.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

@JvmInline
value class CallFactoryNetworkClient(
    private val callFactory: HttpCallFactory,
) {
    suspend fun <R> execute(
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> R,
    ): R {
        val call = HttpCall(callFactory, toHttpRequest(request), false)
        return suspendCancellableCoroutine<HttpResponse> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(continuation))
        }.use { response ->
            block(toNetworkResponse(response))
        }
    }
}
