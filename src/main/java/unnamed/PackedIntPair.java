/*
 * Stores two 32-bit ints in one long, the first in the high half and the second in the low half.
 * Static helpers build, add, subtract, compare and format packed values. Arithmetic works on each
 * half separately, so a carry or borrow in one half never spills into the other.
 */
package unnamed;

public final class PackedIntPair {
    public final  long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static String format(long value) {
        StringBuilder builder = new StringBuilder("(");
        builder.append((int) (value >> 32));
        builder.append(", ");
        // Casting the masked low half back to int restores its sign, so a packed low of -1 prints
        // as -1.
        return UpdateHelpers.appendInt(builder, (int) (4294967295L & value), ')');
    }

    // Bits 1 and 2 of i3 take the high and low halves from j instead of i and i2.
    public static long of(int i, int i2, int i3, long j) {
        // Example: i3 = 1 with j holding (7, 9) replaces i with 7 and keeps the given i2.
        if ((i3 & 1) != 0) {
            i = (int) (j >> 32);
        }
        if ((i3 & 2) != 0) {
            i2 = (int) (j & 4294967295L);
        }
        // The low int is masked before the OR so its sign bits cannot overwrite the high half.
        return (i2 & 4294967295L) | ((long) i << 32);
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static final long minus(long first, long second) {
        int high = (int) (first >> 32) - (int) (second >> 32);
        // Each half wraps on int overflow by itself; example: (1, 0) minus (0, 1) gives (1, -1).
        int low = (int) (first & 4294967295L) - (int) (second & 4294967295L);
        return ((long) high << 32) | (low & 4294967295L);
    }

    public static final long plus(long first, long second) {
        int high = (int) (first >> 32) + (int) (second >> 32);
        int low = (int) (first & 4294967295L) + (int) (second & 4294967295L);
        return ((long) high << 32) | (low & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        long j;
        if (obj instanceof PackedIntPair) {
            j = ((PackedIntPair) obj).packed;
            z = true;
        } else {
            z = false;
            j = 0;
        }

        if (!z) {
            return false;
        }

        return this.packed == j;
    }


    @Override
    public final int hashCode() {
        long value = this.packed;
        return Long.hashCode(value);
    }
    @Override
    public final String toString() {
        return format(this.packed);
    }
}
