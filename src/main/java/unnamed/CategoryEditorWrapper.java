/*
 * Adapter whose C(composer, changed) call renders EntryForm.render with the stored categories,
 * four callbacks, header modifier and flags. Both branches of the kind switch make the identical
 * call, so kind does not change the output. The constructor drops its changed argument, and each
 * call passes ul2.B(1) as the change bits instead.
 */
package unnamed;

import java.util.List;

public final class CategoryEditorWrapper implements ko1 {
    public final byte kind;
    public final List categories;
    public final ho1 onPrimary;
    public final ho1 onSecondary;
    public final x73 header;
    public final ho1 onThird;
    public final ho1 onFourth;
    public final byte flags;

    public CategoryEditorWrapper(List categories, ho1 onPrimary, ho1 onSecondary, x73 header,
            ho1 onThird, ho1 onFourth, int changed, int flags, byte kind) {
        this.kind = kind;
        this.categories = categories;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.header = header;
        this.onThird = onThird;
        this.onFourth = onFourth;
        // Narrowing keeps only the low 8 bits, e.g. flags 0x1FF is stored as -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object C(Object object, Object object2) {
        byte type = this.kind;
        yh5 unit = yh5.a;

        switch (type) {
            case 0: {
                xp1 composer = (xp1) object;
                ((Integer) object2).getClass();
                // object2 must be a non-null Integer to pass the cast; beyond that its value is
                // not used.
                int changed = ul2.B(1);
                EntryForm.render(
                    this.categories,
                    this.onPrimary,
                    this.onSecondary,
                    this.header,
                    this.onThird,
                    this.onFourth,
                    composer,
                    changed,
                    this.flags
                );
                return unit;
            }
            default: {
                xp1 composer = (xp1) object;
                ((Integer) object2).getClass();
                int changed = ul2.B(1);
                EntryForm.render(
                    this.categories,
                    this.onPrimary,
                    this.onSecondary,
                    this.header,
                    this.onThird,
                    this.onFourth,
                    composer,
                    changed,
                    this.flags
                );
                return unit;
            }
        }
    }
}
