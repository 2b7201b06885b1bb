/*
 * Reading end of a pipe-style stream whose incoming data waits in pendingBuffer under the owning
 * Pipe's monitor. read copies the available bytes into the caller's sink and acknowledges consumed
 * bytes to the connection's flow-control window. When the buffer is empty it waits on the monitor
 * and re-checks everything after each wake-up. close discards unread bytes, wakes blocked readers
 * and returns the discarded count to connection flow control.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class PipeSource implements Source {
    /**
     * When set, read never waits: an empty buffer yields -1 at once, and a pipe error is not
     * captured.
     */
    public boolean allowWait;
    public boolean closed;
    public final Pipe owner;
    public final Buffer pendingBuffer;
    public final long limit;
    public final Buffer readBuffer;

    public PipeSource(Pipe owner, long limit, boolean allowWait) {
        this.owner = owner;
        this.limit = limit;
        this.allowWait = allowWait;
        this.readBuffer = new Buffer();
        this.pendingBuffer = new Buffer();
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            // A negative count falls through to the illegal-argument report at the end of the
            // method; a count of zero is accepted.
            if (byteCount >= 0L) {
                boolean keepReading;
                IOException errorToDeliver;
                long readCount;
                do {
                    Pipe pipe = this.owner;
                    synchronized (pipe) {
                        pipe.connection.getClass();
                        PipeState pipeState = pipe.sinkState;
                        keepReading = true;
                        // The pipe timeout runs only while the sink side is closed or finished.
                        // The finally block always exits it, so a timed-out wait ends in an
                        // exception.
                        boolean timed = pipeState.closed || pipeState.finished;
                        if (timed) {
                            pipe.timeout.enter();
                        }
                        try {
                            // The error is captured here rather than thrown, so bytes that are
                            // already buffered are still delivered first; it is thrown only once
                            // the buffer is empty.
                            if (pipe.errorCode() != null && !this.allowWait) {
                                errorToDeliver = pipe.errorException;
                                if (errorToDeliver == null) {
                                    errorToDeliver = new StreamErrorException(Objects.requireNonNull(pipe.errorCode()));
                                }
                            } else {
                                errorToDeliver = null;
                            }
                            // A reader woken by close reaches this check and fails with "stream
                            // closed".
                            if (this.closed) {
                                throw new IOException("stream closed");
                            }
                            Buffer buffer = this.pendingBuffer;
                            long size = buffer.size;
                            if (size > 0L) {
                                // Copies at most byteCount bytes; for example, asking for 8192
                                // with 100 pending returns 100.
                                readCount = buffer.read(Math.min(byteCount, size), sink);
                                ByteCounter.update(pipe.readBytes, readCount, 0L, 2);
                                long unacknowledged = pipe.readBytes.unacknowledged();
                                // Acknowledge read bytes once half of the window is consumed
                                if (errorToDeliver == null && unacknowledged >= pipe.connection.settings.initialWindowSize() / 2) {
                                    // With an initial window of 65535, the threshold is 32767
                                    // after integer division. No update is sent while an error is
                                    // pending, so those bytes stay counted as unacknowledged.
                                    pipe.connection.writeWindowUpdateLater(pipe.id, unacknowledged);
                                    ByteCounter.update(pipe.readBytes, 0L, unacknowledged, 1);
                                }
                                keepReading = false;
                            } else {
                                if (!this.allowWait && errorToDeliver == null) {
                                    try {
                                        // wait releases the Pipe monitor; after any notify, the
                                        // loop re-checks the error, the closed flag and the buffer
                                        // from the top.
                                        pipe.wait();
                                    } catch (InterruptedException e) {
                                        // Restores the interrupt flag before turning the
                                        // interruption into an InterruptedIOException.
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                } else {
                                    keepReading = false;
                                }
                                readCount = -1L;
                            }
                        } finally {
                            if (timed) {
                                pipe.timeout.exitAndThrowIfTimedOut();
                            }
                        }
                    }
                    this.owner.connection.flowControlListener.getClass();
                } while (keepReading);
                // A result of -1 with a captured error becomes that error; with no error it means
                // end of stream.
                if (readCount != -1L) {
                    return readCount;
                }
                if (errorToDeliver != null) {
                    throw errorToDeliver;
                }
                return -1L;
            }
            CoroutineErrors.illegalArgument(UpdateHelpers.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.owner.timeout;
    }

    @Override
    public final void close() {
        Pipe owner = this.owner;
        long size;
        // Under the lock, it marks the stream closed, drops the unread bytes and wakes waiting
        // readers so they see the closed flag.
        synchronized (owner) {
            this.closed = true;
            Buffer buffer = this.pendingBuffer;
            size = buffer.size;
            buffer.clear();
            owner.notifyAll();
        }
        // The discarded bytes were never counted as read, so their total goes back to connection
        // flow control, outside the pipe lock.
        if (size > 0L) {
            Pipe pipe = this.owner;
            TimeZone zone = TimeZones.defaultZone;
            pipe.connection.updateFlowControl(size);
        }
        this.owner.cancelIfNecessary();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
