/*
 * Routes window-insets callbacks through view tags. One method forwards insets to the listener
 * stored under the animation-callback tag. The other wraps an InsetsListener in an adapter and
 * installs it as the view's apply-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import net.quasabex.expensetracker.R;

public abstract class InsetsAnimationHelper {
    public static void dispatchApplyWindowInsets(final WindowInsets windowInsets, final View view) {
        final View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setupInsetsListener(final View view, final InsetsListener listener) {
        InsetsListenerAdapter adapter = null;
        if (listener != null) {
            adapter = new InsetsListenerAdapter(view, listener);
        }
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, adapter);
        }
        // When the compat-dispatch tag is set, the platform listener is left untouched. Below API
        // 30, the adapter has already been recorded in its tag before this check.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (adapter != null) {
            view.setOnApplyWindowInsetsListener(adapter);
        }
        else {
            // A null listener puts back the animation-callback listener from the tag; if that tag
            // is empty, the view's listener is cleared.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
