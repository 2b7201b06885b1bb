/*
 * Interface extending be5 that exposes a root, items, entries, a state and a readiness flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SnapshotSource extends be5 {

    x90 getRoot();

    Collection getItems();

    List getEntries();

    gk2 getState();

    boolean isReady();
}
