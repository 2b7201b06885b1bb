/*
 * Serializes and restores RuleActiveChanged with two fields, id as a string at index 0 and active
 * as a boolean at index 1. The static block builds one descriptor, and the decode, encode and
 * descriptor methods all use it. b reads indices from the composite decoder until -1, records
 * which fields arrived in a bit mask, and passes that mask to the RuleActiveChanged constructor. d
 * writes both fields in index order.
 */
package unnamed;

public final class RuleActiveChangedSerializer implements nq1 {
    public static final RuleActiveChangedSerializer INSTANCE;
    private static final gn4 descriptor;

    static {
        RuleActiveChangedSerializer instance = new RuleActiveChangedSerializer();
        INSTANCE = instance;
        wt3 generatedDescriptor = new wt3("net.example.expensetracker.data.sync.LedgerEvent.RuleActiveChanged", ((nq1) instance), 2);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("active", false);
        descriptor = ((gn4) generatedDescriptor);
    }

    @Override
    public final jh2[] a() {
        // Element serializers are returned in index order, ay4.a for id and bw.a for active,
        // matching the order names were added to the descriptor.
        return new jh2[]{ay4.a, bw.a};
    }

    @Override
    public final Object b(ct0 decoder) {
        int seen;
        gn4 descriptor;
        String s;
        boolean activeValue;
        descriptor = RuleActiveChangedSerializer.descriptor;
        bg0 compositeDecoder = decoder.c(descriptor);
        boolean reading = true;
        s = null;
        boolean active = false;
        // Bit 1 marks id and bit 2 marks active: input with only active gives 2, and input with
        // both gives 3.
        int seenMask = 0;
        while(true) {
            while(reading) {
                int index = compositeDecoder.k(descriptor);
                if(index == -1) {
                    reading = false;
                    continue;
                }
                if(index == 0) {
                    s = compositeDecoder.r(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                if(index != 1) {
                    // Any index other than -1, 0 or 1 throws bi5 carrying that index, so an
                    // unexpected element aborts the decode.
                    throw new bi5(index);
                }
                active = compositeDecoder.u(descriptor, 1);
                seenMask |= 2;
            }
            break;
        }

        // The composite decoder is ended with a(descriptor) only after the loop exits normally; an
        // exception in the loop skips this call.
        compositeDecoder.a(descriptor);
        seen = seenMask;
        activeValue = active;
        return new RuleActiveChanged(seen, s, activeValue);
    }

    @Override
    public final void d(b91 encoder, Object value) {
        RuleActiveChanged ruleActiveChanged = (RuleActiveChanged) value;
        gn4 descriptor = RuleActiveChangedSerializer.descriptor;
        cg0 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.p(descriptor, 0, ruleActiveChanged.id);
        compositeEncoder.q(descriptor, 1, ruleActiveChanged.active);
        // Ending the composite encoder comes after both fields, so each element is written before
        // the structure closes.
        compositeEncoder.a(descriptor);
    }

    @Override
    public final gn4 e() {
        return RuleActiveChangedSerializer.descriptor;
    }
}
