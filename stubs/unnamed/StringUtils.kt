// Stand-in for a merged helper class of the shrunk build. Here: kotlinx.coroutines' launch with
// Kotlin's default-argument mask (bit 0: default context, bit 1: default start), listOf(array)
// (asList), kotlin.text's indexOfAny, isBlank, take and titlecase, the collections' index-overflow
// error, and two composable singletons of the search field (its text style and the clear icon).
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

    /** CharSequence.indexOfAny(chars, startIndex, ignoreCase). */
    @JvmStatic fun indexOf(text: CharSequence, chars: CharArray, start: Int, ignoreCase: Boolean): Int = text.indexOfAny(chars, start, ignoreCase)
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
    /** String.take(n). */
    @JvmStatic fun truncate(text: String, n: Int): String = text.take(n)
    @JvmStatic fun titlecase(c: Char): String = c.titlecase()
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmField val SEARCH_FIELD_STYLE = g85("SearchField", 16f)
    /** The clear button's icon. */
    @JvmField val clearIcon = ChildComposable(0, false, object : ko1 {
        override fun C(a: Any?, b: Any?): Any? { b12.a(null, "Clear search", null, 0L, a as xp1, 0, 0); return kotlin.Unit }
    })
}
