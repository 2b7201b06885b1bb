/*
 * Adapts a slot's content to a two-argument callable that takes a Composer and an int flag word
 * and returns Unit. The byte mode is fixed by whichever constructor ran and picks the path. Mode 0
 * renders content.value through SlotRenderer inside a replaceable group. Mode 1 hands the composer
 * to content.render.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSlotLambda extends Lambda implements SuspendFunction2 {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one; invoke treats
     * any value other than 0 like 1.
     */
    public final byte mode;

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        byte b2 = this.mode;
        switch (b2) {
            case 0: {
                Composer $composer = (Composer)object;
                int $changed = ((Number)object2).intValue();
                // Bits 0 and 1 of $changed decide the second argument: $changed = 2 gives 2 & 3 =
                // 2, so false, while 3 gives true.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    $composer.startReplaceableGroup(866651995);
                    SlotRenderer.renderSlot(this.state, this.content.value, this.args, $composer, 0);
                    $composer.endReplaceableGroup(false);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                this.content.render(this.state, this.args, composer, BitFlags.of(1));
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }

    public final ChildComposable args;

    public final SlotState state;

    public final ContentHolder content;

    public ContentSlotLambda(SlotState slotState, ContentHolder contentHolder, ChildComposable childComposable) {
        super(2);
        this.mode = 0;
        this.state = slotState;
        this.content = contentHolder;
        this.args = childComposable;
    }

    public ContentSlotLambda(ContentHolder contentHolder, SlotState slotState, ChildComposable childComposable, int i) {
        super(2);
        this.mode = 1;
        this.content = contentHolder;
        this.state = slotState;
        this.args = childComposable;
    }
}
