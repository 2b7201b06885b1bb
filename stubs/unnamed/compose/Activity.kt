// Stand-ins for androidx.activity under the names the app uses: BaseActivity is
// androidx.activity.ComponentActivity itself (the real AAR), the view-tree owner look-ups hand on
// to androidx.lifecycle / androidx.savedstate, and the edge-to-edge classes (EdgeToEdge's
// SystemBarStyle, EdgeToEdgeBase/Api28..Api35 and WindowInsetsControllerCompat) hand on to
// androidx.core and the platform Window API.
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

open class BaseActivity : ComponentActivity()

/** findViewTreeLifecycleOwner, and mutableStateOf (an R8 merge of both). */
object LifecycleHelpers {
    @JvmStatic fun findLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
    @JvmStatic fun mutableStateOf(value: Any?): StateImpl = StateImpl(value)
}
object ViewModelOwners { @JvmStatic fun findOwner(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner() }
object SavedStateOwners { @JvmStatic fun findOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner() }

/** ComponentActivity.setContent's layout params. */
object ViewDefaults {
    @JvmField val LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** A Runnable under its R8 name. */
interface bu { fun run() }

/** SystemBarStyle: the scrims for light and dark mode and how dark mode is detected. */
class SystemBarStyle(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDarkMode: ho1) {
    fun isDark(resources: Resources) = detectDarkMode.H(resources) == true
    fun getScrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim
}

/** SystemBarStyle.auto's dark-mode detector (kind 21): the night bit of the configuration. */
class ScrimDetector(private val kind: Byte) : ho1 {
    override fun H(a: Any?): Any? =
        ((a as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

object SystemBarDefaults {
    @JvmField val lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    @JvmField var configurator: WindowConfigurator? = null
}

/** EdgeToEdgeBase: adjusts the layout (apply) and sets up the bars (applyStyle). */
open class WindowConfigurator {
    open fun apply(window: Window) {}
    open fun applyStyle(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
                        darkStatusBar: Boolean, darkNavigationBar: Boolean) {}
}

/** EdgeToEdgeApi28: lays out into the cutout, with light bars drawn over scrims. */
open class Api28Configurator : WindowAttributesApplier() {
    override fun applyStyle(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
                            darkStatusBar: Boolean, darkNavigationBar: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(darkStatusBar)
        window.navigationBarColor = navigationBarStyle.getScrim(darkNavigationBar)
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = !darkStatusBar
        controller.isAppearanceLightNavigationBars = !darkNavigationBar
    }
}
open class Api29Configurator : DefaultSystemBarStyle()
open class Api30Configurator : Api29Configurator() {
    override fun apply(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
open class Api35Configurator : Api30Configurator()

/** enableEdgeToEdge's body (kind 1), run at once and again on each configuration change. */
class EdgeToEdgeApplier(private val configurator: WindowConfigurator, private val statusBarStyle: SystemBarStyle,
                        private val navigationBarStyle: SystemBarStyle, private val activity: ComponentActivity,
                        private val view: View, private val kind: Byte) : bu, Runnable {
    override fun run() {
        val res = view.resources
        configurator.applyStyle(statusBarStyle, navigationBarStyle, activity.window, view,
            statusBarStyle.isDark(res), navigationBarStyle.isDark(res))
    }
}

/** The window helpers EdgeToEdgeApi28/29 call. */
object WindowUtils {
    @JvmStatic fun configure(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    @JvmStatic fun prepare(window: Window) { if (Build.VERSION.SDK_INT >= 29) window.isStatusBarContrastEnforced = false }
    @JvmStatic fun prepareNavigation(window: Window) { if (Build.VERSION.SDK_INT >= 29) window.isNavigationBarContrastEnforced = true }
}
object WindowCompatHelper {
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}

/** WindowInsetsControllerCompat's implementations, one per API level range. */
open class SystemBarController(window: Window) {
    private val compat = WindowInsetsControllerCompat(window, window.decorView)
    fun setLightStatusBars(light: Boolean) { compat.isAppearanceLightStatusBars = light }
    fun setLightNavigationBars(light: Boolean) { compat.isAppearanceLightNavigationBars = light }
}
class LegacyController(window: Window) : SystemBarController(window)
class Api30Controller(window: Window) : SystemBarController(window)
class Api35Controller(window: Window) : SystemBarController(window)
