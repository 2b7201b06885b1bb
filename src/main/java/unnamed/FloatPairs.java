package unnamed;

/**
 * Helpers for pairs of floats packed into a long.
 */
public abstract class FloatPairs {
    public static final g51 defaultSpec = new g51(3, null, (byte) 0);
    public static final g51 altSpec = new g51(3, null, (byte) 1);

    /**
     * @param f The packed pair to repair.
     * @return The same pair, with each NaN half replaced by {@code 0f}.
     */
    public static final long sanitize(long f) {
        // Infinities and other non-NaN halves pass through unchanged. Each half is read twice,
        // once to test it and once to keep it.
        return hn2.e(Float.isNaN(yl5.b(f)) ? 0f : yl5.b(f), Float.isNaN(yl5.c(f)) ? 0f : yl5.c(f));
    }
}
