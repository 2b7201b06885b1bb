// Stand-in for Compose runtime's withFrameMillis: suspends until the main thread's next
// Choreographer frame and runs onFrame with that frame's time in milliseconds.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
    Handler(Looper.getMainLooper()).post {
        Choreographer.getInstance().postFrameCallback { frameNanos -> continuation.resume(onFrame(frameNanos / 1_000_000)) }
    }
}
