/*
 * At class load, reads the Unsafe field offset of its private volatile int and stores it in a
 * static constant; any reflective failure is rethrown as-is.
 */
package unnamed;

// Holds the field offset of the resumed flag for atomic updates.
public final class ResumableState extends ResumableBase {
    public static final long resumedOffset;
    private volatile int _resumed$volatile;

    static {
        try {
            resumedOffset = UnsafeHolder.unsafe.objectFieldOffset(ResumableState.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ResumableState(Throwable throwable, boolean b) {
        super(throwable, b);
    }

    /**
     * Casting to the type variable T lets a checked Throwable escape without being wrapped or
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
