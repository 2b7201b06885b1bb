package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The appearance settings in the settings store: the theme (a SettingChoice, written by
 * SuspendTask kind 10) and the ledger's display mode (a SettingOption, kind 11), each kept as its
 * code.
 */
object AppSettings {
    @JvmStatic fun getInstance() = this

    @JvmField val choiceKey = gw3("theme")
    @JvmField val optionKey = gw3("ledger_mode")

    /** The stored theme, light until one is chosen. */
    fun themeMode(store: DataStore<Preferences>): Flow<ThemeMode> =
        store.data.map { prefs -> ThemeMode.entries.firstOrNull { it.code == prefs[choiceKey.key] } ?: ThemeMode.LIGHT }

    /** The stored display mode of the ledger, the grid until one is chosen. */
    fun ledgerMode(store: DataStore<Preferences>): Flow<Selection> =
        store.data.map { prefs -> Selection.entries.firstOrNull { it.name.lowercase() == prefs[optionKey.key] } ?: Selection.GRID }
}

/** A theme as stored: its code. */
class SettingChoice(@JvmField val code: String)

/** A display mode of the ledger as stored: its code. */
class SettingOption(@JvmField val code: String)

/** The theme picker's choices. */
enum class ThemeMode(@JvmField val code: String) { LIGHT("light"), DARK("dark") }

/** The on-device AI card: AICore (the system's Gemini Nano runtime) and the app-functions access. */
object OnDeviceAi {
    private const val AICORE_PACKAGE = "com.google.android.aicore"

    /** AICore installed is ready (with its version); Android 14 and later without it is supported but
     *  not installed; app functions reach assistants from Android 16. */
    @JvmStatic
    fun probe(context: Context): GeminiState {
        val aicore = try {
            context.packageManager.getPackageInfo(AICORE_PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val status = when {
            aicore != null -> AICoreStatus.READY
            Build.VERSION.SDK_INT >= 34 -> AICoreStatus.NOT_INSTALLED
            else -> AICoreStatus.UNSUPPORTED
        }
        val assistant = if (Build.VERSION.SDK_INT >= 36) AssistantAccess.PUBLISHED else AssistantAccess.UNAVAILABLE
        return GeminiState(status, aicore?.versionName, assistant)
    }
}
