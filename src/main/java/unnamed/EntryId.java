/*
 * Value wrapper around an entry id string, compared and hashed by that string alone.
 */
package unnamed;

@nn4
public final class EntryId implements cd3 {
    public static final EntryIdCompanion Companion = new EntryIdCompanion();
    public final String entryId;

    public EntryId(String entryId, int seen) {
        // Bit 0 of seen must be set. Otherwise jn2.O is called with the mask, the required mask 1
        // and EntryIdSerializer's e(), and the constructor ends by throwing.
        if ((seen & 1) == 1) {
            this.entryId = entryId;
        } else {
            jn2.O(seen, 1, EntryIdSerializer.INSTANCE.e());
            throw null;
        }
    }

    public EntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryId)) {
            return false;
        }
        EntryId that = (EntryId) other;
        return r72.i(this.entryId, that.entryId) ? true : false;
    }

    @Override
    public final int hashCode() {
        // A null entryId makes hashCode throw NullPointerException.
        return entryId.hashCode();
    }

    @Override
    public final String toString() {
        return PathShapes.concat("EditEntry(id=", entryId, ")");
    }
}
