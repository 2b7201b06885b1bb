/*
 * Puts a window into edge-to-edge mode with transparent status and navigation bars. It then picks
 * a version-specific bar controller to make the bar icons light or dark, the inverse of the two
 * dark flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class DefaultSystemBarStyle extends WindowAttributesApplier {

    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        SystemBarController api35Controller;
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowUtils.prepare(window);
        WindowUtils.prepareNavigation(window);
        // API 35 and up, API 30 to 34, and anything below 30 each get their own controller; for
        // example, darkStatusBar true sets light status bars off.
        if (Build.VERSION.SDK_INT >= 35) {
            api35Controller = new Api35Controller(window);
        } else {
            api35Controller = Build.VERSION.SDK_INT >= 30 ? new Api30Controller(window) : new LegacyController(window);
        }
        api35Controller.setLightStatusBars(!darkStatusBar);
        api35Controller.setLightNavigationBars(!darkNavigationBar);
    }
}
