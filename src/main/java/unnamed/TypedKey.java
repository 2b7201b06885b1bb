/*
 * An abstract serializable key that identifies a typed value by its value, class, name,
 * description, kind and version. Equality and hashing cover all of these, and the text form comes
 * from a shared renderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey implements TypeDescriptor, Serializable {

    public final Object value;
    public final Class type;
    public final String name;
    public final String description;
    public final boolean nullable;
    public final byte kind;
    public final int version;

    public TypedKey(int kind, Object value, Class type, String name, String description, int flags) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.description = description;
        // nullable is false for every instance, so it never tells two keys apart.
        this.nullable = false;
        this.kind = (byte) kind;
        // The lowest bit of flags is dropped: flags 5 gives version 2, and flags 4 gives version 2
        // as well.
        this.version = flags >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        TypedKey typed = (TypedKey) obj;
        // value may be null and is compared with Arrangement.areEqual. type, name and description
        // are compared with equals on this key's fields, so those fields must be non-null.
        return this.nullable == typed.nullable
                && this.kind == typed.kind
                && this.version == typed.version
                && Arrangement.areEqual(this.value, typed.value)
                && this.type.equals(typed.type)
                && this.name.equals(typed.name)
                && this.description.equals(typed.description);
    }

    @Override
    public final int hashCode() {
        int base = (this.value != null ? this.value.hashCode() : 0) * 31;
        int hash = base + this.type.hashCode();
        hash = ComposeSlot.mix(hash * 31, 31, this.name);
        hash = ComposeSlot.mix(hash, 31, this.description);
        // Adds 1231 for true or 1237 for false, the same constants Boolean.hashCode uses.
        hash = hash + (this.nullable ? 1231 : 1237);
        hash = (hash * 31) + this.kind;
        return (hash * 31) + this.version;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return StringRenderer.DEFAULT.render(this);
    }
}
