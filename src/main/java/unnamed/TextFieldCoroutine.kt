/*
 * Holds two suspend helpers. animate drives the value to 1 if a value was present, otherwise to 0,
 * and calls onDone after the animation returns. swapValue emits a release or cancel event for the
 * held value and then clears it.
 */
package unnamed

object TextFieldCoroutine {
    suspend fun animate(
        gb: AnimatedValue,
        hadValue: Boolean,
        initVelocity: MotionSpec,
        onDone: () -> Unit,
    ) {
        val targetValue = if (hadValue) 1f else 0f
        gb.animateTo(targetValue, initVelocity)
        onDone()
    }

    suspend fun swapValue(
        el: StateHolder,
        needsParamsLambda: Boolean,
        initFieldElement: InteractionEmitter?,
    ) {
        val value = el.value ?: return
        val event =
            if (needsParamsLambda) {
                ReleaseEvent(value)
            } else {
                CancelEvent(value)
            }
        initFieldElement?.emit(event)
        el.value = null
    }
}
