/*
 * Builds the transaction entry screen from an immutable draft and reports every user action back
 * through the callback parameters; the screen itself only holds two flags, one for the date picker
 * and one for the category sheet. TransactionEntryScreen lays out a header, the optional
 * topContent slot, the kind tabs, a form (amount, payment chips, category grid for expenses,
 * date/receipt/repeat fields), a digit keypad and a save button, then the date dialog and category
 * sheet when their flags are true. FormLabel and FieldBox are the small pieces it reuses for
 * captions and tappable label/value boxes. Each function packs per-parameter change bits into an
 * int, uses them to decide whether to rerun its body, and ends by handing the composer's scope
 * object a closure holding the same arguments.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public abstract class EntryScreenKt {

    /**
     * Day of month as two digits plus the English short month name; the result is uppercased with
     * Locale.ROOT below, so the label does not depend on the device's default locale.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH);

    /**
     * Renders the whole form for one draft; every change (kind, key, category, method, date,
     * receipt, repeat) leaves through a callback, so the caller must build a new draft and call
     * this again for the screen to reflect it. Save, delete and discard are plain no-argument
     * callbacks; topContent is drawn in its own box between the header and the kind tabs.
     */
    public static final void TransactionEntryScreen(
            TransactionDraft draft,
            ho1 onKindChange,
            ho1 onKeyPress,
            ho1 onCategorySelect,
            ko1 onCreateCategory,
            ho1 onPaymentMethodChange,
            ho1 onDateChange,
            ho1 onReceiptPicked,
            ho1 onRepeatChange,
            xn1 onSave,
            xn1 onDelete,
            xn1 onDiscard,
            x73 modifier,
            ko1 topContent,
            xp1 composer,
            int changed,
            int changed1
    ) {
        // These five layout values are read once and shared by many containers below, so swapping
        // one changes every row, column or box that takes it.
        lm columnArrangement = r72.c;
        km rowArrangement = r72.a;
        cv columnAlignment = xy1.z;
        dv rowAlignment = xy1.w;
        ev boxAlignment = xy1.r;
        // Draft fields read once into locals; paymentMethod, repeatMonthly, amountCents() and
        // canSave() are instead read from draft at the point of use.
        String receiptUri = draft.receiptUri;
        String amountText = draft.amountText;
        TxKind kind = draft.kind;
        LocalDate date = draft.date;
        boolean isEdit = draft.isEdit;
        composer.f0(1351570512);
        // Per-parameter change bits, as the composer expects them
        int dirty;
        // Each parameter owns a three-bit slot, three bits above the previous one: draft uses mask
        // 6, onKindChange 0x30, onKeyPress 0x180, up to onSave at 0x30000000. A slot already set
        // in changed is kept; otherwise the higher value is stored when composer.h answers true (4
        // for draft, 32 for onKindChange) and the lower one when it answers false (2, 16).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(draft) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onKindChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onKeyPress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCategorySelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCreateCategory) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPaymentMethodChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onDateChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onReceiptPicked) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onRepeatChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onSave) ? 536870912 : 268435456;
        }
        // Second word of slots for the last four parameters: onDelete at mask 6, onDiscard at
        // 0x30, modifier at 0x180, topContent at 0xc00.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onDelete) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onDiscard) ? 32 : 16;
        }
        // The modifier slot is filled with 0x180 without asking the composer, so it carries the
        // 128 bit that the rerun test looks for and never by itself makes the body run.
        dirty1 |= 0x180;
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(topContent) ? 2048 : 1024;
        }
        x73 resultModifier;
        // Mask 0x12492493 keeps bit 0 plus the lower bit of all ten slots; 306783378 is
        // 0x12492492, every lower bit set and bit 0 clear. Example: if composer.h(draft) answered
        // true, the draft slot holds 4, bit 1 is clear, the comparison fails and the second
        // argument becomes true. dirty1 is tested the same way with 0x493 against 1170 (0x492).
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            LedgerHaptics haptics = (LedgerHaptics) composer.j(LocalSearchState.local);
            AppColors appColors = (AppColors) composer.j(LocalAppColors.local);
            r61 colorSchemeLocal = fc0.a;
            long dividerColor = ((dc0) composer.j(colorSchemeLocal)).B;
            // Flag holder for the date dialog: created with FALSE and stored only when the read
            // value is the empty marker, otherwise the object read back is cast and used; it is
            // read at the end of the body to decide whether the dialog is drawn.
            Object datePickerValue = composer.Q();
            hj empty = uf0.a;
            if (datePickerValue == empty) {
                datePickerValue = ap2.r(Boolean.FALSE);
                composer.n0(datePickerValue);
            }
            nb3 showDatePicker = (nb3) datePickerValue;
            // Same pattern for the category sheet flag; it is handed to the q6 category grid and
            // to the sheet's dismiss and create closures.
            Object categorySheetValue = composer.Q();
            if (categorySheetValue == empty) {
                categorySheetValue = ap2.r(Boolean.FALSE);
                composer.n0(categorySheetValue);
            }
            nb3 showCategorySheet = (nb3) categorySheetValue;
            // The k5 contract and the receipt callback go to kz.R, whose result receiptLauncher is
            // captured by the RECEIPT field's click closure further down.
            k5 pickContract = new k5((byte) 0);
            // 0x1c00000 covers onReceiptPicked's slot and 8388608 is the value stored when
            // composer.h answered true for it, so the k6 wrapper is rebuilt only then or when
            // nothing was stored yet.
            boolean receiptCallbackChanged = (0x1c00000 & dirty) == 8388608;
            Object receiptCallback = composer.Q();
            if (receiptCallbackChanged || receiptCallback == empty) {
                receiptCallback = new k6(onReceiptPicked, (byte) 1);
                composer.n0(receiptCallback);
            }
            w33 receiptLauncher = kz.R(pickContract, (ho1) receiptCallback, composer, 0);
            u73 base = u73.b;
            x73 fillMax = pr4.c(base);
            x73 rootModifier = q72.M(kz.N(y62.e(((dc0) composer.j(colorSchemeLocal)).n, fillMax), 0.0F, vm2.t(composer), 0.0F, 0.0F, 13));
            pc0 rootPolicy = nc0.a(columnArrangement, columnAlignment, composer, 0);
            int rootHash = Long.hashCode(rr5.B(composer));
            br3 rootLocals = composer.A();
            x73 rootMaterialized = ln.n0(composer, rootModifier);
            og0 nodeFactory = nf0.b;
            // Every layout node in this file follows these steps: compute policy, hash, locals and
            // materialized modifier; call h0; k(factory) when composer.E() is true, q0 otherwise;
            // apply policy, locals, hash, the em2.x step and modifier in that order; the node ends
            // at a matching composer.s(). The nesting of containers comes from where those s()
            // calls sit, so moving a block means moving its s() with it.
            composer.h0();
            if (composer.E()) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            lg setPolicy = nf0.f;
            em2.A(setPolicy, composer, rootPolicy);
            lg setLocals = nf0.e;
            em2.A(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            lg setHash = nf0.g;
            em2.A(setHash, composer, rootHashValue);
            la setHashIfNeeded = nf0.h;
            em2.x(composer, setHashIfNeeded);
            lg setModifier = nf0.d;
            em2.A(setModifier, composer, rootMaterialized);
            // Header row, 52 tall, holding the discard box, the title and, in edit mode, the
            // delete button.
            x73 headerModifier = kz.N(pr4.f(pr4.e(base), 52.0F), 4.0F, 0.0F, 12.0F, 0.0F, 10);
            je4 headerPolicy = ie4.a(rowArrangement, xy1.x, composer, 48);
            int headerHash = Long.hashCode(rr5.B(composer));
            br3 headerLocals = composer.A();
            x73 headerMaterialized = ln.n0(composer, headerModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            em2.A(setPolicy, composer, headerPolicy);
            em2.A(setLocals, composer, headerLocals);
            yd0.q(headerHash, composer, setHash, composer, setHashIfNeeded);
            em2.A(setModifier, composer, headerMaterialized);
            // Tap target for onDiscard: a 44 square box centred on a 20 size icon whose
            // description is "Discard".
            x73 discardModifier = ll.i(pr4.l(base, 44.0F), false, null, onDiscard, 15);
            a53 discardPolicy = zw.c(boxAlignment, false);
            int discardHash = Long.hashCode(rr5.B(composer));
            br3 discardLocals = composer.A();
            x73 discardMaterialized = ln.n0(composer, discardModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            em2.A(setPolicy, composer, discardPolicy);
            em2.A(setLocals, composer, discardLocals);
            yd0.q(discardHash, composer, setHash, composer, setHashIfNeeded);
            em2.A(setModifier, composer, discardMaterialized);
            a22 discardIcon = (a22) CategoryIcons.discardIcon.getValue();
            long iconTint = ((dc0) composer.j(colorSchemeLocal)).q;
            b12.a(discardIcon, "Discard", pr4.l(base, 20.0F), iconTint, composer, 432, 0);
            composer.s();
            // isEdit picks the title here, shows the delete button, hides the repeat field and
            // changes the save label.
            String title = isEdit ? "EDIT ENTRY" : "NEW ENTRY";
            g85 titleStyle = ((gg5) composer.j(jg5.a)).m;
            tl1 titleWeight = tl1.r;
            o75.b(title, null, ((dc0) composer.j(colorSchemeLocal)).q, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            le4 rowScope = le4.a;
            zq2.e(composer, ke4.a(rowScope, base));
            // Delete appears only while editing; the last argument passes onDelete's own slot bits
            // (dirty1 & 0xe) so the button can use them for its own rerun test.
            if (isEdit) {
                composer.e0(1276566775);
                nd4.h(
                        onDelete,
                        null,
                        false,
                        null,
                        null,
                        null,
                        fg5.t0(1652058114, new c4(appColors, (byte) 1), composer),
                        composer,
                        dirty1 & 0xe | 0x30000000,
                        510
                );
                composer.t();
            } else {
                composer.e0(1276721496);
                composer.t();
            }
            // Closes the header row opened above; the topContent box that follows is a sibling in
            // the root column.
            composer.s();
            x73 topContentModifier = kz.L(base, 16.0F, 0.0F, 2);
            a53 topContentPolicy = zw.c(xy1.n, false);
            int topContentHash = Long.hashCode(rr5.B(composer));
            br3 topContentLocals = composer.A();
            x73 topContentMaterialized = ln.n0(composer, topContentModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            em2.A(setPolicy, composer, topContentPolicy);
            em2.A(setLocals, composer, topContentLocals);
            yd0.q(topContentHash, composer, setHash, composer, setHashIfNeeded);
            em2.A(setModifier, composer, topContentMaterialized);
            // topContent's slot sits at 0xe00 in dirty1; shifting right by 9 moves it to 0xe, the
            // slot of a callee's first parameter. Example: 2048 >> 9 = 4.
            topContent.C(composer, dirty1 >> 9 & 0xe);
            composer.s();
            x73 kindRowModifier = kz.L(pr4.e(base), 16.0F, 0.0F, 2);
            je4 kindRowPolicy = ie4.a(rowArrangement, rowAlignment, composer, 0);
            int kindRowHash = Long.hashCode(rr5.B(composer));
            br3 kindRowLocals = composer.A();
            x73 kindRowMaterialized = ln.n0(composer, kindRowModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            em2.A(setPolicy, composer, kindRowPolicy);
            em2.A(setLocals, composer, kindRowLocals);
            yd0.q(kindRowHash, composer, setHash, composer, setHashIfNeeded);
            em2.A(setModifier, composer, kindRowMaterialized);
            // One tab per TxKind entry in getEntries order; the selected one is the entry equal to
            // draft.kind.
            composer.e0(328811866);
            for (TxKind txKind : (Iterable<TxKind>) TxKind.getEntries()) {
                boolean selected = txKind == kind;
                x73 tabModifier = pr4.f(ke4.a(rowScope, base), 42.0F);
                // The click closure is rebuilt when the selected state, haptics, the kind's
                // ordinal or onKindChange changes; (dirty & 0x70) == 32 is the case where
                // composer.h answered true for onKindChange.
                boolean tabChanged = composer.g(selected) | composer.f(haptics) | (dirty & 0x70) == 32 | composer.d(txKind.ordinal());
                Object tabClick = composer.Q();
                if (tabChanged || tabClick == empty) {
                    tabClick = new b6(selected, haptics, onKindChange, txKind, (byte) 1);
                    composer.n0(tabClick);
                }
                x73 tabClickable = ll.i(tabModifier, false, null, (xn1) tabClick, 15);
                a53 tabPolicy = zw.c(boxAlignment, false);
                int tabHash = Long.hashCode(rr5.B(composer));
                br3 tabLocals = composer.A();
                x73 tabMaterialized = ln.n0(composer, tabClickable);
                og0 tabFactory = nf0.b;
                composer.h0();
                if (composer.E()) {
                    composer.k(tabFactory);
                } else {
                    composer.q0();
                }
                em2.A(nf0.f, composer, tabPolicy);
                em2.A(nf0.e, composer, tabLocals);
                Integer tabHashValue = tabHash;
                em2.A(nf0.g, composer, tabHashValue);
                em2.x(composer, nf0.h);
                em2.A(nf0.d, composer, tabMaterialized);
                gz boxScope = gz.p;
                String tabLabel;
                // Any kind other than EXPENSE is labelled INCOME, so an added TxKind value would
                // show as INCOME until this branch is extended.
                if (txKind == TxKind.EXPENSE) {
                    tabLabel = "EXPENSE";
                } else {
                    tabLabel = "INCOME";
                }
                g85 tabStyle = ((gg5) composer.j(jg5.a)).o;
                tl1 tabWeight = selected ? tl1.r : tl1.p;
                r61 tabColors;
                long tabColor;
                // Both branches set tabColors, which the underline below also reads; the selected
                // tab gets color a and bold weight, the others color s and weight p.
                if (selected) {
                    composer.e0(117071577);
                    tabColors = fc0.a;
                    tabColor = ((dc0) composer.j(tabColors)).a;
                    composer.t();
                } else {
                    composer.e0(117073282);
                    tabColors = fc0.a;
                    tabColor = ((dc0) composer.j(tabColors)).s;
                    composer.t();
                }
                o75.b(tabLabel, null, tabColor, 0L, tabWeight, null, 0L, null, 0L, 0, false, 0, 0, tabStyle, composer, 0, 0, 131002);
                // Only the selected tab draws the 2 tall underline in color a, aligned inside its
                // box with xy1.u.
                if (selected) {
                    composer.e0(-665635598);
                    x73 underline = pr4.f(pr4.e(boxScope.d(base, xy1.u)), 2.0F);
                    zw.a(y62.e(((dc0) composer.j(tabColors)).a, underline), composer, 0);
                    composer.t();
                } else {
                    composer.e0(-665422256);
                    composer.t();
                }
                composer.s();
            }
            composer.t();
            composer.s();
            // Full-width line of height 1 in dividerColor, the B color read once at the top and
            // reused for every separator and unselected chip border.
            zw.a(y62.e(dividerColor, pr4.f(pr4.e(base), 1.0F)), composer, 0);
            // Column for the amount row, payment chips, optional category grid and fields row; the
            // keypad and save button are siblings placed after it closes.
            x73 formModifier = kz.L(p52.g0(new vo2(1.0F, true), p52.W(composer)), 16.0F, 0.0F, 2);
            pc0 formPolicy = nc0.a(columnArrangement, columnAlignment, composer, 0);
            int formHash = Long.hashCode(rr5.B(composer));
            br3 formLocals = composer.A();
            x73 formMaterialized = ln.n0(composer, formModifier);
            og0 formFactory = nf0.b;
            composer.h0();
            if (composer.E()) {
                composer.k(formFactory);
            } else {
                composer.q0();
            }
            lg formSetPolicy = nf0.f;
            em2.A(formSetPolicy, composer, formPolicy);
            lg formSetLocals = nf0.e;
            em2.A(formSetLocals, composer, formLocals);
            Integer formHashValue = formHash;
            lg formSetHash = nf0.g;
            em2.A(formSetHash, composer, formHashValue);
            la formSetHashIfNeeded = nf0.h;
            em2.x(composer, formSetHashIfNeeded);
            lg formSetModifier = nf0.d;
            em2.A(formSetModifier, composer, formMaterialized);
            x73 amountRowModifier = kz.N(pr4.e(base), 0.0F, 20.0F, 0.0F, 18.0F, 5);
            je4 amountRowPolicy = ie4.a(rowArrangement, xy1.y, composer, 48);
            int amountRowHash = Long.hashCode(rr5.B(composer));
            br3 amountRowLocals = composer.A();
            x73 amountRowMaterialized = ln.n0(composer, amountRowModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(formFactory);
            } else {
                composer.q0();
            }
            em2.A(formSetPolicy, composer, amountRowPolicy);
            em2.A(formSetLocals, composer, amountRowLocals);
            yd0.q(amountRowHash, composer, formSetHash, composer, formSetHashIfNeeded);
            em2.A(formSetModifier, composer, amountRowMaterialized);
            r61 typographyLocal = jg5.a;
            g85 currencyStyle = ((gg5) composer.j(typographyLocal)).o;
            tk1 currencyFont = appColors.fontFamily;
            r61 colorsLocal = fc0.a;
            long currencyColor = ((dc0) composer.j(colorsLocal)).s;
            // Fixed "RS" prefix in color s, using the app font from appColors.
            o75.b("RS", kz.N(ke4.a(rowScope, base), 0.0F, 0.0F, 0.0F, 6.0F, 7), currencyColor, 0L, null, currencyFont, 0L, null, 0L, 0, false, 0, 0,
                    currencyStyle, composer, 6, 0, 130936);
            // The amount is cut to whole rupees with integer division before formatting: 12345
            // cents shows as 123. Empty text shows "0" without calling the formatter.
            String amountLabel = amountText.length() == 0 ? "0" : AmountFormatter.format(draft.amountCents() / 100L * 100L, false);
            g85 amountStyle = ((gg5) composer.j(typographyLocal)).c;
            tk1 amountFont = appColors.fontFamily;
            tl1 amountWeight = tl1.r;
            long amountColor;
            // Empty amount text draws "0" in the muted color s; any typed text switches to color
            // q, so the colour signals whether input exists.
            if (amountText.length() == 0) {
                composer.e0(-602559408);
                amountColor = ((dc0) composer.j(colorsLocal)).s;
                composer.t();
            } else {
                composer.e0(-602557495);
                amountColor = ((dc0) composer.j(colorsLocal)).q;
                composer.t();
            }
            o75.b(amountLabel, null, amountColor, 0L, amountWeight, amountFont, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 130874);
            zq2.e(composer, pr4.p(6.0F));
            // A 3 wide, 38 tall bar in color a placed 6 after the amount text.
            x73 cursorModifier = pr4.f(pr4.p(3.0F), 38.0F);
            zw.a(y62.e(((dc0) composer.j(colorsLocal)).a, cursorModifier), composer, 0);
            composer.s();
            FormLabel("PAID WITH", composer, 6);
            x73 methodRowModifier = kz.N(pr4.e(base), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            je4 methodRowPolicy = ie4.a(new pm(8.0F, new rb1((byte) 3)), rowAlignment, composer, 6);
            int methodRowHash = Long.hashCode(rr5.B(composer));
            br3 methodRowLocals = composer.A();
            x73 methodRowMaterialized = ln.n0(composer, methodRowModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(formFactory);
            } else {
                composer.q0();
            }
            em2.A(formSetPolicy, composer, methodRowPolicy);
            em2.A(formSetLocals, composer, methodRowLocals);
            yd0.q(methodRowHash, composer, formSetHash, composer, formSetHashIfNeeded);
            em2.A(formSetModifier, composer, methodRowMaterialized);
            composer.e0(-173481549);
            // One chip per PaymentMethod entry; a chip counts as selected when it equals
            // draft.paymentMethod, and chips are spaced by 8.
            for (PaymentMethod paymentMethod : (Iterable<PaymentMethod>) PaymentMethod.getEntries()) {
                boolean selected = paymentMethod == draft.paymentMethod;
                x73 chipModifier = pr4.f(ke4.a(rowScope, base), 46.0F);
                long borderColor;
                if (selected) {
                    composer.e0(678176974);
                    borderColor = ((dc0) composer.j(fc0.a)).a;
                    composer.t();
                } else {
                    composer.e0(678177387);
                    composer.t();
                    borderColor = dividerColor;
                }
                // Selected chips take color a for a 1 wide border; others reuse dividerColor.
                x73 chipBordered = ll.e(chipModifier, 1.0F, borderColor, ll.t);
                long fillColor;
                if (selected) {
                    composer.e0(678180634);
                    // Selected chip fill combines 0.1F with color a via yb0.b; unselected chips
                    // use yb0.g.
                    fillColor = yb0.b(0.1F, ((dc0) composer.j(fc0.a)).a);
                    composer.t();
                } else {
                    composer.e0(678183122);
                    composer.t();
                    fillColor = yb0.g;
                }
                x73 chipFilled = y62.e(fillColor, chipBordered);
                // 0x70000 covers onPaymentMethodChange's slot and 131072 is its "composer.h true"
                // value; together with selection, haptics and ordinal this decides whether c6 is
                // rebuilt.
                boolean chipChanged = composer.g(selected) | composer.f(haptics) | (dirty & 0x70000) == 131072 | composer.d(paymentMethod.ordinal());
                Object chipClick = composer.Q();
                if (chipChanged || chipClick == empty) {
                    chipClick = new c6(selected, haptics, onPaymentMethodChange, paymentMethod, (byte) 1);
                    composer.n0(chipClick);
                }
                x73 chipClickable = ll.i(chipFilled, false, null, (xn1) chipClick, 15);
                a53 chipPolicy = zw.c(boxAlignment, false);
                int chipHash = Long.hashCode(rr5.B(composer));
                br3 chipLocals = composer.A();
                x73 chipMaterialized = ln.n0(composer, chipClickable);
                og0 chipFactory = nf0.b;
                composer.h0();
                if (composer.E()) {
                    composer.k(chipFactory);
                } else {
                    composer.q0();
                }
                em2.A(nf0.f, composer, chipPolicy);
                em2.A(nf0.e, composer, chipLocals);
                Integer chipHashValue = chipHash;
                em2.A(nf0.g, composer, chipHashValue);
                em2.x(composer, nf0.h);
                em2.A(nf0.d, composer, chipMaterialized);
                // The chip text is the enum constant's name as is, so renaming a PaymentMethod
                // constant changes what the user reads.
                String methodName = paymentMethod.name();
                g85 chipStyle = ((gg5) composer.j(jg5.a)).o;
                tl1 chipWeight = selected ? tl1.r : tl1.p;
                long chipTextColor;
                if (selected) {
                    composer.e0(664854484);
                    chipTextColor = ((dc0) composer.j(fc0.a)).a;
                    composer.t();
                } else {
                    composer.e0(664856253);
                    chipTextColor = ((dc0) composer.j(fc0.a)).s;
                    composer.t();
                }
                o75.b(methodName, null, chipTextColor, 0L, chipWeight, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, composer, 0, 0, 131002);
                composer.s();
            }
            composer.t();
            composer.s();
            // The category grid is shown only for expenses; switching to any other kind removes
            // it, though draft keeps whatever category it held.
            if (kind == TxKind.EXPENSE) {
                composer.e0(-1881715893);
                zq2.e(composer, pr4.f(base, 18.0F));
                FormLabel("CATEGORY", composer, 6);
                // The grid content q6 receives the draft, dividerColor, haptics, onCategorySelect
                // and showCategorySheet; rows and columns both use 8 spacing.
                qe5.f(kz.N(pr4.e(base), 0.0F, 8.0F, 0.0F, 0.0F, 13), new pm(8.0F, new rb1((byte) 3)),
                        new pm(8.0F, new rb1((byte) 3)), null, 0, 0,
                        fg5.t0(-139034180, new q6(draft, dividerColor, haptics, onCategorySelect, showCategorySheet), composer), composer, 1573302);
                composer.t();
            } else {
                composer.e0(-1879967834);
                composer.t();
            }
            zq2.e(composer, pr4.f(base, 18.0F));
            zw.a(y62.e(dividerColor, pr4.f(pr4.e(base), 1.0F)), composer, 0);
            x73 fieldsModifier = pr4.e(base);
            je4 fieldsPolicy = ie4.a(rowArrangement, rowAlignment, composer, 0);
            int fieldsHash = Long.hashCode(rr5.B(composer));
            br3 fieldsLocals = composer.A();
            x73 fieldsMaterialized = ln.n0(composer, fieldsModifier);
            og0 fieldsFactory = nf0.b;
            composer.h0();
            if (composer.E()) {
                composer.k(fieldsFactory);
            } else {
                composer.q0();
            }
            lg fieldsSetPolicy = nf0.f;
            em2.A(fieldsSetPolicy, composer, fieldsPolicy);
            lg fieldsSetLocals = nf0.e;
            em2.A(fieldsSetLocals, composer, fieldsLocals);
            Integer fieldsHashValue = fieldsHash;
            lg fieldsSetHash = nf0.g;
            em2.A(fieldsSetHash, composer, fieldsHashValue);
            la fieldsSetHashIfNeeded = nf0.h;
            em2.x(composer, fieldsSetHashIfNeeded);
            lg fieldsSetModifier = nf0.d;
            em2.A(fieldsSetModifier, composer, fieldsMaterialized);
            String dateLabel;
            // The label reads TODAY when r72.i holds for the draft date and LocalDate.now();
            // otherwise dateFormat output is uppercased.
            if (r72.i(date, LocalDate.now())) {
                dateLabel = "TODAY";
            } else {
                dateLabel = date.format(EntryScreenKt.dateFormat).toUpperCase(Locale.ROOT);
            }
            x73 dateModifier = ke4.a(rowScope, base);
            // Built only once, when the empty marker is read: the y3 closure captures the
            // showDatePicker holder itself, which does not change between calls, so no dependency
            // check is needed.
            Object dateClick = composer.Q();
            if (dateClick == empty) {
                dateClick = new y3(showDatePicker, (byte) 10);
                composer.n0(dateClick);
            }
            // 24582 is 0x6006, filling FieldBox's label slot and onClick slot so it skips its own
            // composer.h check for onClick; defaults 8 makes FieldBox treat highlighted as
            // defaulted and use false.
            FieldBox("DATE", dateLabel, dateModifier, false, (xn1) dateClick, composer, 24582, 8);
            zw.a(y62.e(dividerColor, pr4.f(pr4.p(1.0F), 52.0F)), composer, 0);
            // A non-null receiptUri shows "1 PHOTO" and highlights the value; null shows "NONE".
            String receiptLabel = receiptUri != null ? "1 PHOTO" : "NONE";
            x73 receiptModifier = ke4.a(rowScope, base);
            boolean hasReceipt = receiptUri != null;
            // The d6 click closure wraps receiptLauncher and is rebuilt whenever composer.h
            // reports the launcher as changed.
            boolean launcherChanged = composer.h(receiptLauncher);
            Object receiptClick = composer.Q();
            if (launcherChanged || receiptClick == empty) {
                receiptClick = new d6(receiptLauncher, (byte) 1);
                composer.n0(receiptClick);
            }
            FieldBox("RECEIPT", receiptLabel, receiptModifier, hasReceipt, (xn1) receiptClick, composer, 6, 0);
            // The repeat field exists only for new entries; in edit mode the row holds just date
            // and receipt.
            if (!isEdit) {
                composer.e0(-1497400024);
                zw.a(y62.e(dividerColor, pr4.f(pr4.p(1.0F), 52.0F)), composer, 0);
                String repeatLabel = draft.repeatMonthly ? "MONTHLY" : "NO";
                x73 repeatModifier = ke4.a(rowScope, base);
                boolean repeating = draft.repeatMonthly;
                // (dirty & 0xe000000) == 67108864 is onRepeatChange's "composer.h true" case; the
                // draft and haptics are checked too because e6 captures all three.
                boolean repeatChanged = composer.h(draft) | composer.f(haptics) | (dirty & 0xe000000) == 67108864;
                Object repeatClick = composer.Q();
                if (repeatChanged || repeatClick == empty) {
                    repeatClick = new e6(draft, haptics, onRepeatChange, (byte) 2);
                    composer.n0(repeatClick);
                }
                FieldBox("REPEAT", repeatLabel, repeatModifier, repeating, (xn1) repeatClick, composer, 6, 0);
                composer.t();
            } else {
                composer.e0(-1496967574);
                composer.t();
            }
            composer.s();
            zw.a(y62.e(dividerColor, pr4.f(pr4.e(base), 1.0F)), composer, 0);
            composer.s();
            x73 keypadModifier = y62.e(dividerColor, pr4.e(base));
            pc0 keypadPolicy = nc0.a(new pm(1.0F, new rb1((byte) 3)), columnAlignment, composer, 6);
            int keypadHash = Long.hashCode(rr5.B(composer));
            br3 keypadLocals = composer.A();
            x73 keypadMaterialized = ln.n0(composer, keypadModifier);
            composer.h0();
            if (composer.E()) {
                composer.k(fieldsFactory);
            } else {
                composer.q0();
            }
            em2.A(fieldsSetPolicy, composer, keypadPolicy);
            em2.A(fieldsSetLocals, composer, keypadLocals);
            yd0.q(keypadHash, composer, fieldsSetHash, composer, fieldsSetHashIfNeeded);
            em2.A(fieldsSetModifier, composer, keypadMaterialized);
            composer.e0(1150426979);
            // Keypad rows: ' ' is an empty cell, '<' is backspace
            for (String keys : (List<String>) t40.H(new String[]{"123", "456", "789", " 0<"})) {
                x73 keyRowModifier = pr4.e(base);
                je4 keyRowPolicy = ie4.a(new pm(1.0F, new rb1((byte) 3)), rowAlignment, composer, 6);
                int keyRowHash = Long.hashCode(rr5.B(composer));
                br3 keyRowLocals = composer.A();
                x73 keyRowMaterialized = ln.n0(composer, keyRowModifier);
                og0 keyRowFactory = nf0.b;
                composer.h0();
                if (composer.E()) {
                    composer.k(keyRowFactory);
                } else {
                    composer.q0();
                }
                em2.A(nf0.f, composer, keyRowPolicy);
                em2.A(nf0.e, composer, keyRowLocals);
                Integer keyRowHashValue = keyRowHash;
                em2.A(nf0.g, composer, keyRowHashValue);
                em2.x(composer, nf0.h);
                em2.A(nf0.d, composer, keyRowMaterialized);
                composer.e0(-869304349);
                // Each character becomes one key cell of height 56 sharing the row width through
                // vo2(1.0F, true), so every row of three has equal cells.
                for (int index = 0; index < keys.length(); index++) {
                    char key = keys.charAt(index);
                    x73 keyModifier = pr4.f(new vo2(1.0F, true), 56.0F);
                    r61 keyColors = fc0.a;
                    x73 keyBackground = y62.e(((dc0) composer.j(keyColors)).n, keyModifier);
                    // The blank cell gets enabled false and no label but still takes its cell,
                    // keeping 0 under 8 in the last row.
                    boolean enabled = key != ' ';
                    boolean hapticsChanged = composer.f(haptics);
                    // The key character is compared with the value composer.I() returns; only when
                    // it differs or is absent is the new key handed to o0 and counted as a change.
                    Object lastKey = composer.I();
                    boolean keyChanged;
                    if (lastKey instanceof Character && key == ((Character) lastKey).charValue()) {
                        keyChanged = false;
                    } else {
                        composer.o0(key);
                        keyChanged = true;
                    }
                    // The r6 closure captures haptics, the key, onKeyPress and draft, so it is
                    // rebuilt if any of them changed; (dirty & 0x380) == 256 is onKeyPress's
                    // "composer.h true" case.
                    boolean keyClickChanged = hapticsChanged | keyChanged | (dirty & 0x380) == 256 | composer.h(draft);
                    Object keyClick = composer.Q();
                    if (keyClickChanged || keyClick == empty) {
                        keyClick = new r6(haptics, key, onKeyPress, draft);
                        composer.n0(keyClick);
                    }
                    x73 keyClickable = ll.i(keyBackground, enabled, null, (xn1) keyClick, 14);
                    a53 keyPolicy = zw.c(boxAlignment, false);
                    int keyHash = Long.hashCode(rr5.B(composer));
                    br3 keyLocals = composer.A();
                    x73 keyMaterialized = ln.n0(composer, keyClickable);
                    og0 keyFactory = nf0.b;
                    composer.h0();
                    if (composer.E()) {
                        composer.k(keyFactory);
                    } else {
                        composer.q0();
                    }
                    em2.A(nf0.f, composer, keyPolicy);
                    em2.A(nf0.e, composer, keyLocals);
                    Integer keyHashValue = keyHash;
                    em2.A(nf0.g, composer, keyHashValue);
                    em2.x(composer, nf0.h);
                    em2.A(nf0.d, composer, keyMaterialized);
                    if (key != ' ') {
                        composer.e0(-1514659706);
                        // '<' is drawn as a symbol instead of its own character; digits show as
                        // themselves.
                        String keyLabel = key == '<' ? "\u232b" : String.valueOf(key);
                        g85 keyStyle = ((gg5) composer.j(jg5.a)).g;
                        tk1 keyFont = appColors.fontFamily;
                        o75.b(keyLabel, null, ((dc0) composer.j(keyColors)).q, 0L, null, keyFont, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 0, 0,
                                130938);
                        composer.t();
                    } else {
                        composer.e0(-1514386286);
                        composer.t();
                    }
                    composer.s();
                }
                composer.t();
                composer.s();
            }
            composer.t();
            composer.s();
            // Save button: full width, inset 16, height 54, below the keypad.
            x73 saveModifier = pr4.f(kz.J(pr4.e(base), 16.0F), 54.0F);
            long saveBackground;
            // draft.canSave() is called three times, for the background (a or G), for the enabled
            // flag and for the text colour (b or s); the three agree only while canSave() returns
            // the same answer within one call.
            if (draft.canSave()) {
                composer.e0(402456525);
                saveBackground = xy1.z0(composer).a;
                composer.t();
            } else {
                composer.e0(402458170);
                saveBackground = xy1.z0(composer).G;
                composer.t();
            }
            x73 saveFilled = y62.e(saveBackground, saveModifier);
            boolean canSave = draft.canSave();
            // 0x70000000 covers onSave's slot and 536870912 is its "composer.h true" value; only
            // haptics and onSave feed g6, so canSave does not affect rebuilding it.
            boolean saveChanged = composer.f(haptics) | (0x70000000 & dirty) == 536870912;
            Object saveClick = composer.Q();
            if (saveChanged || saveClick == empty) {
                saveClick = new g6(haptics, onSave, (byte) 1);
                composer.n0(saveClick);
            }
            x73 saveClickable = ll.i(saveFilled, canSave, null, (xn1) saveClick, 14);
            a53 savePolicy = zw.c(boxAlignment, false);
            int saveHash = Long.hashCode(rr5.B(composer));
            br3 saveLocals = composer.A();
            x73 saveMaterialized = ln.n0(composer, saveClickable);
            og0 saveFactory = nf0.b;
            composer.h0();
            if (composer.E()) {
                composer.k(saveFactory);
            } else {
                composer.q0();
            }
            em2.A(nf0.f, composer, savePolicy);
            em2.A(nf0.e, composer, saveLocals);
            Integer saveHashValue = saveHash;
            em2.A(nf0.g, composer, saveHashValue);
            em2.x(composer, nf0.h);
            em2.A(nf0.d, composer, saveMaterialized);
            String saveLabel = isEdit ? "SAVE CHANGES" : "SAVE ENTRY";
            g85 saveStyle = xy1.A0(composer).m;
            tl1 saveWeight = tl1.r;
            long saveTextColor;
            if (draft.canSave()) {
                composer.e0(-1207721203);
                saveTextColor = xy1.z0(composer).b;
                composer.t();
            } else {
                composer.e0(-1207719564);
                saveTextColor = xy1.z0(composer).s;
                composer.t();
            }
            o75.b(saveLabel, null, saveTextColor, 0L, saveWeight, null, 0L, null, 0L, 0, false, 0, 0, saveStyle, composer, 1572864, 0, 131002);
            composer.s();
            composer.s();
            // The date dialog is drawn only while showDatePicker holds true; its confirm content
            // m6 gets the picker state, onDateChange and the flag, and x5 and y3 (byte 11) also
            // capture the flag.
            if ((Boolean) showDatePicker.getValue()) {
                composer.e0(-669955775);
                // The picker starts at the draft date's start of day in UTC converted to epoch
                // milliseconds, so the initial value does not depend on the device's time zone.
                hs0 pickerState = gs0.p(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), composer);
                Object dismissDatePicker = composer.Q();
                if (dismissDatePicker == empty) {
                    dismissDatePicker = new y3(showDatePicker, (byte) 11);
                    composer.n0(dismissDatePicker);
                }
                xq0.a((xn1) dismissDatePicker, fg5.t0(-2090855299, new m6(pickerState, onDateChange, showDatePicker, (byte) 1), composer), null,
                        fg5.t0(360476287, new x5(showDatePicker, (byte) 1), composer), null, null, null,
                        fg5.t0(743702292, new y5(pickerState, (byte) 1), composer), composer, 100666422);
                composer.t();
            } else {
                composer.e0(-669262894);
                composer.t();
            }
            // The sheet is drawn only while showCategorySheet holds true; dismiss is a y3 closure
            // on that flag, and z5 wraps onCreateCategory together with the flag.
            if ((Boolean) showCategorySheet.getValue()) {
                composer.e0(-669231925);
                Object dismissCategorySheet = composer.Q();
                if (dismissCategorySheet == empty) {
                    dismissCategorySheet = new y3(showCategorySheet, (byte) 14);
                    composer.n0(dismissCategorySheet);
                }
                xn1 onDismissSheet = (xn1) dismissCategorySheet;
                // 0xe000 covers onCreateCategory's slot and 16384 is its "composer.h true" value;
                // z5 is rebuilt in that case or when nothing is stored.
                boolean createChanged = (0xe000 & dirty) == 16384;
                Object createCallback = composer.Q();
                if (createChanged || createCallback == empty) {
                    createCallback = new z5(onCreateCategory, showCategorySheet, (byte) 1);
                    composer.n0(createCallback);
                }
                TextFieldComposable.CategoryPickerSheet(onDismissSheet, (ko1) createCallback, composer, 6);
                composer.t();
            } else {
                composer.e0(-669040686);
                composer.t();
            }
            // The body that ran hands base, not the caller's modifier, to the closure registered
            // below.
            resultModifier = base;
        } else {
            // When the rerun test fails, composer.Y() is called and the caller's modifier is
            // passed on unchanged.
            composer.Y();
            resultModifier = modifier;
        }
        // If composer.u() returns a scope, its d field gets an a6 closure holding every argument
        // plus the original changed words, so a later call can repeat this one with the same
        // inputs.
        b54 scope = composer.u();
        if (scope != null) {
            scope.d = new a6(draft, onKindChange, onKeyPress, onCategorySelect, onCreateCategory, onPaymentMethodChange, onDateChange, onReceiptPicked,
                    onRepeatChange, onSave, onDelete, onDiscard, resultModifier, topContent, changed, changed1, (byte) 1);
        }
    }

    /**
     * Draws one caption in style o and muted color s; a false result from the test on changed & 3
     * leads to composer.Y() instead, and the scope's d field receives an s6 closure with label and
     * changed.
     */
    public static final void FormLabel(
            String label,
            xp1 composer,
            int changed
    ) {
        composer.f0(-25775231);
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            g85 labelStyle = ((gg5) composer.j(jg5.a)).o;
            o75.b(label, null, ((dc0) composer.j(fc0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
        } else {
            composer.Y();
        }
        b54 scope = composer.u();
        if (scope != null) {
            scope.d = new s6(label, changed, (byte) 0);
        }
    }

    /**
     * Tappable column showing a small label over a value; highlighted switches the value colour
     * from q to a, onClick is attached to the whole padded box, and bit 8 of defaults means the
     * highlighted argument is ignored and false is used.
     */
    public static final void FieldBox(
            String label,
            String value,
            x73 modifier,
            boolean highlighted,
            xn1 onClick,
            xp1 composer,
            int changed,
            int defaults
    ) {
        composer.f0(-2085780900);
        // Only the value and modifier slots are computed here (32/16 and 256/128); the label's
        // slot must already be in changed, as both callers supply with 6.
        int partialDirty = (composer.f(value) ? 32 : 16) | changed | (composer.f(modifier) ? 256 : 128);
        int highlightedDefault = defaults & 8;
        int dirty;
        // With highlighted defaulted the slot is set to 0xc00, which includes the 1024 bit the
        // rerun test looks for, so a defaulted highlighted never forces a rerun.
        if (highlightedDefault != 0) {
            dirty = partialDirty | 0xc00;
        } else {
            dirty = partialDirty | (composer.g(highlighted) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the lower bit of the five slots; 9362 is 0x2492, every lower
        // bit set. Example: a new value string gives 32 in its slot, bit 4 clear, and the body
        // runs.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The default is applied inside the body, so the t6 closure registered at the end
            // receives false when defaults bit 8 is set.
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            AppColors appColors = (AppColors) composer.j(LocalAppColors.local);
            // onClick is attached before padding of 12 on both axes, so the padded area responds
            // to taps too.
            x73 boxModifier = kz.K(ll.i(modifier, false, null, onClick, 15), 12.0F, 12.0F);
            pc0 columnPolicy = nc0.a(r72.c, xy1.z, composer, 0);
            int hash = Long.hashCode(composer.T);
            br3 locals = composer.l();
            x73 materialized = ln.n0(composer, boxModifier);
            og0 factory = nf0.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            em2.A(nf0.f, composer, columnPolicy);
            em2.A(nf0.e, composer, locals);
            Integer hashValue = hash;
            em2.A(nf0.g, composer, hashValue);
            em2.x(composer, nf0.h);
            em2.A(nf0.d, composer, materialized);
            r61 typographyLocal = jg5.a;
            g85 labelStyle = ((gg5) composer.j(typographyLocal)).o;
            r61 colorsLocal = fc0.a;
            o75.b(label, null, ((dc0) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            zq2.e(composer, pr4.f(u73.b, 5.0F));
            g85 valueStyle = ((gg5) composer.j(typographyLocal)).k;
            tk1 valueFont = appColors.fontFamily;
            long valueColor;
            if (highlighted) {
                composer.e0(-317004647);
                valueColor = ((dc0) composer.j(colorsLocal)).a;
            } else {
                composer.e0(-317003397);
                valueColor = ((dc0) composer.j(colorsLocal)).q;
            }
            composer.q(false);
            // dirty >> 3 & 0xe moves the value slot from 0x70 down to 0xe, the first-parameter
            // slot of the text call. Example: 32 >> 3 = 4.
            o75.b(value, null, valueColor, 0L, null, valueFont, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0, 130938);
            composer.q(true);
        } else {
            composer.Y();
        }
        // The t6 closure stores the original changed and defaults words alongside the arguments,
        // as TransactionEntryScreen does with a6.
        b54 scope = composer.u();
        if (scope != null) {
            scope.d = new t6(label, value, modifier, highlighted, onClick, changed, defaults);
        }
    }
}
