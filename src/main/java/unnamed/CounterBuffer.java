/*
 * Keeps an int counter in the newest slot of a ring buffer. increment reads that slot, adds the
 * amount and stores the sum as a new entry, and getValue reads the same slot. Both lock on this,
 * so their reads and writes cannot interleave.
 */
package unnamed;

public final class CounterBuffer extends RingBuffer implements Counter {

    public final void increment(int by) {
        synchronized (this) {
            Object[] elements = buffer;
            elements.getClass();

            // Position of the newest element, masked by length minus one, which needs a
            // power-of-two buffer; length 8 and position 9 give slot 1.
            long newest = (head + (int) (writeIndex() + tail - head)) - 1L;
            int mask = elements.length - 1;
            int index = (int) newest & mask;

            Number numValue = (Number) elements[index];
            int result = numValue.intValue() + by;

            store(result);
        }
    }

    @Override
    public final Object getValue() {
        Integer result;
        synchronized (this) {
            Object[] elements = buffer;
            elements.getClass();

            long newest = (head + (int) (writeIndex() + tail - head)) - 1L;
            int mask = elements.length - 1;
            int index = (int) newest & mask;

            Number numValue = (Number) elements[index];
            result = numValue.intValue();
        }
        return result;
    }

    public CounterBuffer(int capacity, int high, OverflowPolicy policy) {
        super(capacity, high, policy);
    }
}
