// Stand-in for a merged helper class of the shrunk build. Here: kotlinx.coroutines'
// CoroutineScope(context) factory.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object EffectComposable {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
