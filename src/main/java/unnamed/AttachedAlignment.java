/*
 * Value type for an attached alignment whose reported settings are fixed: alwaysMinimize false and
 * UiDefaults.START for both alignments. Its equality and hashing read no instance fields.
 */
package unnamed;

public final class AttachedAlignment {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttachedAlignment) {
                HorizontalAlignment start = UiDefaults.START;
                if (start.equals(start) && start.equals(start)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constants, so every instance gets the same hash.
        int hash = ComposeSupport.hashFloat(-1.0F, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0F) + hash;
    }

    @Override
    public final String toString() {
        HorizontalAlignment start = UiDefaults.START;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + start + ", expandedAlignment=" + start + ")";
    }
}
