/*
 * Creates a scope from the owner once at construction and returns that same scope on every
 * getScope call.
 */
package unnamed;

public final class ScopedDelegate extends AbstractScopeDelegate {
    public final ScopeImpl scope;

    public ScopedDelegate(ScopeOwner owner) {
        ScopeImpl createScope = owner.createScope();
        this.scope = createScope;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }
}
