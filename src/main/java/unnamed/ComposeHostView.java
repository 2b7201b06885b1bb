/*
 * Keeps its composable content in an observable state holder. setContent stores the content, sets
 * the flag that asks for a composition on attach, and composes at once if the view is already
 * attached. b() runs under the composer, reads that state and calls the stored content. Until
 * setContent is first called, the attach flag reports false.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends f0 {
    public boolean shouldCreateComposition;
    public final zo3 contentState = ap2.r(te0.a);

    public ComposeHostView(Context context) {
        super(context);
    }

    @Override
    public final void b(int i, xp1 composer) {
        composer.f0(576708319);
        int dirty = (composer.h(this) ? 4 : 2) | i;
        // When V returns false, the stored content is not called and Y() is called instead.
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            ((ko1) this.contentState.getValue()).C(composer, 0);
        } else {
            composer.Y();
        }
        b54 scope = composer.u();
        if (scope != null) {
            // The restart stored in the scope's d field is built from this view and the original
            // i, not the computed dirty value.
            scope.d = new jd(this, i, (byte) 17);
        }
    }

    /**
     * Sets the content. It is composed when the view is attached, or at once if it already is.
     */
    public final void setContent(ko1 content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
}
