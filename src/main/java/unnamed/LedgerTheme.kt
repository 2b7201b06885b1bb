package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Vibrator
import kotlinx.coroutines.flow.Flow

/** The app theme: the stored theme, and its haptics: composed vibrations where the vibrator supports their primitives,
 *  the view's haptic feedback otherwise. */
object LedgerTheme {
    /** The app theme: the stored theme (AppSettings' choice) around [content]. */
    @JvmStatic
    fun theme(context: Context, composer: xp1, content: () -> Unit) {
        val store = AppContainer.from(context).preferenceStore()
        val mode = composer.remember(store) { AppSettings.themeMode(store) } as Flow<*>
        Material3.Theme(Effects.collect(mode, ThemeMode.LIGHT, composer).getValue() == ThemeMode.DARK, composer, content)
    }


    @JvmStatic
    fun haptics(activity: Activity): LedgerHaptics {
        val vibrator = activity.getSystemService(Vibrator::class.java)
        // The primitives LedgerHaptics plays: PRIMITIVE_CLICK (1) and PRIMITIVE_LOW_TICK (8).
        val supported = if (vibrator != null && Build.VERSION.SDK_INT >= 30) {
            listOf(1, 8).filter { vibrator.arePrimitivesSupported(it)[0] }.toSet()
        } else emptySet()
        return LedgerHaptics(vibrator, supported, true, qs3(activity.window.decorView))
    }
}
