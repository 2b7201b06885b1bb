/*
 * Declares a buffered byte reader with an exhaustion check, single-byte reads, prefetch requests
 * and skips; readByte and skip may throw EOFException.
 */
package unnamed;

import java.io.EOFException;

public interface ByteSource extends BaseSource {
    SourceBuffer buffer();

    boolean isExhausted();

    byte readByte() throws EOFException;

    boolean request(long byteCount);

    void skip(long byteCount) throws EOFException;
}
