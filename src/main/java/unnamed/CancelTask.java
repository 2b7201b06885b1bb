/*
 * Holds two unrelated deferred actions in one class, picked by a tag byte that each constructor
 * sets; call() switches on the tag and reads the shared fields back under their own meanings. Tag
 * 0 drains bytes from a buffer, sends a CANCEL stream reset and drops the stream from the
 * session's map. Tag 1 plays select feedback and reports the position, unless the position equals
 * count. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class CancelTask implements ClickHandler2 {

    /**
     * Set to 0 by the session constructor and to 1 by the position constructor; call() sends every
     * value other than 0 to the default branch.
     */
    public final byte switching_field;
    public final int index;

    public final int count;
    public final Object payload;
    public final Object target;

    /**
     * Stores the stream id in index, the buffer in payload and the byte count in count, which is
     * the layout case 0 of call() reads back.
     */
    public CancelTask(Session session, int index, Buffer source, int byteCount, boolean expedited) {
        this.switching_field = 0;
        this.target = session;
        this.index = index;
        this.payload = source;
        this.count = byteCount;
    }

    public CancelTask(int position, int count, LedgerHaptics ledgerhaptics, ClickHandler onIndexSelected) {
        this.switching_field = 1;
        this.index = position;
        this.count = count;
        this.target = ledgerhaptics;
        this.payload = onIndexSelected;
    }

    @Override
    public final Object call() {
        switch (this.switching_field) {
            case 0: {
                Session session = (Session) this.target;
                int streamId = this.index;
                Buffer source = (Buffer) this.payload;
                int byteCount = this.count;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    session.reader.getClass();
                    // The bytes are skipped before the reset is written, so the buffer is drained
                    // even if writing the reset fails.
                    source.skip(byteCount);
                    // If this write throws IOException, the removal below never runs and the
                    // stream stays in the map.
                    session.frameWriter.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (session) {
                        session.streams.remove(streamId);
                    }
                } catch (IOException e) {
                }
                break;
            }
            default: {
                int position = this.index;
                int count = this.count;
                LedgerHaptics ledgerhaptics = (LedgerHaptics) this.target;
                ClickHandler onIndexSelected = (ClickHandler) this.payload;
                // For example, position 3 with count 3 does nothing: no feedback and no handler
                // call.
                if (position != count) {
                    ledgerhaptics.playFeedback(ActionFeedback.Select);
                    onIndexSelected.handle(position);
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
