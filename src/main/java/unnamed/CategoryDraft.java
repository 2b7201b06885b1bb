/*
 * Immutable value for a category being edited: id, name, icon key, optional color slot, archived
 * flag and entry count, with field-by-field equals, hashCode and toString. A second constructor
 * fills defaults chosen by a bit mask. copy builds a new draft from an existing one, keeping the
 * fields its own mask selects.
 */
package unnamed;

public final class CategoryDraft {
    public final String id;
    public final String name;
    public final String iconKey;
    public final Integer colorSlot;
    public final boolean isArchived;
    public final int entryCount;

    public CategoryDraft(String str, String str2, String str3, Integer num, boolean z, int i) {
        this.id = str;
        this.name = str2;
        this.iconKey = str3;
        this.colorSlot = num;
        this.isArchived = z;
        this.entryCount = i;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public CategoryDraft(String str, String str2, String str3, Integer num, boolean z, int mask, int marker) {
        // Bit 1 nulls id, 2 empties name, 4 takes the first of CategoryIcons.keys, 8 nulls
        // colorSlot and 0x10 clears isArchived; entryCount is always 0 and marker is ignored.
        // Example: mask 6 keeps id, colorSlot and z but resets name and icon.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? "" : str2,
                (mask & 4) != 0 ? (String) CollectionUtils.firstOf(CategoryIcons.keys) : str3,
                (mask & 8) != 0 ? null : num, (mask & 0x10) != 0 ? false : z, 0);
    }

    // Each set bit of mask keeps the draft's current value instead of the argument.
    public static CategoryDraft copy(CategoryDraft draft, String str, String str2, Integer num, int i, int mask) {
        // id and isArchived always come from draft whatever the mask; bits 2, 4, 8 and 0x20 keep
        // name, iconKey, colorSlot and entryCount. Example: mask 0x22 keeps name and entryCount
        // and takes iconKey and colorSlot from str2 and num.
        String draftId = draft.id;
        String newName = (mask & 2) != 0 ? draft.name : str;
        String newIconKey = (mask & 4) != 0 ? draft.iconKey : str2;
        Integer newColorSlot = (mask & 8) != 0 ? draft.colorSlot : num;
        boolean archived = draft.isArchived;
        int newEntryCount = (mask & 0x20) != 0 ? draft.entryCount : i;
        return new CategoryDraft(draftId, newName, newIconKey, newColorSlot, archived, newEntryCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryDraft)) {
            return false;
        }
        CategoryDraft c = (CategoryDraft) obj;
        // Nullable fields compare through Equality.areEqual, so two null ids or color slots match.
        if (Equality.areEqual(id, c.id) && Equality.areEqual(name, c.name) && Equality.areEqual(iconKey, c.iconKey) && Equality.areEqual(colorSlot, c.colorSlot) && isArchived == c.isArchived) {
            return entryCount == c.entryCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = id == null ? 0 : id.hashCode();
        int combined = ComposeSlot.combineString(ComposeSlot.combineString(31 * hash, 31, name), 31, iconKey);
        int result = colorSlot != null ? colorSlot.hashCode() : 0;
        // Folds the fields with multiplier 31 through the ComposeSlot helpers, counting a null id
        // or colorSlot as 0, and adds entryCount's hash last.
        return Integer.hashCode(entryCount) + ComposeSlot.combineBoolean((result + combined) * 31, 31, isArchived);
    }

    @Override
    public final String toString() {
        return UpdateHelpers.builderOf("CategoryDraft(id=", id, ", name=", name, ", iconKey=")
                .append(iconKey)
                .append(", colorSlot=")
                .append(colorSlot)
                .append(", isArchived=")
                .append(isArchived)
                .append(", entryCount=")
                .append(entryCount)
                .append(")")
                .toString();
    }
}
