/*
 * Contract for a clearable keyed store that exposes its entries as a Map.
 */
package unnamed;

import java.util.Map;

public interface KeyedStore {
    void clear();

    Map entries();

    default ClickHandler getPendingAction() {
        return null;
    }

    int isEmpty();

    int size();
}
