/*
 * Exposes one slot of a BackingMap as a Map.Entry, reading key and value live from the map's keys
 * and values arrays at a fixed index. Each access first compares the map's modCount with the count
 * captured at construction and throws ConcurrentModificationException if they differ. setValue
 * writes through to the map and allocates its values array on the first write.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MappedEntry {
    public final BackingMap backingMap;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(BackingMap backingMap, int index) {
        this.backingMap = backingMap;
        this.index = index;
        // Captured once, so any later change to backingMap.modCount makes every accessor of this
        // entry fail.
        this.expectedModCount = backingMap.modCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Goes through getKey and getValue, so comparing against a stale entry throws instead
            // of returning false.
            return Equality.areEqual(entry.getKey(), getKey()) && Equality.areEqual(entry.getValue(), getValue());
        }
        return false;
    }

    public final void checkForComodification() {
        if (backingMap.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return backingMap.keys[index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        return backingMap.values[index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of key and value hashes with null counted as 0, the combination Map.Entry specifies.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        checkForComodification();
        // Both checks run before any array is allocated or written.
        backingMap.ensureMutable();
        BackingMap backingMap = this.backingMap;
        Object[] values = backingMap.values;
        // The values array is allocated on the first write.
        if (values == null) {
            int length = backingMap.keys.length;
            if (length < 0) {
                CoroutineErrors.fail("capacity must be non-negative.");
                return null;
            }
            // The new array matches keys in length so index stays in range; this write does not
            // touch modCount, so existing entries stay usable.
            values = new Object[length];
            backingMap.values = values;
        }
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
