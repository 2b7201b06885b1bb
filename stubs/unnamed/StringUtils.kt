// Stand-in for a merged helper class of the shrunk build. Here: kotlinx.coroutines' launch with
// Kotlin's default-argument mask (bit 0: default context, bit 1: default start).
// Also listOf(array) (asList).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

object StringUtils {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launchIn(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /** listOf(array), a merged helper of the same class. */
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()
}
