/*
 * Discarding sink: write skips byteCount bytes of the source, close and flush do nothing, and no
 * timeout applies.
 */
package unnamed;

public final class NullSink implements ByteSink {
    @Override
    public final void write(long byteCount, Buffer source) {
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
