/*
 * Serializes boolean arrays element by element with the shared boolean serializer, decoding each
 * element into a growable BooleanBuilder. One instance is built statically and shared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArrayCodec {
    public static final BooleanArraySerializer INSTANCE;

    static {
        BooleanArraySerializer booleanArraySerializer = new BooleanArraySerializer(BooleanSerializer.INSTANCE);
        INSTANCE = booleanArraySerializer;
    }

    public BooleanArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        return zArr.length;
    }

    @Override
    public final void readElement(ElementDecoder compositeDecoder, int i, Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(this.descriptor, i);
        // Capacity is ensured before the write so the slot at position exists. Position then
        // advances so the next element lands after this one: position 3 writes index 3 and becomes
        // 4.
        ArrayHelpers.ensureCapacity(booleanBuilder);
        boolean[] zArr = booleanBuilder.buffer;
        int i2 = booleanBuilder.position;
        booleanBuilder.position = i2 + 1;
        zArr[i2] = decodeBooleanElement;
    }
}
