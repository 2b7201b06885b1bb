/*
 * Builds a result from an ArraySource on each get call, choosing its form by the variant byte
 * fixed at construction.
 */
package unnamed;

public final class ArrayProvider implements ClickHandler2 {
    public final byte variant;
    public final ArraySource source;

    public ArrayProvider(ArraySource arraySource, byte b) {
        this.variant = b;
        this.source = arraySource;
    }

    @Override
    public final Object get() {
        byte b = this.variant;
        ArraySource source = this.source;
        switch (b) {
            case 0:
                // Variant 0 combines the two parts made from the source config. Any other variant
                // wraps the created items only when the source is enabled, and otherwise returns
                // the shared empty value.
                return CommonUtils.combine(new Part[]{ArrayFactory.createFirst(source.config), ArrayFactory.createSecond(source.config)});
            default:
                return source.enabled ? CommonUtils.wrap(ArrayFactory.createItems(source.config)) : EmptyItems.INSTANCE;
        }
    }
}
