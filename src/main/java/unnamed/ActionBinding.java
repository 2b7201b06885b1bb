/*
 * Stores the arguments of one fb.i call and replays that call each time C runs, passing the
 * composer it receives; the stored values never change, and C always returns yh5.a.
 */
package unnamed;

public final class ActionBinding implements ko1 {
    public final a22 source;
    public final String text;
    public final long firstPacked;
    public final long secondPacked;
    public final xn1 content;
    public final int changed;
    public final byte defaults;

    public ActionBinding(a22 source, String text, long firstPacked, long secondPacked, xn1 content, int changed, int defaults) {
        this.source = source;
        this.text = text;
        this.firstPacked = firstPacked;
        this.secondPacked = secondPacked;
        this.content = content;
        this.changed = changed;
        // Only the low eight bits of the int argument are kept, because the value is narrowed to a
        // byte.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object C(Object composer, Object changedFlags) {
        xp1 xp = (xp1) composer;
        ((Integer) changedFlags).getClass();
        // The changed-flags argument is cast and dereferenced only, so null makes C throw; the
        // stored mask gets its lowest bit set before ul2.B, for example 4 becomes 5.
        int updatedChanged = ul2.B(this.changed | 1);
        fb.i(this.source, this.text, this.firstPacked, this.secondPacked, this.content, xp, updatedChanged, this.defaults);
        return yh5.a;
    }
}
