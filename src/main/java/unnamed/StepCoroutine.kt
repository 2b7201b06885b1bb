package unnamed

object StepCoroutine {
    /**
     * Only IllegalArgumentException from goTo is swallowed. Other failures still propagate.
     */
    suspend fun stepUp(step: StepState) {
        try {
            step.goTo(step.current() + 1)
        } catch (e: IllegalArgumentException) {
            // A step to an invalid position is ignored.
        }
    }

    suspend fun stepDown(step: StepState) {
        try {
            step.goTo(step.current() - 1)
        } catch (e: IllegalArgumentException) {
            // A step to an invalid position is ignored.
        }
    }
}
