/*
 * Accumulates two optional int fields for one of two message types, chosen by the kind byte: 0
 * builds PrimaryMessage and any other value builds SecondaryMessage. Presence bits 1 and 2 record
 * which of first and second have been set. Merges copy a field only when its bit is set in the
 * source message. build copies the fields into a new message and rejects it if it is not
 * initialized, and clone takes a snapshot the same way into a fresh builder. mergeFromInput parses
 * a whole message from the input and merges it, and on a parse failure it still merges whatever
 * was read before the failure.
 */
package unnamed;

public final class ProtoBuilder2 extends MessageBuilder implements MessageView {
    /**
     * Bit 1 marks first as set and bit 2 marks second as set.
     */
    public int presenceBits;
    public int first;
    public int second;
    /**
     * A value of 0 selects PrimaryMessage for every operation; any other value selects
     * SecondaryMessage.
     */
    public final byte kind;

    public ProtoBuilder2(byte b) {
        this.kind = b;
    }

    @Override // unnamed.MessageBuilder
    public final BaseMessage build() {
        byte b = this.kind;
        if (b == 0) {
            PrimaryMessage primary = buildPrimary();
            // A message that fails isInitialized is never returned; IncompleteMessageException is
            // thrown instead.
            if (!primary.isInitialized()) {
                throw new IncompleteMessageException();
            }
            return primary;
        }
        SecondaryMessage secondary = buildSecondary();
        if (!secondary.isInitialized()) {
            throw new IncompleteMessageException();
        }
        return secondary;
    }

    @Override // unnamed.MessageBuilder
    public final Object clone() {
        byte b = this.kind;
        if (b == 0) {
            // The copy keeps this builder's kind. Because it goes through mergePrimary, it
            // receives only the fields whose presence bits are set.
            ProtoBuilder2 primaryCopy = new ProtoBuilder2((byte) 0);
            primaryCopy.mergePrimary(buildPrimary());
            return primaryCopy;
        }
        ProtoBuilder2 secondaryCopy = new ProtoBuilder2((byte) 1);
        secondaryCopy.mergeSecondary(buildSecondary());
        return secondaryCopy;
    }

    @Override // unnamed.MessageBuilder
    public final MessageBuilder mergeFromInput(MessageInput input, ExtensionLookup registry) {
        byte b = this.kind;
        if (b == 0) {
            PrimaryMessage partial = null;
            try {
                try {
                    try {
                        // The parser reference is only null-checked; the message constructor reads
                        // the input itself.
                        PrimaryMessage.PARSER.getClass();
                        PrimaryMessage parsed = new PrimaryMessage(input);
                        mergePrimary(parsed);
                        return this;
                    } catch (ProtoParseException e) {
                        // The partially read message is kept so the finally block can merge it
                        // before the exception propagates.
                        partial = (PrimaryMessage) e.partialMessage;
                        throw e;
                    }
                } finally {
                    // partial is non-null only after a parse failure, so a successful parse is
                    // merged exactly once.
                    if (partial != null) {
                        mergePrimary(partial);
                    }
                }
            } catch (Throwable error) {
                // Every failure leaves through rethrow unchanged, whether checked or not; the
                // throw keyword only satisfies the method's return.
                throw rethrow(error);
            }
        } else {
            SecondaryMessage partial = null;
            try {
                try {
                    try {
                        SecondaryMessage.PARSER.getClass();
                        SecondaryMessage parsed = new SecondaryMessage(input);
                        mergeSecondary(parsed);
                        return this;
                    } catch (ProtoParseException e2) {
                        partial = (SecondaryMessage) e2.partialMessage;
                        throw e2;
                    }
                } finally {
                    if (partial != null) {
                        mergeSecondary(partial);
                    }
                }
            } catch (Throwable error2) {
                throw rethrow(error2);
            }
        }
    }

    @Override // unnamed.MessageBuilder
    public final MessageBuilder mergeMessage(LiteMessage message) {
        byte b = this.kind;
        if (b == 0) {
            // The message must be of the type that matches kind; any other type fails this cast
            // with a ClassCastException.
            mergePrimary((PrimaryMessage) message);
            return this;
        }
        mergeSecondary((SecondaryMessage) message);
        return this;
    }

    public PrimaryMessage buildPrimary() {
        PrimaryMessage message = new PrimaryMessage(this);
        int i = this.presenceBits;
        // The values of first and second are copied whether set or not, but the message's presence
        // bits mirror the builder's. For example, builder bits 2 give message bits 2.
        int i2 = (i & 1) != 1 ? 0 : 1;
        message.first = this.first;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.second = this.second;
        message.presenceBits = i2;
        return message;
    }

    public SecondaryMessage buildSecondary() {
        SecondaryMessage message = new SecondaryMessage(this);
        int i = this.presenceBits;
        int i2 = (i & 1) != 1 ? 0 : 1;
        message.first = this.first;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.second = this.second;
        message.presenceBits = i2;
        return message;
    }

    public void mergePrimary(PrimaryMessage message) {
        // Merging the shared default instance changes nothing, not even the unknown fields.
        if (message == PrimaryMessage.DEFAULT) {
            return;
        }
        int i = message.presenceBits;
        // Only set fields overwrite. For example, a source with bits 2 and second equal to 7 sets
        // this.second to 7 and leaves first and its bit untouched.
        if ((i & 1) == 1) {
            int i2 = message.first;
            this.presenceBits |= 1;
            this.first = i2;
        }
        if ((i & 2) == 2) {
            int i3 = message.second;
            this.presenceBits |= 2;
            this.second = i3;
        }
        // The source's unknown fields are concatenated after this builder's own.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeSecondary(SecondaryMessage message) {
        if (message == SecondaryMessage.DEFAULT) {
            return;
        }
        int i = message.presenceBits;
        if ((i & 1) == 1) {
            int i2 = message.first;
            this.presenceBits |= 1;
            this.first = i2;
        }
        if ((i & 2) == 2) {
            int i3 = message.second;
            this.presenceBits |= 2;
            this.second = i3;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable leaves as it is.
        // The method never returns normally.
        throw (T) thrown;
    }
}
