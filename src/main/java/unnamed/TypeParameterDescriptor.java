/*
 * Extends x90 and ve5 with an index, an upper-bound list, two boolean queries and typed accessors.
 */
package unnamed;

import java.util.List;

public interface TypeParameterDescriptor extends x90, ve5 {
    x13 B();

    boolean H();

    boolean I();

    hl5 U();

    TypeParameterDescriptor a();

    int getIndex();

    List getUpperBounds();

    @Override
    ae5 n();
}
