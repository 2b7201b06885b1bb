/*
 * Gives scope-lookup implementations a base where each lookup finds nothing: function lookup
 * returns null, and property, classifier and variable lookups return an empty collection. The two
 * name-set methods are built on findClassifiers. A subclass that overrides it with real
 * descriptors therefore gets the names of its named ones without further code.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class NameSetProvider implements ScopeContributor {
    /**
     * The arguments are only null-checked with getClass before null is returned.
     */
    @Override
    public SymbolDescriptor findFunction(NameRef nameRef, LookupLocation lookupLocation) {
        nameRef.getClass();
        lookupLocation.getClass();
        return null;
    }

    @Override
    public Collection findProperties(NameRef nameRef, LookupLocation lookupLocation) {
        nameRef.getClass();
        return EmptyCollections.INSTANCE;
    }

    @Override
    public Collection findClassifiers(DescriptorKindFilter descriptorKindFilter, ClickHandler nameFilter) {
        descriptorKindFilter.getClass();
        return EmptyCollections.INSTANCE;
    }

    @Override
    public Collection findVariables(NameRef nameRef, LookupLocation lookupLocation) {
        nameRef.getClass();
        return EmptyCollections.INSTANCE;
    }

    @Override
    public Set getClassifierNames() {
        // Asks findClassifiers for the classifiers filter with NameFilters.ALL, then keeps the
        // names of descriptors that are NamedDescriptor and skips the rest. The LinkedHashSet
        // keeps first-seen order and drops repeated names.
        Iterable findClassifiers = (Iterable) findClassifiers(DescriptorKindFilter.CLASSIFIERS, NameFilters.ALL);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object symbolDescriptor : findClassifiers) {
            if (symbolDescriptor instanceof NamedDescriptor) {
                NameRef name = ((NamedDescriptor) symbolDescriptor).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getFunctionNames() {
        // Same walk as getClassifierNames but with the functions filter. It still calls
        // findClassifiers, not findFunction.
        Iterable findClassifiers = (Iterable) findClassifiers(DescriptorKindFilter.FUNCTIONS, NameFilters.ALL);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object symbolDescriptor : findClassifiers) {
            if (symbolDescriptor instanceof NamedDescriptor) {
                NameRef name = ((NamedDescriptor) symbolDescriptor).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getVariableNames() {
        return null;
    }
}
