package unnamed

/**
 * What the update check shows: whether a check runs, the stored release when it is newer than
 * the installed one, when the last manifest arrived (epoch ms), and whether the last check failed.
 */
data class UpdateState(
    val checking: Boolean,
    val available: ReleaseInfo?,
    val checkedAt: Long?,
    val failed: Boolean,
)
