/*
 * Stores the arguments for a DetailRows.DetailRow call so it can run later as a two-argument
 * function. invoke casts its first argument to a Composer, passes the stored mode with its low bit
 * set through ChangedFlags.update, and forwards every stored value.
 */
package unnamed;

public final class ArgsBinder implements BinaryFunction {
    public final String name;
    public final String tag;
    public final Modifier source;
    public final boolean enabled;
    public final ClickHandler2 options;
    public final short mode;
    public final byte level;

    public ArgsBinder(String str, String str2, Modifier modifier, boolean z, ClickHandler2 clickHandler2, int i, int i2) {
        this.name = str;
        this.tag = str2;
        this.source = modifier;
        this.enabled = z;
        this.options = clickHandler2;
        // The int arguments are narrowed when stored: mode keeps the low 16 bits and level the low
        // 8, so 70000 becomes 4464 and 300 becomes 44.
        this.mode = (short) i;
        this.level = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlags.update(this.mode | 1);
        DetailRows.DetailRow(this.name, this.tag, this.source, this.enabled, this.options, composer, changed, this.level);
        return UnitValue.INSTANCE;
    }
}
