/*
 * Wraps one arbitrary object and is compared and hashed by that object, with null hashing to 0.
 * The shared FAILED marker lets getOrNull turn a Failed result into null while passing any other
 * object through.
 */
package unnamed;

public final class Value {
    public static final Failed FAILED = new Failed();
    public final Object value;

    public Value(Object obj) {
        this.value = obj;
    }

    public static final Object getOrNull(Object obj) {
        if (!(obj instanceof Failed)) {
            return obj;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Value) {
            Object other = ((Value) obj).value;
            if (CoreUtils.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Wrapped Closed values print as themselves, without the Value( ) wrapper.
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        return "Value(" + obj + ")";
    }
}
