/*
 * Routes a two-argument call to one of five label-drawing functions. The kind byte fixed at
 * construction picks the target, and the call passes the stored label text, the composer argument
 * and an updated changed-flags value.
 */
package unnamed;

public final class ActionDispatcher implements SuspendFunction2 {
    public final byte kind;
    public final String label;

    public ActionDispatcher(String str, int i, byte b) {
        this.kind = b;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = label;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only null-checked above. The branch chosen by kind passes ChangedFlags.update(7)
        // as the flags, not obj2.
        switch (b) {
            case 0:
                EntryScreenKt.FormLabel(str, composer, ChangedFlags.update(7));
                return unitValue;
            case 1:
                TransactionFormKt.SectionLabel(str, composer, ChangedFlags.update(7));
                return unitValue;
            case 2:
                ValueCodec.renderPlaceholder(str, composer, ChangedFlags.update(7));
                return unitValue;
            case 3:
                EffectComposable.SectionTitle(str, composer, ChangedFlags.update(7));
                return unitValue;
            // Any kind outside 0 to 3 falls through to ScreenCallbacks.render.
            default:
                ScreenCallbacks.render(str, composer, ChangedFlags.update(7));
                return unitValue;
        }
    }
}
