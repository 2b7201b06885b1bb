/*
 * Each call to serializer returns the shared ObjectSerializers instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ObjectSerializers.INSTANCE;
    }
}
