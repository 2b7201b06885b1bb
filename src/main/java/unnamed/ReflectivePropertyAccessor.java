/*
 * Reads a target object's type and accessor method reflectively by calling its no-argument getType
 * and getAccessor methods. Both lookups share one static RecordComponentMethods cache in
 * RecordReflection, filled on first use from the class of the target seen at that moment. If
 * either method is missing, the cache holds two nulls and every later call ends in
 * NoSuchMethodError. Any throwable, checked reflection exceptions included, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectivePropertyAccessor extends PropertyAccessorBase {
    public final Object target;

    public ReflectivePropertyAccessor(Object obj) {
        this.target = obj;
    }

    public final TypeRef getTypeWrapper() {
        try {
            Object obj = this.target;
            RecordComponentMethods methods = RecordReflection.componentMethods;
            Class cls = null;
            if (methods == null) {
                Class targetClass = obj.getClass();
                try {
                    // Both methods are looked up together, so a missing getAccessor also leaves
                    // getType unresolved, and the reverse.
                    methods = new RecordComponentMethods(targetClass.getMethod("getType", (Class[]) null), targetClass.getMethod("getAccessor", (Class[]) null));
                } catch (NoSuchMethodException e) {
                    methods = new RecordComponentMethods(null, null);
                }
                RecordReflection.componentMethods = methods;
            }
            Method method = methods.typeMethod;
            if (method != null) {
                Object invoke = method.invoke(obj, (Object[]) null);
                // The returned object is cast to Class; a result of any other type raises
                // ClassCastException, which the catch below rethrows as is.
                cls = (Class) invoke;
            }
            if (cls == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new ClassTypeRef(cls);
        } catch (Throwable th) {
            // This catch also receives the NoSuchMethodError thrown just above and rethrows it
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Member getMember() {
        try {
            Object obj = this.target;
            RecordComponentMethods methods = RecordReflection.componentMethods;
            Method member = null;
            if (methods == null) {
                Class targetClass = obj.getClass();
                try {
                    methods = new RecordComponentMethods(targetClass.getMethod("getType", (Class[]) null), targetClass.getMethod("getAccessor", (Class[]) null));
                } catch (NoSuchMethodException e) {
                    methods = new RecordComponentMethods(null, null);
                }
                RecordReflection.componentMethods = methods;
            }
            Method method = methods.accessorMethod;
            if (method != null) {
                Object invoke = method.invoke(obj, (Object[]) null);
                // A null return from getAccessor reaches the same NoSuchMethodError as a missing
                // method.
                member = (Method) invoke;
            }
            if (member == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return member;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
