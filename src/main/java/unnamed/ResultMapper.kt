package unnamed

/**
 * Executes an image request and turns the outcome into a success or error state that carries
 * a painter for the loaded image, if there is one.
 */
object ResultMapper {
    /**
     * Error results carry a painter only when they hold an image, so it may be null; any other
     * result type throws.
     */
    suspend fun load(executor: ImageExecutor, request: ImageRequestSpec): Any =
        when (val result = executor.execute(request)) {
            is ImageLoadSuccess ->
                SuccessState(imageToPainter(result.image, request.context), result)
            is ImageLoadError ->
                ErrorState(result.image?.let { imageToPainter(it, request.context) }, result)
            else -> throw NoWhenBranchMatchedException()
        }
}
