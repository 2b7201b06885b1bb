/*
 * Draws a form for creating or editing a repeating transaction from a RecurringFormState, passing
 * user actions to the callbacks supplied in the constructor. A emits one column holding a heading,
 * a date row, title and note fields, the interval text and row, then either a next-renewal date or
 * a day-of-month chooser, expense-only category chips, the account row, an expense-only payment
 * row, and a button row. Each node opened with h0 is closed with q(true), and each e0 group with
 * q(false), on every branch.
 */
package unnamed;

import java.util.List;

import net.quasabex.expensetracker.data.local.TxKind;

public final class RepeatSettingsScreen implements lo1 {
    /**
     * Source of every value shown; its a field decides new versus edit mode, and its c field
     * decides which kind-specific sections appear.
     */
    public final RecurringFormState repeatState;
    public final ho1 onTitleChange;
    public final ho1 onNoteChange;
    public final st2 datePickerState;
    public final LedgerHaptics haptics;
    public final ho1 onDayOfMonthChange;
    public final ho1 onPaymentClick;
    public final ho1 onDateClick;
    public final ho1 onRepeatClick;
    public final nb3 drawerState;
    public final List categories;
    public final ho1 onCategoryChange;
    public final nb3 categoryPicker;
    public final ho1 onAccountClick;
    public final xn1 onRepeatDayDismiss;
    public final xn1 onDismiss;

    public RepeatSettingsScreen(RecurringFormState repeatState, ho1 onTitleChange, ho1 onNoteChange, st2 datePickerState, LedgerHaptics haptics,
            ho1 onDayOfMonthChange, ho1 onPaymentClick, ho1 onDateClick, ho1 onRepeatClick, nb3 drawerState,
            List categories, ho1 onCategoryChange, nb3 categoryPicker, ho1 onAccountClick, xn1 onRepeatDayDismiss,
            xn1 onDismiss) {
        this.repeatState = repeatState;
        this.onTitleChange = onTitleChange;
        this.onNoteChange = onNoteChange;
        this.datePickerState = datePickerState;
        this.haptics = haptics;
        this.onDayOfMonthChange = onDayOfMonthChange;
        this.onPaymentClick = onPaymentClick;
        this.onDateClick = onDateClick;
        this.onRepeatClick = onRepeatClick;
        this.drawerState = drawerState;
        this.categories = categories;
        this.onCategoryChange = onCategoryChange;
        this.categoryPicker = categoryPicker;
        this.onAccountClick = onAccountClick;
        this.onRepeatDayDismiss = onRepeatDayDismiss;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object A(Object scope, Object composerArg, Object changedArg) {
        // A null id gives the heading New repeat and hides the extra button in the bottom row; any
        // id gives Edit repeat and shows that button.
        RecurringFormState state = this.repeatState;
        String repeatId = state.a;
        xp1 composer = (xp1) composerArg;
        int changed = (Integer) changedArg;
        km rowArrangement = r72.a;
        dv rowAlignment = xy1.x;
        // When composer.V returns false the whole body is skipped and composer.Y() is called
        // instead, still returning yh5.a.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            fi4 insets = p52.W(composer);
            u73 modifier = u73.b;
            x73 columnModifier = q72.M(kz.L(p52.g0(modifier, insets), 20.0F, 0.0F, 2));
            pc0 columnPolicy = nc0.a(r72.c, xy1.z, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            br3 columnLocals = composer.l();
            x73 columnMaterialized = ln.n0(composer, columnModifier);
            og0 nodeFactory = nf0.b;
            // Node emission order: h0, then k(nodeFactory) when composer.S is true or q0
            // otherwise, then the measure policy, locals, key hash and modifier setters; this
            // column node is closed by the q(true) at the end of the body, after the row nodes
            // inside it.
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            lg setMeasurePolicy = nf0.f;
            em2.A(setMeasurePolicy, composer, columnPolicy);
            lg setLocals = nf0.e;
            em2.A(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            lg setKeyHash = nf0.g;
            em2.A(setKeyHash, composer, columnKeyValue);
            la keyHashUpdate = nf0.h;
            em2.x(composer, keyHashUpdate);
            lg setModifier = nf0.d;
            em2.A(setModifier, composer, columnMaterialized);
            TxKind txKind = state.c;
            int intervalMonths = state.h;
            String heading = repeatId == null ? "New repeat" : "Edit repeat";
            r61 typographyLocal = jg5.a;
            // Heading style and color come from the composer locals jg5.a and fc0.a, which are
            // read again for the date and hint texts.
            g85 headingStyle = ((gg5) composer.j(typographyLocal)).f;
            r61 colorSchemeLocal = fc0.a;
            o75.b(heading, null, ((dc0) composer.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headingStyle, composer, 0, 0, 131066);
            zq2.e(composer, pr4.f(modifier, 18.0F));
            LedgerHaptics haptics = this.haptics;
            // The three zq2.d blocks for the date, interval and account rows share the ue4 type,
            // told apart by selector 0, 1 or 2 and given onDateClick, onRepeatClick and
            // onAccountClick.
            zq2.d(pr4.d(modifier, 1.0F), 0.0F,
                    fg5.t0(-945908777, new ue4(state, haptics, this.onDateClick, (byte) 0), composer), composer, 390);
            zq2.e(composer, pr4.f(modifier, 16.0F));
            String title = state.b;
            // The title and note fields take their text from state.b and state.d and are given
            // onTitleChange and onNoteChange.
            gi2 titleOptions = new gi2(6, 119);
            x73 titleModifier = pr4.d(modifier, 1.0F);
            ke0 titleLabel = fg5.t0(618050738, new ve4(state, (byte) 0), composer);
            ke0 titlePlaceholder = fg5.t0(-2094564493, new ve4(state, (byte) 1), composer);
            qp2.h(title, onTitleChange, titleModifier, false, null, titleLabel, titlePlaceholder, null, null, null, null,
                    titleOptions, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224568);
            zq2.e(composer, pr4.f(modifier, 12.0F));
            String note = state.d;
            gi2 noteOptions = new gi2(7, 115);
            x73 noteModifier = pr4.d(modifier, 1.0F);
            ke0 noteLabel = pw.b;
            ke0 noteTrailing = fg5.t0(-1754351058, new ve4(state, (byte) 2), composer);
            qp2.h(note, onNoteChange, noteModifier, false, null, noteLabel, null, null, null, noteTrailing, null,
                    noteOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
            zq2.e(composer, pr4.f(modifier, 16.0F));
            // An interval of 1 reads Repeats every month; any other count, such as 3, is passed to
            // sl3.k with the prefix and suffix.
            ye4.b(intervalMonths == 1 ? "Repeats every month" : sl3.k(intervalMonths, "Repeats every ", " months"),
                    composer, 0);
            zq2.d(pr4.d(modifier, 1.0F), 0.0F,
                    fg5.t0(-1522807744, new ue4(state, haptics, this.onRepeatClick, (byte) 1), composer), composer,
                    390);
            zq2.e(composer, pr4.f(modifier, 16.0F));
            hj empty = uf0.a;
            // Any interval other than 1 shows the next renewal, state.i formatted with ye4.a, in a
            // row beside a button; the row node opened here is closed by q(true) before the
            // group's q(false).
            if (intervalMonths != 1) {
                composer.e0(-617578317);
                ye4.b("Renews next on", composer, 6);
                x73 dateRowModifier = pr4.d(modifier, 1.0F);
                je4 dateRowPolicy = ie4.a(rowArrangement, rowAlignment, composer, 48);
                int dateRowKey = Long.hashCode(composer.T);
                br3 dateRowLocals = composer.l();
                x73 dateRowMaterialized = ln.n0(composer, dateRowModifier);
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.q0();
                }
                em2.A(setMeasurePolicy, composer, dateRowPolicy);
                em2.A(setLocals, composer, dateRowLocals);
                yd0.q(dateRowKey, composer, setKeyHash, composer, keyHashUpdate);
                em2.A(setModifier, composer, dateRowMaterialized);
                String nextDate = state.i.format(ye4.a);
                g85 dateStyle = ((gg5) composer.j(typographyLocal)).j;
                long dateColor = ((dc0) composer.j(colorSchemeLocal)).q;
                o75.b(nextDate, new vo2(1.0F, true), dateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle,
                        composer, 0, 0, 131064);
                // The click handler is built from drawerState only while the slot still holds
                // uf0.a, then reused from the composer slot on later passes.
                Object onPickDate = composer.Q();
                if (onPickDate == empty) {
                    onPickDate = new ip2(drawerState, (byte) 9);
                    composer.n0(onPickDate);
                }
                nd4.h((xn1) onPickDate, null, false, null, null, null, pw.d, composer, 805306374, 510);
                composer.q(true);
                composer.q(false);
            } else {
                // A monthly interval instead shows a day-of-month chooser through ap2.c with
                // datePickerState.
                composer.e0(-616919598);
                ye4.b("Falls on the", composer, 6);
                pm daySpacing = new pm(8.0F, new rb1((byte) 3));
                xn3 dayPadding = kz.h(0.0F, 2.0F, 1);
                x73 dayRowModifier = pr4.d(modifier, 1.0F);
                // The f6 row content is rebuilt when composer.h or composer.f report a change in
                // state, haptics or onDayOfMonthChange, or when the slot is still empty; otherwise
                // the cached one is reused.
                boolean stateChanged = composer.h(state) | composer.f(haptics);
                ho1 onDayOfMonthChange = this.onDayOfMonthChange;
                boolean dayChanged = stateChanged | composer.f(onDayOfMonthChange);
                Object dayItems = composer.Q();
                if (dayChanged || dayItems == empty) {
                    dayItems = new f6(state, haptics, onDayOfMonthChange);
                    composer.n0(dayItems);
                }
                ho1 dayRowContent = (ho1) dayItems;
                ap2.c(dayRowModifier, this.datePickerState, dayPadding, daySpacing, null, null, false, null,
                        dayRowContent, composer, 24966, 488);
                // The hint appears only for values above 28: a g of 30 shows it and 28 does not.
                // The empty branch still opens and closes a group, so both paths leave the groups
                // balanced.
                if (state.g > 28) {
                    composer.e0(-616231770);
                    zq2.e(composer, pr4.f(modifier, 6.0F));
                    g85 hintStyle = ((gg5) composer.j(typographyLocal)).l;
                    o75.b("Shorter months use their last day.", null, ((dc0) composer.j(colorSchemeLocal)).s, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    composer.q(false);
                } else {
                    composer.e0(-615847370);
                    composer.q(false);
                }
                composer.q(false);
            }
            zq2.e(composer, pr4.f(modifier, 16.0F));
            TxKind expense = TxKind.EXPENSE;
            // Category chips appear only for TxKind.EXPENSE; m83 gets the category list, state,
            // haptics, onCategoryChange and categoryPicker, laid out by qe5.f with spacing 8 and
            // line spacing 4.
            if (txKind == expense) {
                composer.e0(-615716922);
                ye4.b("Category", composer, 6);
                pm chipSpacing = new pm(8.0F, new rb1((byte) 3));
                pm chipLineSpacing = new pm(4.0F, new rb1((byte) 3));
                qe5.f(pr4.d(modifier, 1.0F), chipSpacing, chipLineSpacing, null, 0, 0,
                        fg5.t0(733963829,
                                new m83(categories, state, haptics, onCategoryChange, this.categoryPicker, (byte) 2),
                                composer),
                        composer, 1573302);
                zq2.e(composer, pr4.f(modifier, 16.0F));
                composer.q(false);
            } else {
                composer.e0(-614379210);
                composer.q(false);
            }
            ye4.b("Paid with", composer, 6);
            zq2.d(pr4.d(modifier, 1.0F), 0.0F,
                    fg5.t0(-1942926689, new ue4(state, haptics, onAccountClick, (byte) 2), composer), composer, 390);
            // The payment row, built from state.j and onPaymentClick, is also limited to expenses
            // and uses a separate group key from the category section.
            if (txKind == expense) {
                composer.e0(-613660599);
                zq2.e(composer, pr4.f(modifier, 12.0F));
                ye4.c(state.j, onPaymentClick, composer, 0);
                composer.q(false);
            } else {
                composer.e0(-613525098);
                composer.q(false);
            }
            zq2.e(composer, pr4.f(modifier, 24.0F));
            // Bottom row node, closed by the first q(true) after the save button.
            je4 buttonRowPolicy = ie4.a(rowArrangement, rowAlignment, composer, 48);
            int buttonRowKey = Long.hashCode(composer.T);
            br3 buttonRowLocals = composer.l();
            x73 buttonRowMaterialized = ln.n0(composer, modifier);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            em2.A(setMeasurePolicy, composer, buttonRowPolicy);
            em2.A(setLocals, composer, buttonRowLocals);
            yd0.q(buttonRowKey, composer, setKeyHash, composer, keyHashUpdate);
            em2.A(setModifier, composer, buttonRowMaterialized);
            // Only an existing repeat gets the extra button
            if (repeatId != null) {
                composer.e0(-381315355);
                // The g6 handler with selector 12 wraps haptics and onRepeatDayDismiss and is
                // rebuilt when either changes; an 8-unit spacer follows the button.
                boolean hapticsChanged = composer.f(haptics);
                xn1 onRepeatDayDismiss = this.onRepeatDayDismiss;
                boolean dismissChanged = hapticsChanged | composer.f(onRepeatDayDismiss);
                Object onDismissClick = composer.Q();
                if (dismissChanged || onDismissClick == empty) {
                    onDismissClick = new g6(haptics, onRepeatDayDismiss, (byte) 12);
                    composer.n0(onDismissClick);
                }
                nd4.h((xn1) onDismissClick, null, false, null, null, null, pw.g, composer, 805306368, 510);
                zq2.e(composer, pr4.p(8.0F));
                composer.q(false);
            } else {
                composer.e0(-381049158);
                composer.q(false);
            }
            // Save is enabled only when state.b() is above zero and hy4.n0 returns false for the
            // title; a b() of 0 disables it whatever the title holds.
            boolean canSave = state.b() > 0L && !hy4.n0(state.b);
            x73 saveModifier = pr4.f(new vo2(1.0F, true), 52.0F);
            boolean hapticsChanged = composer.f(haptics);
            xn1 onDismiss = this.onDismiss;
            boolean saveChanged = hapticsChanged | composer.f(onDismiss);
            Object onSaveClick = composer.Q();
            if (saveChanged || onSaveClick == empty) {
                // The save handler is g6 selector 11 around haptics and onDismiss, cached and
                // rebuilt by the same rule as the extra button.
                onSaveClick = new g6(haptics, onDismiss, (byte) 11);
                composer.n0(onSaveClick);
            }
            nd4.c((xn1) onSaveClick, saveModifier, canSave, null, null, null, null, null,
                    fg5.t0(573484984, new c4(state, (byte) 9), composer), composer, 805306368, 504);
            // The first q(true) closes the bottom row; after the 20-unit spacer, the second closes
            // the outer column.
            composer.q(true);
            zq2.e(composer, pr4.f(modifier, 20.0F));
            composer.q(true);
        } else {
            composer.Y();
        }
        return yh5.a;
    }
}
