/*
 * Runs the update check as a coroutine body; the scope it receives is ignored, so the check runs
 * in whatever scope launches it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The update check launched on each MainActivity.onStart. */
class UpdateCheckLambda(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val checker: UpdateChecker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checker.checkForUpdate()
    }
}
