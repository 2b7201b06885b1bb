/*
 * Answers lookups by ae5 from a payload whose shape depends on kind. For kind 0 the payload is a
 * list, and a type yields a result only if the list contains it, otherwise null. For every other
 * kind the payload is a map keyed by type, and kind 1 also overrides a and e from the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ElementLookup extends ce5 {
    public final byte kind;
    public final Object payload;

    public ElementLookup(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean a() {
        switch (kind) {
            case 1:
                return false;
        }

        return super.a();
    }

    @Override
    public boolean e() {
        switch (kind) {
            case 1:
                // For kind 1, emptiness is exactly that of the map; other kinds defer to ce5.
                return ((Map)payload).isEmpty();
        }

        return super.e();
    }

    @Override
    public final af5 g(ae5 type) {
        switch (kind) {
            case 0:
                ArrayList list = (ArrayList)payload;
                return list.contains(type) ? lf5.j(((TypeParameterDescriptor)type.A())) : null;
        }

        return (af5) ((Map)payload).get(type);
    }
}
