package unnamed

/** Work that DeviceIdLambda runs. */
interface TargetHolder {
    suspend fun execute()
}
