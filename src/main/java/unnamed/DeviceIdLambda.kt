/*
 * Coroutine body that ignores its scope and mode and awaits target.execute() once per invocation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeviceIdLambda(private val target: TargetHolder, private val mode: Byte) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Both modes run the same work
		when (mode) {
			0.toByte() -> target.execute()
			else -> target.execute()
		}
	}
}
