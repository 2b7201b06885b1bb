/*
 * Converts the RuleAdded event to and from an 11-element structure, described by a static
 * descriptor under the RuleCreated name. deserialize accepts elements in any order, sets one
 * presence bit per element read, and passes the bits with the values to the RuleAdded constructor.
 * serialize always writes elements 0 to 8. Elements 9 and 10 are written only when the encoder
 * forces defaults or the value differs from its default. childSerializers lists one serializer per
 * element, in the same index order as the descriptor.
 */
package unnamed;

public final class RuleCreatedSerializer implements SerializerBase {
    /**
     * Initialised before the static block runs, so the descriptor below receives a non-null
     * INSTANCE.
     */
    public static final RuleCreatedSerializer INSTANCE = new RuleCreatedSerializer();
    private static final Descriptor descriptor;
    
    static {
        // The 11 is the element count; it matches the eleven addElement calls and the length of
        // the childSerializers array.
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.example.expensetracker.data.sync.LedgerEvent.RuleCreated", INSTANCE, 11);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("amountPaisa", false);
        generatedDescriptor.addElement("categoryId", false);
        generatedDescriptor.addElement("paymentMethod", false);
        generatedDescriptor.addElement("dayOfMonth", false);
        generatedDescriptor.addElement("startEpochDay", false);
        generatedDescriptor.addElement("handledThroughEpochDay", false);
        // true marks an element as optional; only cycleMonths and remindTopUp are optional, and
        // they are exactly the two elements serialize may omit.
        generatedDescriptor.addElement("cycleMonths", true);
        generatedDescriptor.addElement("remindTopUp", true);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final Serializer[] childSerializers() {
        // Nullable wrappers for element 4, categoryId, and element 8, handledThroughEpochDay, the
        // two elements decoded with decodeNullableSerializableElement.
        final Serializer nullable = Arrangement.nullable(StringSerializer.INSTANCE);
        final Serializer nullable2 = Arrangement.nullable(LongSerializer.INSTANCE);
        // Array positions are element indices, so any reordering here must also be made in the
        // descriptor and in both decode and encode.
        return new Serializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, nullable, StringSerializer.INSTANCE, h62.a, LongSerializer.INSTANCE, nullable2, h62.a, BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final Descriptor descriptor = this.getDescriptor();
        final StructDecoder structDecoder = decoder.beginStructure(descriptor);
        Long handledThroughEpochDay = null;
        // Bit i is set when element i is read. For example, reading only id, amountPaisa and
        // cycleMonths gives 0x1 | 0x8 | 0x200 = 0x209.
        int mask = 0;
        // Elements missing from the input keep these starting values (0, false or null) and leave
        // their mask bit clear.
        int dayOfMonth = 0;
        int cycleMonths = 0;
        boolean remindTopUp = false;
        String id = null;
        String label = null;
        String kind = null;
        String categoryId = null;
        String paymentMethod = null;
        long amountPaisa = 0L;
        long startEpochDay = 0L;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index outside 0 to 10 throws UnknownFieldException.
            final int decodeElementIndex = structDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = structDecoder.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    label = structDecoder.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    kind = structDecoder.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    amountPaisa = structDecoder.decodeLongElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    // The current categoryId is passed as the previous value; if the element
                    // appears twice, the later read replaces the earlier one.
                    categoryId = (String) structDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, categoryId);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    paymentMethod = structDecoder.decodeStringElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    dayOfMonth = structDecoder.decodeIntElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    startEpochDay = structDecoder.decodeLongElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    handledThroughEpochDay = (Long) structDecoder.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, handledThroughEpochDay);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    cycleMonths = structDecoder.decodeIntElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    remindTopUp = structDecoder.decodeBooleanElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Called only after the decoder reports -1, which closes the structure opened by
        // beginStructure.
        structDecoder.endStructure(descriptor);
        return new RuleAdded(mask, id, label, kind, amountPaisa, categoryId, paymentMethod, dayOfMonth, startEpochDay, handledThroughEpochDay, cycleMonths, remindTopUp);
    }
    
    @Override
    public final Descriptor getDescriptor() {
        return RuleCreatedSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final RuleAdded ruleAdded = (RuleAdded) value;
        // getClass throws NullPointerException on a null value before beginStructure, so nothing
        // is written for null.
        ruleAdded.getClass();
        final Descriptor descriptor = this.getDescriptor();
        final StructEncoder beginStructure = encoder.beginStructure(descriptor);
        final String id = ruleAdded.id;
        final boolean remindTopUp = ruleAdded.remindTopUp;
        final int cycleMonths = ruleAdded.cycleMonths;
        beginStructure.encodeStringElement(descriptor, 0, id);
        beginStructure.encodeStringElement(descriptor, 1, ruleAdded.label);
        beginStructure.encodeStringElement(descriptor, 2, ruleAdded.kind);
        beginStructure.encodeLongElement(descriptor, 3, ruleAdded.amountPaisa);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ruleAdded.categoryId);
        beginStructure.encodeStringElement(descriptor, 5, ruleAdded.paymentMethod);
        // This call takes the index first and the descriptor last, unlike the other encode calls
        // here.
        beginStructure.encodeIntElement(6, ruleAdded.dayOfMonth, descriptor);
        beginStructure.encodeLongElement(descriptor, 7, ruleAdded.startEpochDay);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, ruleAdded.handledThroughEpochDay);
        // Optional elements are only written when forced or when they differ from their defaults
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || cycleMonths != 1) {
            beginStructure.encodeIntElement(9, cycleMonths, descriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || remindTopUp) {
            beginStructure.encodeBooleanElement(descriptor, 10, remindTopUp);
        }
        beginStructure.endStructure(descriptor);
    }
}
