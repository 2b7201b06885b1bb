/*
 * Lambda holding a label, two paddings and two packed int values, which each invocation passes
 * with the composer to the text-label function. alignment is kept as a short and mode as a byte,
 * so larger constructor values are narrowed.
 */
package unnamed;

public final class LabeledMeasure implements SuspendFunction2 {
    public final String label;

    public final float startPadding;
    public final float endPadding;
    public final short alignment;
    public final byte mode;

    public LabeledMeasure(String label, float startPadding, float endPadding, int alignment, int mode) {
        this.label = label;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.alignment = (short) alignment;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The low bit is forced on before the value goes through updateChangedFlags.
        int i = ChangeFlags.updateChangedFlags(this.alignment | 1);
        AbstractSerialEncoder.textLabel(this.label, this.startPadding, this.endPadding, composer, i, this.mode);
        return UnitValue.INSTANCE;
    }
}
