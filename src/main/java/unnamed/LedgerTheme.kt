package unnamed

import android.app.Activity
import android.os.Build
import android.os.Vibrator

/** The app theme's haptics: composed vibrations where the vibrator supports their primitives,
 *  the view's haptic feedback otherwise. */
object LedgerTheme {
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
