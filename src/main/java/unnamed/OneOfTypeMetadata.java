/*
 * Describes a type that must be one of several option types, and checks whether another type
 * description matches it. checkMatch resolves the other description against the second context and
 * requires it to be a one-of too, with the same number of options. It then requires every expected
 * option to match some actual option, and every actual option to match some expected option. An
 * IllegalArgumentException from an option's own match counts as "no match". equals and hashCode
 * add the type name and option list to the base-class fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class OneOfTypeMetadata extends TypeMetadata {
    /**
     * Matching ignores the order of this list, but equals compares it in order.
     */
    public final ArrayList options;
    public final String typeName;

    public OneOfTypeMetadata(ArrayList options, String typeName, boolean isNullable, String description) {
        super(description, isNullable);
        // getClass() on a null typeName throws NullPointerException, so a one-of with no name
        // cannot be constructed.
        typeName.getClass();
        this.options = options;
        this.typeName = typeName;
    }

    @Override // unnamed.TypeMetadata
    public final void checkMatch(TypeMetadata typeMetadata, TypeContext typeContext, TypeContext typeContext2, LinkedHashSet linkedHashSet) {
        typeContext.getClass();
        typeContext2.getClass();
        // Only the actual side is resolved, and only with typeContext2; typeContext is just passed
        // on to each option match.
        TypeMetadata resolved = TypeMetadata.resolve(typeMetadata, typeContext2);
        if (!(resolved instanceof OneOfTypeMetadata)) {
            // A non-one-of actual type is reported through Preconditions.fail, and the option
            // lists are never compared.
            Preconditions.fail("Expect ", OneOfTypeMetadata.class, " but found ", resolved.getClass());
            return;
        }
        ArrayList expectedOptions = this.options;
        int size = expectedOptions.size();
        ArrayList actualOptions = ((OneOfTypeMetadata) resolved).options;
        // Equal sizes are needed but not enough, and duplicates are not counted. [A, A, B] against
        // [A, B, B] passes this check, and then passes both loops below, because each option on
        // either side finds some equal option.
        if (size != actualOptions.size()) {
            CoroutineErrors.fail(ComposeSlot.format(expectedOptions.size(), actualOptions.size(), "OneOf options size mismatch. Expected size: ", ", actual size: "));
            return;
        }
        // Every expected option needs a matching actual option.
        expected:
        for (TypeMetadata expectedOption : (ArrayList<TypeMetadata>) expectedOptions) {
            if (!actualOptions.isEmpty()) {
                for (TypeMetadata actualOption : (ArrayList<TypeMetadata>) actualOptions) {
                    try {
                        // The first actual option whose match does not throw satisfies this
                        // expected option. The same linkedHashSet is given to every attempt,
                        // including attempts that end in an exception.
                        expectedOption.match(actualOption, typeContext, typeContext2, linkedHashSet);
                        continue expected;
                    } catch (IllegalArgumentException unused) {
                        // not this one; try the next option
                    }
                }
            }
            // A missing match ends the check by throwing.
            throw new IllegalArgumentException("OneOf match mismatch. Cannot find equivalent type for " + expectedOption + " in OneOf");
        }
        // And every actual option needs a matching expected option.
        actual:
        for (TypeMetadata actualOption : (ArrayList<TypeMetadata>) actualOptions) {
            if (!expectedOptions.isEmpty()) {
                for (TypeMetadata expectedOption : (ArrayList<TypeMetadata>) expectedOptions) {
                    try {
                        // The reverse pass still calls match on the expected option with the
                        // actual one as argument, so each single comparison runs in the same
                        // direction in both passes.
                        expectedOption.match(actualOption, typeContext, typeContext2, linkedHashSet);
                        continue actual;
                    } catch (IllegalArgumentException unused2) {
                        // not this one; try the next option
                    }
                }
            }
            throw new IllegalArgumentException("OneOf match mismatch. Cannot find equivalent type for " + actualOption + " in expected OneOf");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The base-class fields must be equal before the name and options are compared.
        if (super.equals(obj) && (obj instanceof OneOfTypeMetadata)) {
            OneOfTypeMetadata oneOfTypeMetadata = (OneOfTypeMetadata) obj;
            if (Arrangement.equal(this.typeName, oneOfTypeMetadata.typeName)) {
                // ArrayList.equals is order-sensitive, so two one-ofs with the same options in a
                // different order are unequal here, although checkMatch accepts them.
                return this.options.equals(oneOfTypeMetadata.options);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to (super * 31 + options) * 31 + typeName, which keeps it consistent with the
        // three parts that equals compares.
        return this.typeName.hashCode() + ((this.options.hashCode() + (super.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // typeName is left out of the text, so two unequal instances that differ only by name
        // print the same.
        return UpdateHelpers.describeWith(new StringBuilder("AppFunctionOneOfTypeMetadata(matchOneOf=").append(this.options).append(", isNullable=").append(this.isNullable).append(", description="), this.description, ")");
    }
}
