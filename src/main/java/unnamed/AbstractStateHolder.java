/*
 * Base state for a named holder: an empty insertion-ordered entry map, a lock holder, default mode
 * and style, and a listener and host that stay null until assigned.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class AbstractStateHolder {
    public final String name;
    public final LinkedHashMap entries;
    public final LockHolder lock;
    public StringHolder mode;
    public Listener listener;
    public Host host;
    public Style style;

    public AbstractStateHolder(String name, RuntimeHelpers marker) {
        this.style = Styles.DEFAULT;
        this.name = name;
        this.mode = StringHolder.DEFAULT;
        this.entries = new LinkedHashMap();
        this.lock = new LockHolder((byte) 5);
    }

    /**
     * Returns the shared empty list unless a subclass overrides it.
     */
    public List defaultItems() {
        return EmptyList.INSTANCE;
    }
}
