/*
 * Holds an array of raw values and, in a(), converts it into a new list of wrapper objects, one
 * per element in the same order. The wrapper is chosen by each element's runtime type, and nested
 * arrays become nested a74 instances.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class a74 extends y64 {
    public final Object[] b;

    public a74(hc3 name, Object[] b) {
        super(name);
        this.b = b;
    }

    public final ArrayList a() {
        Object[] values;
        ArrayList list = new ArrayList<>((values = this.b).length);
        for (Object value : values) {
            // A null element throws NullPointerException here.
            value.getClass();
            Class valueClass = value.getClass();
            List preloaded = w64.a;
            // Wrap each value in the argument type matching its runtime kind.
            list.add(Enum.class.isAssignableFrom(valueClass) ? new m74(null, (Enum) value)
                    : value instanceof Annotation ? new AnnotationWrapper(null, (Annotation) value)
                    : value instanceof Object[] ? new a74(null, (Object[]) value)
                    : value instanceof Class ? new i74(null, (Class) value) : new o74(null, value));
        }
        return list;
    }
}
