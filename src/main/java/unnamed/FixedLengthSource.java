/*
 * Reads a response body of known length from the underlying source, never asking for more than the
 * bytes still owed. When the count reaches zero, either in the constructor or after a read, the
 * body finishes with empty trailers. An early end of stream, or a close that cannot drain the
 * rest, finishes it with the truncated trailers instead.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
    public final HttpStreamCodec connection;
    /**
     * Bytes of the body not yet returned; 0 means the body is complete.
     */
    public long bytesRemaining;

    public FixedLengthSource(HttpStreamCodec c, ExchangeRef exchange, long j) {
        super(c, exchange);
        connection = c;
        bytesRemaining = j;
        if (bytesRemaining == 0L) {
            finish(ResponseTrailers.EMPTY);
        }
    }

    @Override
    public final long read(long j, SinkBuffer sink) {
        try {
            if (j < 0L) {
                Checks.checkArgument(StringJoins.concat("byteCount < 0: ", j));
                return 0L;
            }
            if (closed) {
                Checks.checkState("closed");
                return 0L;
            }
            // Once every byte has been delivered, later reads report -1 without touching the
            // source.
            long j2 = bytesRemaining;
            if (j2 == 0) {
                return -1;
            }
            // The request is capped at the remaining count: asking for 8192 with 100 left reads at
            // most 100.
            long read = super.read(Math.min(j2, j), sink);
            // The source ended before the declared length, so the body is finished as truncated
            // before the ProtocolException is thrown.
            if (read == -1) {
                connection.writer.flush();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finish(HttpStreamCodec.TRUNCATED_TRAILERS);
                throw protocolException;
            }
            long l = bytesRemaining - read;
            bytesRemaining = l;
            if (l == 0) {
                finish(ResponseTrailers.EMPTY);
            }
            return read;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reads pass through unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // A body that is already complete is only marked closed.
        if (bytesRemaining != 0) {
            TimeZone utc = HttpUtil.UTC;
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Discard the unread remainder; if that fails the body is completed as truncated.
                discarded = HttpUtil.discard(this, 100);
            } catch (IOException e) {
            }
            if (!discarded) {
                connection.writer.flush();
                finish(HttpStreamCodec.TRUNCATED_TRAILERS);
            }
        }
        // closed is set whether or not the drain worked, so a second close returns at once and
        // later reads hit the closed check.
        closed = true;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
