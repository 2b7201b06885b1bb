/*
 * Holds an anchor, style, options, layout and value, together with an observable dirty flag that
 * starts true and is set again whenever update$default changes anything. The version is computed
 * from layout, style and options only once, in the constructor.
 */
package unnamed;

public final class StateRecord {
    public kn2 anchor;
    public rw0 style;
    public sk1 options;
    public g85 layout;
    public Object value;
    public final zo3 dirty = ap2.r(Boolean.TRUE);
    public long version;

    public StateRecord(kn2 anchor, rw0 style, sk1 options, g85 layout, Object value) {
        this.anchor = anchor;
        this.style = style;
        this.options = options;
        this.layout = layout;
        this.value = value;
        this.version = q55.b(this.layout, this.style, this.options);
    }

    /**
     * Mask bits choose which arguments are ignored in favour of the record's current fields: bit 1
     * for anchor, bit 2 for style, bit 8 for layout. For example, mask 9 keeps the current anchor
     * and layout and takes only the new style.
     */
    public static void update$default(StateRecord stateRecord, kn2 anchor, rw0 style, g85 layout, int mask) {
        if ((mask & 1) != 0) {
            anchor = stateRecord.anchor;
        }
        if ((mask & 2) != 0) {
            style = stateRecord.style;
        }
        rw0 newStyle = style;
        // Options and value are always taken from the record itself, so this method never changes
        // them.
        sk1 newOptions = stateRecord.options;
        if ((mask & 8) != 0) {
            layout = stateRecord.layout;
        }
        g85 newLayout = layout;
        Object newValue = stateRecord.value;
        kn2 currentAnchor = stateRecord.anchor;
        zo3 dirtyState = stateRecord.dirty;
        // The anchor is compared by reference and the others with r72.i. Any difference overwrites
        // all four fields and marks the record dirty, leaving value untouched.
        if (anchor != currentAnchor || !r72.i(newStyle, stateRecord.style) || !r72.i(newOptions, stateRecord.options) || !r72.i(newLayout, stateRecord.layout)) {
            stateRecord.anchor = anchor;
            stateRecord.style = newStyle;
            stateRecord.options = newOptions;
            stateRecord.layout = newLayout;
            dirtyState.setValue(Boolean.TRUE);
            return;
        }
        if (r72.i(newValue, stateRecord.value)) {
            return;
        }
        stateRecord.value = newValue;
        dirtyState.setValue(Boolean.TRUE);
    }
}
