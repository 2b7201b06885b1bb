/*
 * Parses one length-prefixed message from a byte stream: a varint size is read byte by byte, then
 * the stream and size go to u0 and mb0, and parsePartialFrom builds the message class chosen by
 * type. Afterwards input.a(0) and message.a() are checked, with the partial message attached to
 * any a82 thrown. Every Throwable leaves through sneakyThrow, so checked exceptions escape
 * undeclared.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ProtoDelimitedParser {
    /**
     * Selects the constructor in parsePartialFrom: 0 to 28 each map to one class, and any other
     * value maps to j14.
     */
    public final byte type;

    static {
        ud1 registry = ud1.b;
    }

    public ProtoDelimitedParser(byte type) {
        this.type = type;
    }

    public final v0 parseDelimitedFrom(ByteArrayInputStream stream, ud1 registry) {
        try {
            int size;
            try {
                size = stream.read();
                // Stream end before the first byte means no message and returns null; stream end
                // inside the prefix throws instead.
                if (size == -1) {
                    return null;
                }
                // The message length is prefixed as a varint
                if ((size & 0x80) != 0) {
                    // The low seven bits of each byte are placed at increasing shifts: bytes 0xAC
                    // 0x02 give 0x2C plus 2 shifted by 7, which is 44 + 256 = 300.
                    size &= 0x7f;
                    int shift = 7;
                    readLength:
                    while (true) {
                        // After five bytes the shift is 35, and up to five more bytes at shifts 35
                        // to 63 are read and discarded, ten bytes in all; if none of them clears
                        // its high bit, the varint is rejected.
                        if (shift >= 32) {
                            // Skip the remaining bytes of an over-long varint
                            for (; shift < 64; shift += 7) {
                                int next = stream.read();
                                if (next == -1) {
                                    throw a82.a();
                                }
                                if ((next & 0x80) == 0) {
                                    break readLength;
                                }
                            }
                            throw new a82("CodedInputStream encountered a malformed varint.");
                        }
                        int next = stream.read();
                        if (next == -1) {
                            throw a82.a();
                        }
                        size |= (next & 0x7f) << shift;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e) {
                // Read failures are rethrown as a82 carrying the IOException's message.
                throw new a82(e.getMessage());
            }
            u0 limited = new u0(stream, size);
            mb0 input = new mb0(limited);
            v0 message = (v0) parsePartialFrom(input, registry);
            try {
                // If this check throws a82, the parsed message is stored in its l field before the
                // rethrow, so a caller can still reach it.
                input.a(0);
            } catch (a82 e) {
                e.l = message;
                throw e;
            }
            // A non-null message whose a() is false is reported as an a82 with ld0's message and
            // the message attached.
            if (message != null && !message.a()) {
                Throwable cause = new ld0();
                a82 error = new a82(cause.getMessage());
                error.l = message;
                throw error;
            }
            return message;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them
            throw sneakyThrow(thrown);
        }
    }

    public final Object parsePartialFrom(mb0 input, ud1 registry) {
        switch (type) {
            case 0:
                return new ve2(input);
            case 1:
                return new we2(input);
            case 2:
                return new ye2(input, registry);
            case 3:
                return new df2(input, registry);
            case 4:
                return new cf2(input);
            case 5:
                return new lz3(input, registry);
            case 6:
                return new jz3(input, registry);
            case 7:
                return new iz3(input, registry);
            case 8:
                return new oz3(input, registry);
            case 9:
                return new pz3(input);
            case 10:
                return new rz3(input, registry);
            case 11:
                return new tz3(input, registry);
            case 12:
                return new xz3(input, registry);
            case 13:
                return new zz3(input, registry);
            case 14:
                return new c04(input, registry);
            case 15:
                return new e04(input, registry);
            case 16:
                return new i04(input, registry);
            case 17:
                return new j04(input, registry);
            case 18:
                return new l04(input, registry);
            case 19:
                return new p04(input, registry);
            case 20:
                return new o04(input);
            case 21:
                return new r04(input);
            case 22:
                return new w04(input, registry);
            case 23:
                return new u04(input, registry);
            case 24:
                return new y04(input, registry);
            case 25:
                return new b14(input, registry);
            case 26:
                return new c14(input, registry);
            case 27:
                return new e14(input, registry);
            case 28:
                return new i14(input);
            default:
                return new j14(input, registry);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is rethrown as is; the return type
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
