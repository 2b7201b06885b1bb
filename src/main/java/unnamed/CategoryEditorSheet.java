/*
 * Composable body that the composer calls with a column scope, a composer and change bits. It
 * builds nested layout nodes: an outer column holding a header row (badge box with icon, then
 * title), the name field, the icon grid, an optional colour row with hint, the save button and an
 * optional hide button with hint. Every node opens with the same steps: read the key hash, locals
 * and modifier, call h0, create or reuse, then apply the policy, locals, key hash and modifier
 * setters. It is closed later by composer.q(true). Click handlers are kept in composer slots
 * through Q and n0 and are rebuilt only when their captured inputs change. The draft's id and
 * colorSlot decide which texts, marks and buttons appear.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Content of the category editor sheet: icon badge, title, name field, icon grid, colour row,
 * save button and, for an existing category, the hide/show button with its hint.
 */
public final class CategoryEditorSheet implements lo1 {
    /**
     * The draft being edited: its id, name, iconKey, colorSlot, isArchived and entryCount drive
     * every text, mark and button choice below.
     */
    public final CategoryDraft category;
    /**
     * Handed to the name text field as its callback, not to the save button.
     */
    public final ho1 onSave;
    public final List colours;
    public final LedgerHaptics scope;
    /**
     * Wrapped with scope into the save button's click handler.
     */
    public final xn1 onDelete;
    /**
     * Wrapped with scope into the hide/show button's click handler, which is built only when the
     * draft has an id.
     */
    public final xn1 onToggleHide;
    /**
     * Tints the icon and, at 0.18 alpha, the badge behind it.
     */
    public final long selectedColour;
    public final ho1 onColourPick;
    /**
     * Called through a ParamWorker that captures the tapped swatch's index.
     */
    public final ho1 onColourTap;

    public CategoryEditorSheet(CategoryDraft category, ho1 onSave, List colours,
            LedgerHaptics scope, xn1 onDelete, xn1 onToggleHide,
            long selectedColour, ho1 onColourPick, ho1 onColourTap) {
        this.category = category;
        this.onSave = onSave;
        this.colours = colours;
        this.scope = scope;
        this.onDelete = onDelete;
        this.onToggleHide = onToggleHide;
        this.selectedColour = selectedColour;
        this.onColourPick = onColourPick;
        this.onColourTap = onColourTap;
    }

    @Override
    public final Object A(Object object, Object object2, Object integer) {
        qc0 columnScope = (qc0) object;
        xp1 composer = (xp1) object2;
        int changed = (Integer) integer;
        columnScope.getClass();

        // When V rejects the change bits nothing is laid out and the else branch calls
        // composer.Y() instead.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            fi4 formState = p52.W(composer);
            u73 modifier = u73.b;
            x73 base = q72.M(kz.L(p52.g0(modifier, formState), 20.0F, 0.0F, 2));
            pc0 columnPolicy = nc0.a(r72.c, xy1.z, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            br3 columnLocals = composer.l();
            x73 columnModifier = ln.n0(composer, base);
            of0.d.getClass();
            og0 nodeFactory = nf0.b;
            composer.h0();
            // composer.S chooses between k(nodeFactory) and q0; every node in this method makes
            // the same choice with the same factory.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }

            lg setPolicy = nf0.f;
            em2.A(setPolicy, composer, columnPolicy);
            lg setLocals = nf0.e;
            em2.A(setLocals, composer, columnLocals);
            Integer boxedKeyHash = keyHash;
            lg setKeyHash = nf0.g;
            em2.A(setKeyHash, composer, boxedKeyHash);
            la applyKeyHash = nf0.h;
            em2.x(composer, applyKeyHash);
            lg setModifier = nf0.d;
            em2.A(setModifier, composer, columnModifier);
            dv rowAlignment = xy1.x;
            je4 rowPolicy = ie4.a(r72.a, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            br3 rowLocals = composer.l();
            x73 rowModifier = ln.n0(composer, modifier);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }

            em2.A(setPolicy, composer, rowPolicy);
            em2.A(setLocals, composer, rowLocals);
            yd0.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            em2.A(setModifier, composer, rowModifier);
            // Badge of size 44 clipped to ce4.a, filled with selectedColour at 0.18 alpha, holding
            // the icon at size 22.
            x73 badgeShape = nt5.o(pr4.l(modifier, 44.0F), ce4.a);
            long selectedColour = this.selectedColour;
            x73 badgeModifier = y62.d(badgeShape, yb0.b(0.18F, selectedColour), ll.t);
            a53 boxPolicy = zw.c(xy1.r, false);
            int boxKeyHash = Long.hashCode(composer.T);
            br3 boxLocals = composer.l();
            x73 boxModifier = ln.n0(composer, badgeModifier);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }

            em2.A(setPolicy, composer, boxPolicy);
            em2.A(setLocals, composer, boxLocals);
            yd0.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            em2.A(setModifier, composer, boxModifier);
            CategoryDraft category = this.category;
            String iconKey = category.iconKey;
            Integer colorSlot = category.colorSlot;
            String id = category.id;
            b12.a(CategoryIcons.forKey(iconKey), null, pr4.l(modifier, 22.0F), selectedColour, composer, 432, 0);
            // Ends the badge box, so the spacer and title after it sit in the header row beside
            // the badge; the next q(true) ends that row.
            composer.q(true);
            zq2.e(composer, pr4.p(14.0F));
            // A null id means the draft has never been saved, so the title reads New category; any
            // id gives Edit category.
            String title = id == null ? "New category" : "Edit category";
            r61 localTypography = jg5.a;
            g85 titleStyle = ((gg5) composer.j(localTypography)).f;
            r61 localColors = fc0.a;
            o75.b(title, null, ((dc0) composer.j(localColors)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            composer.q(true);
            zq2.e(composer, pr4.f(modifier, 18.0F));
            String name = category.name;
            gi2 keyboardOptions = new gi2(7, 119);
            x73 fieldModifier = pr4.d(modifier, 1.0F);
            ke0 fieldArrangement = r72.g;
            qp2.h(
                name,
                this.onSave,
                fieldModifier,
                false,
                null,
                fieldArrangement,
                null,
                null,
                null,
                null,
                null,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573248,
                12779520,
                8224696
            );
            zq2.e(composer, pr4.f(modifier, 20.0F));
            FormParts.sectionLabel("Icon", composer, 6);
            // The icon grid uses 10 of spacing both between rows and between columns.
            pm iconRowSpacing = new pm(10.0F, new rb1((byte) 3));
            pm iconColumnSpacing = new pm(10.0F, new rb1((byte) 3));
            LedgerHaptics scope = this.scope;
            qe5.f(
                pr4.d(modifier, 1.0F),
                iconRowSpacing,
                iconColumnSpacing,
                null,
                0,
                0,
                fg5.t0(1049996896, new IconGridContent(category, scope, this.onColourPick, (byte) 1), composer),
                composer,
                1573302
            );
            List colours = this.colours;
            // With an empty colour list the whole colour section, hint included, is left out; each
            // branch opens its own e0 group with a distinct key.
            boolean empty = colours.isEmpty();
            hj emptySlot = uf0.a;
            if (!empty) {
                composer.e0(117260138);
                zq2.e(composer, pr4.f(modifier, 20.0F));
                FormParts.sectionLabel("Colour", composer, 6);
                je4 swatchPolicy = ie4.a(new pm(12.0F, new rb1((byte) 3)), xy1.w, composer, 6);
                int swatchKeyHash = Long.hashCode(composer.T);
                br3 swatchLocals = composer.l();
                x73 swatchModifier = ln.n0(composer, modifier);
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.q0();
                }

                em2.A(setPolicy, composer, swatchPolicy);
                em2.A(setLocals, composer, swatchLocals);
                yd0.q(swatchKeyHash, composer, setKeyHash, composer, applyKeyHash);
                em2.A(setModifier, composer, swatchModifier);
                composer.e0(-1006454810);
                Iterator iterator = colours.iterator();
                // index counts swatches from 0 and is the value compared with colorSlot.
                int index = 0;
                while (iterator.hasNext()) {
                    Object colour = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow; t40.R() is then called and the
                    // loop ends by throwing.
                    if (index < 0) {
                        t40.R();
                        throw null;
                    }

                    long colourValue = ((yb0) colour).a;
                    // colorSlot is a position in colours: colorSlot 2 marks only the third swatch,
                    // and a null colorSlot marks none.
                    boolean selected = colorSlot != null && colorSlot.intValue() == index;
                    boolean scopeChanged = composer.f(scope);
                    ho1 onColourTap = this.onColourTap;
                    // The slot read by Q() keeps the previous handler; a new ParamWorker is stored
                    // with n0 when scope, onColourTap or index changed, or the slot still holds
                    // uf0.a.
                    boolean inputsChanged = scopeChanged | composer.f(onColourTap) | composer.d(index);
                    Object onClick = composer.Q();
                    if (inputsChanged || onClick == emptySlot) {
                        onClick = new ParamWorker(index, onColourTap, scope);
                        composer.n0(onClick);
                    }

                    FormParts.colourSwatch(0, colourValue, (xn1) onClick, composer, selected);
                    index = nextIndex;
                }

                composer.q(false);
                composer.q(true);
                zq2.e(composer, pr4.f(modifier, 8.0F));
                // The hint wording depends only on whether colorSlot is null.
                String hint = colorSlot == null ? "Chosen automatically. Tap a colour to pin one." : "Tap the same colour again to go back to automatic.";
                localTypography = jg5.a;
                g85 hintStyle = ((gg5) composer.j(localTypography)).l;
                localColors = fc0.a;
                o75.b(hint, null, ((dc0) composer.j(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(118047197);
                composer.q(false);
            }

            zq2.e(composer, pr4.f(modifier, 24.0F));
            // The save button is enabled unless hy4.n0 holds for category.name.
            boolean canSave = !hy4.n0(category.name);
            // The save button takes the full width and 52 of height.
            x73 saveModifier = pr4.f(pr4.d(modifier, 1.0F), 52.0F);
            boolean scopeChanged = composer.f(scope);
            xn1 onDelete = this.onDelete;
            // Same caching rule as the swatches: the handler is rebuilt when scope or onDelete
            // changed or the slot is empty.
            boolean saveInputsChanged = scopeChanged | composer.f(onDelete);
            Object onSaveClick = composer.Q();
            if (saveInputsChanged || onSaveClick == emptySlot) {
                onSaveClick = new ScopedAction(scope, onDelete, (byte) 4);
                composer.n0(onSaveClick);
            }

            nd4.c((xn1) onSaveClick, saveModifier, canSave, null, null, null, null, null, fg5.t0(1568675189, new CategoryDraftContent(category, (byte) 0), composer), composer, 805306416, 504);
            // The hide/show button and its hint are built only for a draft that has an id.
            if (id != null) {
                composer.e0(118440029);
                zq2.e(composer, pr4.f(modifier, 4.0F));
                boolean hideScopeChanged = composer.f(scope);
                xn1 onToggleHide = this.onToggleHide;
                boolean hideInputsChanged = hideScopeChanged | composer.f(onToggleHide);
                Object onHideClick = composer.Q();
                if (hideInputsChanged || onHideClick == emptySlot) {
                    onHideClick = new ScopedAction(scope, onToggleHide, (byte) 5);
                    composer.n0(onHideClick);
                }

                nd4.h(
                    (xn1) onHideClick,
                    pr4.d(modifier, 1.0F),
                    false,
                    null,
                    null,
                    null,
                    fg5.t0(-1532293642, new CategoryDraftContent(category, (byte) 1), composer),
                    composer,
                    805306416,
                    508
                );
                String txt;
                // An archived draft gets the restore text; otherwise entryCount picks the wording,
                // e.g. 3 gives "Its 3 entries keep this category.", 1 the singular form and 0 the
                // nothing-filed text.
                if (category.isArchived) {
                    txt = "It will be offered in the entry form again.";
                } else {
                    int entryCount = category.entryCount;
                    txt = entryCount != 0
                            ? (
                                entryCount != 1
                                        ? "Hides it from the entry form. Its " + entryCount + " entries keep this category."
                                        : "Hides it from the entry form. Its 1 entry keeps this category."
                            )
                            : "Hides it from the entry form. Nothing is filed here yet.";
                }
                // localTypography and localColors still hold jg5.a and fc0.a, so these reads work
                // whether or not the colour section ran.
                g85 txtStyle = ((gg5) composer.j(localTypography)).l;
                long txtColour = ((dc0) composer.j(localColors)).s;
                o75.b(
                    txt,
                    kz.L(pr4.d(modifier, 1.0F), 12.0F, 0.0F, 2),
                    txtColour,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    txtStyle,
                    composer,
                    48,
                    0,
                    131064
                );
                composer.q(false);
            } else {
                composer.e0(119639357);
                composer.q(false);
            }

            zq2.e(composer, pr4.f(modifier, 20.0F));
            // Closes the outer column opened at the start of the body.
            composer.q(true);
        } else {
            composer.Y();
        }

        // Every path returns the unit value yh5.a.
        return yh5.a;
    }
}
