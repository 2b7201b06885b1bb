/*
 * Captures every argument of one render call on a Keys renderer so the call can be repeated later
 * as a two-argument function taking a composer and an Integer. Each invoke passes the stored
 * values unchanged, together with the supplied composer and flags derived from the captured change
 * mask, and then returns the unit value.
 */
package unnamed;

public final class ParameterizedInvoker implements SuspendFunction2 {
    public final Keys renderer;
    public final String value;
    public final SuspendFunction2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleSpec textStyle;
    public final InputOptions inputOptions;
    public final boolean singleLine;
    public final SuspendFunction2 label;
    public final SuspendFunction2 placeholder;
    public final SuspendFunction2 leadingContent;
    public final SuspendFunction2 trailingContent;
    public final SuspendFunction2 supportingContent;
    public final VisualStyle visualStyle;
    public final LazyListSpacing spacing;
    public final ChildComposable child;
    /**
     * Change mask captured with the arguments. invoke never passes it on as it is, but derives the
     * flags from it.
     */
    public final int changed;

    public ParameterizedInvoker(final Keys renderer, final String value, final SuspendFunction2 onValueChange, final boolean enabled, final boolean readOnly, final TextStyleSpec textStyle, final InputOptions inputOptions, final boolean singleLine, final SuspendFunction2 label, final SuspendFunction2 placeholder, final SuspendFunction2 leadingContent, final SuspendFunction2 trailingContent, final SuspendFunction2 supportingContent, final VisualStyle visualStyle, final LazyListSpacing spacing, final ChildComposable child, final int changed) {
        this.renderer = renderer;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.inputOptions = inputOptions;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.visualStyle = visualStyle;
        this.spacing = spacing;
        this.child = child;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The Integer argument is only unboxed and not otherwise used, so a null or non-Integer
        // second argument still throws. The captured mask gets bit 0 set before updateChangedFlags
        // recomputes it; for example, a mask of 6 becomes 7 first.
        final int flags = ComposeFlags.updateChangedFlags(this.changed | 0x1);
        this.renderer.render(this.value, this.onValueChange, this.enabled, this.readOnly, this.textStyle, this.inputOptions, this.singleLine, this.label, this.placeholder, this.leadingContent, this.trailingContent, this.supportingContent, this.visualStyle, this.spacing, this.child, composer, flags);
        return UnitResult.VALUE;
    }
}
