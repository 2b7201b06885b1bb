/*
 * Wraps a type parameter so it can be listed under another container. Nearly every query is
 * forwarded to the wrapped original. Three differ: the index is shifted by indexOffset,
 * getContainerType returns the container given here, and isReified reports true. getOriginal
 * forwards to the original's own getOriginal instead of returning the wrapped object.
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter implements TypeParameter {
    public final TypeParameter original;
    public final ContainerType container;
    public final int indexOffset;


    @Override
    public final TypeParameter getOriginal() {
        // Because this forwards rather than returning the field, a copy of a copy answers with
        // whatever the inner copy's getOriginal returns.
        return this.original.getOriginal();
    }

    public InnerCopyTypeParameter(TypeParameter typeParameter, ContainerType containerType, int i) {
        this.original = typeParameter;
        this.container = containerType;
        this.indexOffset = i;
    }

    @Override
    public final Variance getVariance() {
        return this.original.getVariance();
    }

    @Override
    public final boolean isReified() {
        // Reported as true whatever the original's value is.
        return true;
    }

    @Override
    public final boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public final SupertypeList getSupertypes() {
        return this.original.getSupertypes();
    }

    @Override
    public final Owner getOwner() {
        return this.original.getOwner();
    }

    @Override
    public final Object accept(Visitor visitor, Object obj) {
        return this.original.accept(visitor, obj);
    }

    @Override
    public final Annotations getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final int getIndex() {
        // Example: original index 1 with offset 2 gives index 3.
        return this.original.getIndex() + this.indexOffset;
    }

    @Override
    public final Identifier getName() {
        return this.original.getName();
    }

    @Override
    public final List getUpperBounds() {
        return this.original.getUpperBounds();
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.original.getTypeConstructor();
    }

    @Override
    public final SnapshotSource getContainer() {
        // Comes from the original, while getContainerType returns the stored container, so the two
        // can describe different owners.
        return this.original.getContainer();
    }

    @Override
    public final ContainerType getContainerType() {
        return this.container;
    }

    @Override
    public final String toString() {
        return this.original + "[inner-copy]";
    }
}
