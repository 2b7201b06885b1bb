/*
 * Launcher built around an Intent supplied at construction.
 */
package unnamed;

import android.content.Intent;

public final class IntentStarter extends BaseLauncher {
    public final Intent intent;

    public IntentStarter(Intent intent, LaunchOptions options) {
        this.intent = intent;
    }

    @Override
    public final void launch() {
        // When no intent was supplied, launch returns without doing anything.
        if (intent == null) return;
        throw null;
    }
}
