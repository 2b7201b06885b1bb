package unnamed

/**
 * Suspending pointer block: kind 0 awaits the given pass, any other kind keeps reading
 * initial-pass events and updates the target state for each one.
 */
class CollectingLambda(
    private val kind: Byte,
    private val target: Any?,
) : suspend (PointerAwaitScope) -> Any? {
    override suspend fun invoke(scope: PointerAwaitScope): Any? {
        if (kind == 0.toByte()) {
            return awaitInPass(scope, target as EventPass)
        }
        while (true) {
            // Reading the Initial pass sees each event before later passes; the loop never
            // returns, ending only by cancellation or an exception.
            val event = scope.awaitEvent(EventPass.Initial) as PointerUpdate
            (target as ToggleState).update(!anyPointerPressed(event))
        }
    }
}
