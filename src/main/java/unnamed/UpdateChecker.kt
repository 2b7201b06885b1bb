package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

// Fetches the release manifest, stores the latest release in the data store
// and exposes whether a check is running and whether the last one failed.
class UpdateChecker(val context: Context, @JvmField val scope: PrefsStore) {

    /**
     * If g() fails, a check is already running, so this call returns without touching either flow.
     */
    suspend fun checkForUpdate() {
        if (!mutex.g()) return
        checkingFlow.j(null, true)
        try {
            // Any failure while fetching or parsing is logged and counts as no manifest.
            val result = runCatching {
                val client = releaseSource.value as OkHttpClient
                val request = Request.Builder()
                request.url(System.getProperty(MANIFEST_URL_PROPERTY, "https://releases.example/version.json"))
                request.header("Cache-Control", "no-cache")
                request.cacheControl(CacheControl.FORCE_NETWORK)
                val response = client.newCall(request.build()).execute()
                // A response that is not successful becomes an exception, so it is logged and
                // flagged like any other failure.
                if (!response.isSuccessful) {
                    throw IllegalStateException("HTTP " + response.code)
                }
                val body = response.use { String(it.body!!.bytes(), Charsets.UTF_8) }
                ManifestParser.parse(body) ?: throw IllegalStateException("not a release manifest")
            }
            result.exceptionOrNull()?.let { Log.w("Updates", "update check failed", it) }
            val manifest = result.getOrNull()
            // Set on every finished fetch: true when fetching or parsing failed, false once a
            // manifest arrived.
            updateFlow.j(null, manifest == null)
            // Returning here still runs the finally block.
            if (manifest == null) return
            vk2.o(AppStorage.dataStore(context), SuspendTask(12, null, manifest))
            Log.i("Updates", "latest ${manifest.versionCode} (${manifest.versionName}), installed 2")

        } finally {
            // Runs after success, failure and early return, so the checking flag is cleared and
            // the lock released.
            checkingFlow.j(null, false)
            mutex.c(null)
        }
    }

    /** Runs a check in [scope] (Settings' "Get update" / "Try again"). */
    fun checkNow() {
        scope.launch { checkForUpdate() }
    }

    val releaseSource = q25(LazyInit(2))

    val checkingFlow = kz.g(false)
    val updateFlow = kz.g(false)

    val mutex = ec3()

    val stateFlow = a84.K(
        qi1(arrayOf(AppStorage.dataStore(context).v(), checkingFlow, updateFlow), UpdateStateCombiner(this, null), 6),
        scope,
        hw4(5000L, Long.MAX_VALUE),
        UpdateState(false, null, null, false)
    )

    companion object {

        /** The system property that points the check at another manifest address. */
        const val MANIFEST_URL_PROPERTY = "expensetracker.manifest_url"

        @JvmStatic
        fun getInstance() = this

        @JvmField
        val checkedAtKey = gw3("update_checked_at")

        @JvmField
        val latestCodeKey = gw3("update_latest_code")

        @JvmField
        val latestNameKey = gw3("update_latest_name")

        @JvmField
        val latestDateKey = gw3("update_latest_date")

        @JvmField
        val latestNoteKey = gw3("update_latest_note")
    }
}
