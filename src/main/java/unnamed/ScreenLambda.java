/*
 * One class serves two call shapes, chosen by kind. The first constructor sets kind 0, and invoke
 * then calls formRow with a String label. The second sets kind 1, which reaches the default branch
 * and calls actionRow with a Modifier. Both branches pass flags with the low bit set through
 * updateChanged.
 */
package unnamed;

import kotlin.Unit;

// Composable lambda that forwards its captured arguments and the updated change flags to a row composable.
public final class ScreenLambda implements Callback2 {
    /**
     * Fixed by the constructor used: 0 selects the formRow branch, and 1 falls into the default
     * branch.
     */
    public final byte kind;
    public final boolean enabled;
    /**
     * Holds a String label for kind 0 and a Modifier for kind 1; content likewise holds a
     * Callback0 or a ChildComposable, and invoke casts each to match.
     */
    public final Object payload;
    public final Callback content;
    public final int flags;
    public final Callback0 action;

    public ScreenLambda(boolean enabled, String label, Callback0 rowReceiver, Callback0 content, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = label;
        this.action = rowReceiver;
        this.content = content;
        this.flags = flags;
    }

    public ScreenLambda(Callback0 content, boolean pressed, Modifier modifier, ChildComposable scope, int flags) {
        this.kind = 1;
        this.action = content;
        this.enabled = pressed;
        this.payload = modifier;
        this.content = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object capturedComposer, Object composerParameter) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object content = this.content;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) capturedComposer;
                ((Integer) composerParameter).intValue();
                int changed = ComposeFlags.updateChanged(flags | 1);
                FormRows.formRow(this.enabled, (String) payload, this.action, (Callback0) content, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) capturedComposer;
                ((Integer) composerParameter).getClass();
                int changed = ComposeFlags.updateChanged(flags | 1);
                ActionRows.actionRow(this.action, this.enabled, (Modifier) payload, (ChildComposable) content, composer, changed);
                return unit;
            }
        }
    }
}
