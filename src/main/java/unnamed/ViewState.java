/*
 * Mutable holder pairing a view with an enabled flag, four edge coordinates and three untyped
 * slots.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public boolean enabled;
    public int left, top, right, bottom;
    public Object tag;
    public Object state;
    public Object payload;
    public View view;
}
