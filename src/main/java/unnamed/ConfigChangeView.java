/*
 * A plain view whose only job is to run the supplied callback each time a configuration change is
 * delivered to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final bu onConfigChanged;

    public ConfigChangeView(bu callback, Context context) {
        super(context);
        this.onConfigChanged = callback;
    }

    @Override // android.view.View, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws NullPointerException here, before the callback runs.
        configuration.getClass();
        this.onConfigChanged.run();
    }
}
