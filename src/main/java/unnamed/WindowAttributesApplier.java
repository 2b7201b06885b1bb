/*
 * Passes the window's LayoutParams object, as returned by getAttributes, to WindowUtils.configure.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowAttributesApplier extends WindowConfigurator {
   @Override
   public void apply(Window window) {
      WindowManager.LayoutParams attributes = window.getAttributes();
      WindowUtils.configure(attributes);
   }
}
