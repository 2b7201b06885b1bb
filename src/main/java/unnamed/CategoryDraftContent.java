/*
 * Renders one text label chosen by kind: kind 0 shows "Add category" or "Save category", and every
 * other kind shows "Restore" or "Archive". In each branch composer.V decides whether the text is
 * emitted through o75.b, and composer.Y() is called when it declines.
 */
package unnamed;

public final class CategoryDraftContent implements lo1 {
    public final byte kind;
    public final CategoryDraft owner;

    public CategoryDraftContent(CategoryDraft owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object A(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: { // "Add category"/"Save category" label
                ke4 scope = (ke4) p1;
                xp1 composer = (xp1) p2;
                int changed = (Integer) p3;
                // getClass throws NullPointerException when scope is null.
                scope.getClass();
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // A null owner id picks "Add category", and any non-null id picks "Save
                    // category".
                    o75.b(owner.id == null ? "Add category" : "Save category",
                        null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return yh5.a;
            }
            default: { // "Archive"/"Restore" label
                ke4 scope = (ke4) p1;
                xp1 composer = (xp1) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // Unlike kind 0, this branch passes the w field of composer.j(fc0.a) as
                    // o75.b's third argument. A true isArchived picks "Restore".
                    o75.b(owner.isArchived ? "Restore" : "Archive",
                        null, ((dc0) composer.j(fc0.a)).w, 0L,
                        null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Y();
                }
                return yh5.a;
            }
        }
    }
}
