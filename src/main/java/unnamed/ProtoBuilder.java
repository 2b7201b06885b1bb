/*
 * One builder type serves two message kinds chosen by kind: 0 builds OptionMessage and any other
 * value builds ValueMessage. The shared state is a presence bitfield in bits (bit 0 for count, bit
 * 1 for value), the count itself, and value, which holds an Option or a ValueType to match the
 * kind. Parsing and merging fold incoming fields into this state. build and clone take a snapshot
 * of it as a message, and build also rejects a message that is not initialized.
 */
package unnamed;

public final class ProtoBuilder extends AbstractMessageBuilder implements MessageBuilderLite {
    /**
     * Fixed at construction. Every method switches on it, so the casts of value and of incoming
     * messages assume it matches.
     */
    public final byte kind;
    public Object value;
    public int bits;
    public int count;

    public ProtoBuilder(byte wrapperType) {
        super();
        kind = wrapperType;
    }

    /**
     * Throws UninitializedException when the snapshot is not initialized; buildFirst and
     * buildSecond skip that check.
     */
    @Override
    public final Message build() {
        switch (kind) {
            case 0: {
                OptionMessage msg = buildFirst();
                if (!msg.isInitialized()) throw new UninitializedException();
                return msg;
            }

            default: {
                ValueMessage msg = buildSecond();
                if (!msg.isInitialized()) throw new UninitializedException();
                return msg;
            }
        }
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public final Object clone() {
        // A fresh builder of the same kind starts from the default value, so its value is never
        // null, and then merges a snapshot of this builder's set fields.
        switch (kind) {
            case 0: {
                ProtoBuilder builder = new ProtoBuilder((byte) 0);
                builder.value = Option.DEFAULT;
                OptionMessage msgFirst = buildFirst();
                builder.mergeOne(msgFirst);
                return builder;
            }

            default: {
                ProtoBuilder builder = new ProtoBuilder((byte) 1);
                builder.value = DefaultValues.DEFAULT;
                ValueMessage msgSecond = buildSecond();
                builder.mergeTwo(msgSecond);
                return builder;
            }
        }
    }

    /**
     * Whatever was read gets merged even when parsing fails. The finally block merges either the
     * full message or the partial one carried by PartialMessageException, and the exception is
     * still thrown.
     */
    @Override
    public final AbstractMessageBuilder parseFrom(CodedInput cis, ExtensionRegistry er) {
        try {
            switch (kind) {
                case 0: {
                    OptionMessage msg = null;

                    try {
                        OptionMessage.PARSER.getClass();
                        OptionMessage parsed = new OptionMessage(cis, er);
                        msg = parsed;
                    } catch (PartialMessageException pme) {
                        msg = (OptionMessage) pme.partial;
                        throw pme;
                    } finally {
                        if (msg != null) mergeOne(msg);
                    }
                    break;
                }

                default: {
                    ValueMessage msg = null;

                    try {
                        ValueMessage.PARSER.getClass();
                        ValueMessage parsed = new ValueMessage(cis);
                        msg = parsed;
                    } catch (PartialMessageException pme) {
                        msg = (ValueMessage) pme.partial;
                        throw pme;
                    } finally {
                        if (msg != null) mergeTwo(msg);
                    }
                    break;
                }
            }
        } catch (Throwable error) {
            // rethrowUnchecked never returns: it throws the original Throwable through an erased
            // generic cast, so a checked exception leaves this method unwrapped. The throw here
            // only marks the line as ending the method.
            throw rethrowUnchecked(error);
        }
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ExtensionMessage other) {
        switch (kind) {
            case 0: {
                OptionMessage msg = (OptionMessage) other;
                mergeOne(msg);
                return this;
            }

            default: {
                ValueMessage msg = (ValueMessage) other;
                mergeTwo(msg);
                return this;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public OptionMessage buildFirst() {
        OptionMessage result = new OptionMessage(this);
        // count and value are copied whether or not they are set, but the result's presence bits
        // carry only the set ones; bits 2 gives result.bits 2, with count still copied.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 1) to_bitField0_ |= 0x00000001;

        result.count = count;

        if ((from_bitField0_ & 0x00000002) == 2) to_bitField0_ |= 0x00000002;

        result.value = (Option) value;
        result.bits = to_bitField0_;

        return result;
    }

    public ValueMessage buildSecond() {
        ValueMessage result = new ValueMessage(this);
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 1) to_bitField0_ |= 0x00000001;

        result.count = count;

        if ((from_bitField0_ & 0x00000002) == 2) to_bitField0_ |= 0x00000002;

        result.value = (ValueType) value;
        result.bits = to_bitField0_;

        return result;
    }

    public void mergeOne(OptionMessage other) {
        // Merging the shared default instance does nothing.
        if (other == OptionMessage.DEFAULT) return;

        int otherBitField = other.bits;

        // A count that is set in other overwrites this builder's count.
        if ((otherBitField & 0x00000001) == 1) {
            int otherField = other.count;
            {
                bits |= 0x00000001;
                count = otherField;
            }
        }

        if ((otherBitField & 0x00000002) == 2) {
            Option otherField = other.value;
            {
                Option current;
                // When this builder already holds a non-default Option, the two are merged through
                // a fresh OptionBuilder, current first and then other's. Otherwise other's Option
                // replaces the current value.
                if ((bits & 0x00000002) == 2 && (current = (Option) value) != Option.DEFAULT) {
                    OptionBuilder builder = OptionBuilder.newBuilder();
                    builder.merge(current);
                    builder.merge(otherField);
                    value = builder.build();
                } else {
                    value = otherField;
                }

                bits |= 0x00000002;
            }
        }

        // Unknown fields from other are appended after this builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    public void mergeTwo(ValueMessage other) {
        if (other == ValueMessage.DEFAULT) return;

        int otherBitField = other.bits;

        if ((otherBitField & 0x00000001) == 1) {
            int otherField = other.count;
            {
                bits |= 0x00000001;
                count = otherField;
            }
        }

        if ((otherBitField & 0x00000002) == 2) {
            ValueType otherField = other.value;
            {
                // Unlike in mergeOne, the value is replaced and never merged, and a null value
                // throws NullPointerException.
                otherField.getClass();
                bits |= 0x00000002;
                value = otherField;
            }
        }

        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
