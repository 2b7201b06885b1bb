/*
 * A clickable text span holding a yz2 callback; a click only calls getClass on it, which throws
 * NullPointerException when the callback is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final yz2 callback;

    public LinkClickSpan(yz2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.getClass();
    }
}
