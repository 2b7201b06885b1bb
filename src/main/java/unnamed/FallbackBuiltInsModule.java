/*
 * Provides one shared module descriptor named "FallbackBuiltIns" whose built-ins fragment is the
 * shared BuiltInFragments.provider.
 */
package unnamed;

public final class FallbackBuiltInsModule extends ModuleDescriptorBase {

    public static final FallbackBuiltInsModule INSTANCE;

    @Override
    public final PackageFragments getBuiltInsFragment() {
        return BuiltInFragments.provider;
    }

    public FallbackBuiltInsModule(ModuleName moduleName) {
        super(moduleName);
    }

    static {
        FallbackBuiltInsModule module = new FallbackBuiltInsModule(new ModuleName("FallbackBuiltIns"));
        // initialize runs before the module is published through INSTANCE.
        module.initialize();
        INSTANCE = module;
    }
}
