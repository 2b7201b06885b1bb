/*
 * An immutable type made of two SimpleType components, where every transformation returns a new
 * PairType and never changes this one. Nullability changes reach both components, while
 * substitution and withFirst touch only the first. The view methods route to these operations.
 */
package unnamed;

import java.util.Objects;

public final class PairType extends TypeBase {
    public final SimpleType first;
    public final SimpleType second;

    public PairType(SimpleType first, SimpleType second) {
        super();
        // A null component is rejected here with NullPointerException.
        first.getClass();
        second.getClass();

        this.first = first;
        this.second = second;
    }

    @Override
    public final PairType withNullability(boolean nullable) {
        return new PairType(first.withNullabilityView(nullable), second.withNullabilityView(nullable));
    }

    @Override
    public final TypeBase withFirst(SimpleType replacement) {
        return new PairType(replacement, second);
    }

    @Override
    public final PairType copy(Annotations annotations) {
        // Returns a new pair over the same two components.
        return new PairType(Objects.requireNonNull(first), Objects.requireNonNull(second));
    }

    @Override
    public final TypeLike withAnnotations(Annotations annotations) {
        return copy(annotations);
    }

    @Override
    public final TypeLike withSubstitutionView(TypeSubstitution substitution) {
        return withSubstitution(substitution);
    }

    @Override
    public final SimpleType withNullabilityView(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public final SimpleType withAnnotationsView(Annotations annotations) {
        return copy(annotations);
    }

    @Override
    public final SimpleType withSubstitution(TypeSubstitution substitution) {
        // Only the first component is substituted; the second is carried over as it is.
        return new PairType(first.withSubstitution(substitution), second);
    }

    @Override
    public final SimpleType getFirst() {
        return first;
    }
}
