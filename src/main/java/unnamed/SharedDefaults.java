/*
 * Holds three composition-local keys created once when the class loads. The static block registers
 * one singleton factory with ProviderRegistry, then builds the computed key from a second factory.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final CompositionLocalKey LineSpacing = new CompositionLocal("LineSpacing", ProviderFactory.DEFAULT);
    public static final StaticLocalKey ParagraphSpacing = new StaticLocalKey(ObservableFactory.DEFAULT);
    public static final ComputedLocalKey LocalProvidableCompositionLocal;

    static {
        ProviderRegistry.register(new SingletonFactory((byte) 9));
        SingletonFactory factory = new SingletonFactory((byte) 28);
        LocalProvidableCompositionLocal = new ComputedLocalKey(factory, (byte) 1);
    }
}
