package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class SparseArraySurrogateSerializer implements StructuredSerializer {
    private final TypeDescriptor descriptor;
    public final KSerializer elementSerializer;

    public SparseArraySurrogateSerializer(KSerializer serializer) {
        // Declares keys at index 0 and values at index 1; serialize and deserialize use these same
        // indexes.
        DescriptorBuilder buildClassSerialDescriptor = new DescriptorBuilder("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", this, 2);
        buildClassSerialDescriptor.addElement("keys", false);
        buildClassSerialDescriptor.addElement("values", false);
        this.descriptor = buildClassSerialDescriptor;
        this.elementSerializer = serializer;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final KSerializer[] typeSerializers() {
        // The element serializer is this serializer's only type argument.
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The key serializer comes from the surrogate's first child serializer, and the values use
        // the element serializer wrapped in a list serializer.
        return new KSerializer[]{(KSerializer) SparseArraySurrogate.childSerializers[0].getValue(), new ListElementSerializer(this.elementSerializer, (byte) 0)};
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object obj) {
        SparseArraySurrogate sparseArraySurrogate = (SparseArraySurrogate) obj;
        TypeDescriptor serialDescriptor = this.descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) SparseArraySurrogate.childSerializers[0].getValue(), sparseArraySurrogate.keys);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, new ListElementSerializer(this.elementSerializer, (byte) 0), sparseArraySurrogate.values);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        TypeDescriptor serialDescriptor = this.descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer serializer = this.elementSerializer;
        // Both lists start as null and are passed back as the previous value if the same index is
        // decoded again.
        List list = null;
        int i = 1;
        int i2 = 0;
        List list2 = null;
        // The loop ends only when the decoder reports -1, the end of the structure; any index
        // other than 0 or 1 throws UnknownElementException.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) SparseArraySurrogate.childSerializers[0].getValue(), list);
                // Bit 1 marks the keys as seen and bit 2 the values, so reading both gives a mask
                // of 3. Any list not read stays null in the surrogate.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, new ListElementSerializer(serializer, (byte) 0), list2);
                i2 |= 2;
            } else {
                throw new UnknownElementException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SparseArraySurrogate<>(i2, list, list2);
    }
}
