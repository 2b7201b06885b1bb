/*
 * Keeps an access-ordered LinkedHashMap of cache entries and a running total of their sizes,
 * evicting from the least recently used end until the total fits a limit. safeSizeOf reads each
 * entry's size from the LruEntry itself. A total of -1 means unknown, and size() recomputes it by
 * summing every entry. Each eviction is reported to the listener's EvictionListener delegate with
 * the key and the entry's oldValue, newValue and size.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BoundedLruCache {
    public final LinkedHashMap map;
    public long maxSize;
    public final ListenerHolder listener;
    public long size;

    public BoundedLruCache(ListenerHolder listenerHolder, long j) {
        this.listener = listenerHolder;
        // The true flag orders iteration by access, so the first entry of entrySet is the least
        // recently used one.
        this.map = new LinkedHashMap(0, 0.75f, true);
        this.maxSize = j;
        // A zero or negative limit is rejected here, so trimming always has a positive bound to
        // reach.
        if (j <= 0) {
            CoroutineErrors.fail("maxSize <= 0");
            throw null;
        }
    }

    public final void entryRemoved(Object key, Object oldValue, LruEntry newValue) {
        CacheKey cacheKey = (CacheKey) key;
        LruEntry entry = (LruEntry) oldValue;
        ((EvictionListener) listener.delegate).onEntryRemoved(cacheKey, entry.oldValue, entry.newValue, entry.size);
    }

    public final long safeSizeOf(Object obj, Object obj2) {
        try {
            long j2 = ((LruEntry) obj2).size;
            java.lang.String message;
            if (j2 < 0) {
                message = "sizeOf(" + obj + ", " + obj2 + ") returned a negative value: " + j2;
                throw new IllegalStateException(message.toString());
            }
            return j2;
        } catch (Exception e) {
            // Force the total size to be recomputed on the next call.
            size = -1L;
            throw e;
        }
    }

    public final void trimToSize(long j) {
        while (size() > j) {
            if (!map.isEmpty()) {
                Map.Entry entry = (Map.Entry) CollectionUtils.first((Iterable) this.map.entrySet());
                Object key = entry.getKey();
                Object value = entry.getValue();
                this.map.remove(key);
                // Subtracts the evicted entry's size from the total; example: total 10, limit 6,
                // first entry size 3 leaves 7, so the loop evicts another.
                this.size = size() - safeSizeOf(key, value);
                entryRemoved(key, value, null);
            } else {
                // An empty map with a total still above the limit means the sizes disagreed with
                // the running total; this is reported and trimming stops.
                if (size() != 0) {
                    CoroutineErrors.reportInconsistent("sizeOf() is returning inconsistent values");
                    return;
                }
                return;
            }
        }
    }

    public final long size() {
        long j = this.size;
        // -1 is the marker safeSizeOf sets on failure; the recomputed sum is cached until it is
        // invalidated again.
        if (j == -1) {
            j = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                j += safeSizeOf(entry.getKey(), entry.getValue());
            }
            this.size = j;
        }
        return j;
    }
}
