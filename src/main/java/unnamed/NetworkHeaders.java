/*
 * Wraps a header map whose values are lists, with an EMPTY instance built from a new LinkedHashMap
 * through p43.Y; equality and hashing delegate to the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new NetworkHeaders(p43.Y(linkedHashMap));
    }

    public NetworkHeaders(Map map) {
        this.data = map;
    }

    // Returns a value of the Content-Type header, or null if it is absent
    public final String a() {
        // The key is lowercased with Locale.ROOT, so lookups only match maps stored with lowercase
        // names, and the result does not depend on the device locale.
        String key = "Content-Type".toLowerCase(Locale.ROOT);
        List list = (List) this.data.get(key);
        if (list != null) {
            return (String) tb0.r0(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NetworkHeaders) && this.data.equals(((NetworkHeaders) other).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ")";
    }
}
