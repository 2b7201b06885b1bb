/*
 * Base declaration for one package inside a module. The constructor names it after the last
 * segment of its qualified name, or uses the root name for the root package, and builds once the
 * description that toString returns. getVisibility reports the default visibility, and visitors
 * are dispatched to visitPackageFragment.
 */
package unnamed;

public abstract class PackageFragment extends DeclarationBase implements PackageFragmentDeclaration {
    public final PackageName fqName;
    public final String description;

    public PackageFragment(final ModuleDeclaration module, final PackageName fqName) {
        super(module, AnnotationSets.EMPTY, fqName.path.isRoot() ? NamePath.ROOT_NAME : fqName.path.lastSegment(), DeclarationVisibility.DEFAULT);
        this.fqName = fqName;
        this.description = "package " + fqName + " of " + module;
    }

    @Override
    public final ModuleDeclaration getModule() {
        // getClass makes a null module throw NullPointerException before the cast.
        final Declaration container = super.getModule();
        container.getClass();
        return (ModuleDeclaration)container;
    }

    @Override
    public final Object accept(final DeclarationVisitor visitor, final Object data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public DeclarationVisibility getVisibility() {
        return DeclarationVisibility.DEFAULT;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
