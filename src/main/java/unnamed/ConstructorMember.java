/*
 * Exposes a reflected constructor as a member: b returns the constructor, and getTypeParameters
 * wraps each of its declared type variables in a v74.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorMember extends p74 implements ma2 {
    public final Constructor constructor;

    public ConstructorMember(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member b() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        Constructor target = this.constructor;
        TypeVariable[] typeParameters = target.getTypeParameters();
        typeParameters.getClass();
        // Each call builds a new list sized to the array and keeps declaration order, so a
        // non-generic constructor yields an empty list.
        ArrayList list = new ArrayList(typeParameters.length);
        for (TypeVariable variable : typeParameters) {
            list.add(new v74(variable));
        }
        return list;
    }
}
