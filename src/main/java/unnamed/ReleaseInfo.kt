package unnamed

/** One release as the release manifest describes it. */
data class ReleaseInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val date: String,
    @JvmField val notes: List<String>,
)
