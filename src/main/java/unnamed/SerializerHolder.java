package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared instance.
     */
    public final ValueSerializer serializer() {
        return ObjectSerializers.INSTANCE;
    }
}
