/*
 * Bundles one of three deferred actions behind ClickHandler2.run(), which branches on the kind set
 * by whichever constructor was used. The three actions are: play select feedback and then pass
 * count to a ClickHandler; build count descriptors named prefix.element; or reset stream count on
 * a session's writer. The fields first and second hold each branch's inputs untyped, so each
 * constructor must store them in the order run() casts them back.
 */
package unnamed;

import java.io.IOException;

public final class ParamWorker implements ClickHandler2 {
    /**
     * Holds 0, 1 or 2 as set by the constructors; any value other than 0 or 1 takes the
     * stream-reset branch.
     */
    public final byte kind;
    public final int count;
    public final Object first;
    public final Object second;

    public ParamWorker(int count, String prefix, Names names) {
        this.kind = 1;
        this.count = count;
        this.first = prefix;
        this.second = names;
    }

    public ParamWorker(PeerSession session, int count, ResetCode resetCode) {
        this.kind = 2;
        this.first = session;
        this.count = count;
        this.second = resetCode;
    }

    public ParamWorker(int count, ClickHandler clickHandler, LedgerHaptics ledgerHaptics) {
        this.kind = 0;
        this.first = ledgerHaptics;
        this.second = clickHandler;
        this.count = count;
    }

    @Override // unnamed.ClickHandler2
    public final Object run() {
        byte kind = this.kind;
        // Only kind 1 replaces this result; the other branches return the unit value.
        Object result = UnitValue.INSTANCE;
        Object second = this.second;
        int count = this.count;
        Object first = this.first;
        switch (kind) {
            case 0:
                LedgerHaptics ledgerHaptics = (LedgerHaptics) first;
                ClickHandler clickHandler = (ClickHandler) second;
                ledgerHaptics.playFeedback(ActionFeedback.Select);
                clickHandler.apply(Integer.valueOf(count));
                break;
            case 1:
                String prefix = (String) first;
                Names names = (Names) second;
                // names.elementNames needs at least count entries or the loop throws; a count of 0
                // gives an empty array.
                ElementDescriptor[] descriptors = new ElementDescriptor[count];
                for (int i = 0; i < count; i++) {
                    // For example, prefix "a" and element name "b" give the name "a.b".
                    descriptors[i] = DescriptorFactory.build(new StringBuilder(prefix).append('.').append(names.elementNames[i]).toString(), Options.kind, new ElementDescriptor[0]);
                }
                result = descriptors;
                break;
            default:
                PeerSession session = (PeerSession) first;
                ResetCode resetCode = (ResetCode) second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    session.writer.resetStream(count, resetCode);
                } catch (IOException e) {
                    // An IOException from resetStream closes the session, passing PROTOCOL_ERROR
                    // for both code arguments along with the exception.
                    ResetCode protocolError = ResetCode.PROTOCOL_ERROR;
                    session.close(protocolError, protocolError, e);
                }
                break;
        }
        return result;
    }
}
