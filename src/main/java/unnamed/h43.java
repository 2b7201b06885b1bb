/*
 * Computes the serialized size of one key/value entry whose key and value types are read from qa.m
 * and qa.n. The key is sized with pb0.h(1) as its tag and the value with pb0.h(2). Each tag counts
 * twice for GROUP. Each payload size is chosen by the type's ordinal, and the parts are summed.
 */
package unnamed;

public final class h43 {
    public final qa0 a;

    public h43(br5 key, br5 value, pw3 options) {
        // Key type, value type and options are stored together in one qa0.
        a = new qa0(key, value, options, (byte) 16);
    }

    /**
     * Encoded size of one key/value entry, tags included.
     */
    public static int a(qa0 qa, Object key, Object value) {
        br5 keyType = (br5) qa.m;
        int unused = gf1.c;
        // Starts at 1 because the Boolean value case assigns nothing and relies on this one-byte
        // size.
        int valueSize = 1;
        int keyTagSize = pb0.h(1);
        vq5 group = br5.GROUP;
        // A GROUP key counts its tag size twice.
        if (keyType == group) {
            keyTagSize *= 2;
        }
        int keySize;
        int length;
        int lengthSize;
        // Fixed widths: ordinal 0 (Double) and ordinals 5 and 15 (Long) count 8; ordinal 1 (Float)
        // and ordinals 6 and 14 (Integer) count 4; ordinal 7 (Boolean) counts 1. A key of another
        // type makes the cast throw.
        switch (keyType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                keySize = 8;
                break;
            case 1:
                ((Float) key).getClass();
                keySize = 4;
                break;
            case 2:
                // Ordinals 2, 3, 4 and 13 size the number with pb0.j and ordinal 12 with pb0.i, so
                // the size grows with the value.
                keySize = pb0.j((Long) key);
                break;
            case 3:
                keySize = pb0.j((Long) key);
                break;
            case 4:
                keySize = pb0.j(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            case 8:
                // Ordinals 8 and 11 also accept a j10, sized as its length plus pb0.i of that
                // length; a 5-long j10 costs 5 + pb0.i(5).
                if (key instanceof j10) {
                    length = ((j10) key).size();
                    lengthSize = pb0.i(length);
                    keySize = length + lengthSize;
                    break;
                }
                keySize = pb0.g((String) key);
                break;
            case 9:
                // Ordinal 9 counts only the size from a(null); ordinal 10 adds pb0.i of that size
                // as a length prefix.
                keySize = ((mq1) (w0) key).a(null);
                break;
            case 10:
                length = ((mq1) (w0) key).a(null);
                lengthSize = pb0.i(length);
                keySize = length + lengthSize;
                break;
            case 11:
                if (key instanceof j10) {
                    length = ((j10) key).size();
                    lengthSize = pb0.i(length);
                    keySize = length + lengthSize;
                    break;
                }
                length = ((byte[]) key).length;
                lengthSize = pb0.i(length);
                keySize = length + lengthSize;
                break;
            case 12:
                keySize = pb0.i((Integer) key);
                break;
            case 13:
                keySize = pb0.j(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 15:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 16: {
                int intKey = (Integer) key;
                // Zigzag mapping before pb0.i: -1 becomes 1, 1 becomes 2, -2 becomes 3, so small
                // negative keys stay small.
                keySize = pb0.i(intKey >> 31 ^ intKey << 1);
                break;
            }
            case 17: {
                long longKey = (Long) key;
                // The same mapping on 64 bits, with the shift by 63 spreading the sign: -3 becomes
                // 5.
                keySize = pb0.j(longKey >> 63 ^ longKey << 1);
                break;
            }
            default:
                // Reached only for a type whose ordinal is above 17.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        int keyTotal = keySize + keyTagSize;
        br5 valueType = (br5) qa.n;
        // The value uses the same rules as the key, with 2 passed to pb0.h instead of 1.
        int valueTagSize = pb0.h(2);
        if (valueType == group) {
            valueTagSize *= 2;
        }
        int valueLength;
        int valueLengthSize;
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case 2:
                valueSize = pb0.j((Long) value);
                break;
            case 3:
                valueSize = pb0.j((Long) value);
                break;
            case 4:
                valueSize = pb0.j(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                // The Boolean value keeps the initial valueSize of 1.
                break;
            case 8:
                if (value instanceof j10) {
                    valueLength = ((j10) value).size();
                    valueLengthSize = pb0.i(valueLength);
                    valueSize = valueLengthSize + valueLength;
                    break;
                }
                valueSize = pb0.g((String) value);
                break;
            case 9:
                valueSize = ((mq1) (w0) value).a(null);
                break;
            case 10:
                valueLength = ((mq1) (w0) value).a(null);
                valueLengthSize = pb0.i(valueLength);
                valueSize = valueLengthSize + valueLength;
                break;
            case 11:
                if (value instanceof j10) {
                    valueLength = ((j10) value).size();
                    valueLengthSize = pb0.i(valueLength);
                    valueSize = valueLengthSize + valueLength;
                    break;
                }
                valueLength = ((byte[]) value).length;
                valueLengthSize = pb0.i(valueLength);
                valueSize = valueLengthSize + valueLength;
                break;
            case 12:
                valueSize = pb0.i((Integer) value);
                break;
            case 13:
                valueSize = pb0.j(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 16: {
                int intValue = (Integer) value;
                valueSize = pb0.i(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                long longValue = (Long) value;
                valueSize = pb0.j(longValue >> 63 ^ longValue << 1);
                break;
            }
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Example: a Boolean key and a Double value give 1 + 8 payload plus pb0.h(1) and pb0.h(2).
        return valueSize + valueTagSize + keyTotal;
    }
}
