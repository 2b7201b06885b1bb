/*
 * Builds the rows of three single-choice option lists, with the list picked by the kind byte. Kind
 * 0 lists every TxKind, kind 1 every Frequency in Frequency.all, and any other kind every
 * PaymentMethod. For each option, the row is marked selected when the option matches the
 * corresponding field of the shared NavState. Each row also gets a remembered click lambda bound
 * to the option, the state, the haptics and the action handler, and a shape that depends on its
 * position in the list. When the composer declines to run, the whole group is skipped instead.
 */
package unnamed;

import java.util.Iterator;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public final class PaymentOptionsRenderer implements TriFunction {
    /**
     * Action handler passed to every row's click lambda. Because it is part of the remember key, a
     * different instance causes the lambdas to be rebuilt.
     */
    public final ClickHandler onAction;
    /**
     * Haptics passed to every row's click lambda; like onAction, it is part of the remember key.
     */
    public final LedgerHaptics onSelected;
    public final byte kind;
    /**
     * Current selection. Each branch compares its options against one field of it: kind, months or
     * paymentMethod.
     */
    public final NavState state;

    public PaymentOptionsRenderer(NavState navState, LedgerHaptics ledgerHaptics, ClickHandler handler, byte b) {
        this.kind = b;
        this.state = navState;
        this.onSelected = ledgerHaptics;
        this.onAction = handler;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        EmptyValue emptyValue = ComposerEmpty.marker;
        switch (kind) {
            case 0:
                ItemScope itemScope = (ItemScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                itemScope.getClass();
                // When neither bit 2 nor bit 4 is set, the incoming flags carry no answer on
                // whether the scope changed, so the composer is asked. The result is bit 4 if the
                // scope changed and bit 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(itemScope) ? 4 : 2;
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // For example, flags 18 give 18 & 19 == 18, so false, while flags 20 give 16, so
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Iterator it = TxKind.getEntries().iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // The running index is checked before use. If it has wrapped past
                        // Integer.MAX_VALUE to a negative value, the loop stops through
                        // StringUtils.throwIndexOverflow, and throw null ends the branch even if
                        // that call returned.
                        if (i2 < 0) {
                            StringUtils.throwIndexOverflow();
                            throw null;
                        }
                        TxKind txKind = (TxKind) next;
                        NavState navState = this.state;
                        boolean selected = txKind == navState.kind;
                        // The non-short-circuit | makes every changed check run on each pass, so
                        // the composer compares the same keys in the same order every time. The
                        // ordinal serves as the key for the option itself.
                        boolean keyChanged = composer.changedInt(txKind.ordinal()) | composer.changedInstance(navState);
                        LedgerHaptics ledgerHaptics = this.onSelected;
                        boolean hapticsChanged = keyChanged | composer.changed(ledgerHaptics);
                        ClickHandler handler = this.onAction;
                        boolean anyChanged = composer.changed(handler) | hapticsChanged;
                        Object remembered = composer.rememberedValue();
                        // The click lambda is rebuilt when any key changed, or when the slot still
                        // holds the empty marker because nothing has been remembered yet.
                        if (anyChanged || remembered == emptyValue) {
                            remembered = new DispatchingLambda(txKind, navState, ledgerHaptics, handler, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickHandler2 onClick = (ClickHandler2) remembered;
                        ListDefaults listDefaults = ListDefaults.INSTANCE;
                        // Passing the index and the total lets itemShape vary by position.
                        // intValue & 14 forwards only bits 2, 4 and 8 of the incoming flags.
                        SpacerComposable.item(itemScope, selected, onClick, ListDefaults.itemShape(i2, TxKind.getEntries().size(), composer), null, false, null, null, null, null, ComposableLambdas.create(-408285290, new ChipLabel(txKind, (byte) 1), composer), composer, intValue & 14, 48, 1016);
                        i2 = i3;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                ItemScope itemScope2 = (ItemScope) first;
                UiComposer composer2 = (UiComposer) second;
                int intValue2 = ((Integer) third).intValue();
                itemScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    OptionList optionList = Frequency.all;
                    Iterator it2 = optionList.iterator();
                    int i4 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            StringUtils.throwIndexOverflow();
                            throw null;
                        }
                        Frequency optionKind = (Frequency) next2;
                        byte code = optionKind.months;
                        NavState navState2 = this.state;
                        // Selection compares the months byte rather than the option itself, so two
                        // options with the same months value would both show as selected.
                        boolean selected2 = code == navState2.months;
                        boolean keyChanged2 = composer2.changedInt(optionKind.ordinal()) | composer2.changedInstance(navState2);
                        LedgerHaptics ledgerHaptics2 = this.onSelected;
                        boolean hapticsChanged2 = keyChanged2 | composer2.changed(ledgerHaptics2);
                        ClickHandler handler2 = this.onAction;
                        boolean anyChanged2 = composer2.changed(handler2) | hapticsChanged2;
                        Object remembered2 = composer2.rememberedValue();
                        if (anyChanged2 || remembered2 == emptyValue) {
                            remembered2 = new DispatchingLambda(optionKind, navState2, ledgerHaptics2, handler2, (byte) 11);
                            composer2.updateRememberedValue(remembered2);
                        }
                        ClickHandler2 onClick2 = (ClickHandler2) remembered2;
                        ListDefaults listDefaults2 = ListDefaults.INSTANCE;
                        // Unlike the other branches, this one takes the total from
                        // optionList.count() and also passes PanelDefaults.standard to the item.
                        SpacerComposable.item(itemScope2, selected2, onClick2, ListDefaults.itemShape(i4, optionList.count(), composer2), null, false, null, null, null, PanelDefaults.standard, ComposableLambdas.create(1745393638, new ListItemLambda(optionKind, (byte) 22), composer2), composer2, intValue2 & 14, 54, 504);
                        i4 = i5;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                ItemScope itemScope3 = (ItemScope) first;
                UiComposer composer3 = (UiComposer) second;
                int intValue3 = ((Integer) third).intValue();
                itemScope3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    Iterator it3 = PaymentMethod.getEntries().iterator();
                    int i6 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            StringUtils.throwIndexOverflow();
                            throw null;
                        }
                        PaymentMethod paymentMethod = (PaymentMethod) next3;
                        NavState navState3 = this.state;
                        // Payment rows are selected by identity with the state's paymentMethod, so
                        // a null field in the state selects none of them.
                        boolean selected3 = paymentMethod == navState3.paymentMethod;
                        boolean keyChanged3 = composer3.changedInt(paymentMethod.ordinal()) | composer3.changedInstance(navState3);
                        LedgerHaptics ledgerHaptics3 = this.onSelected;
                        boolean hapticsChanged3 = keyChanged3 | composer3.changed(ledgerHaptics3);
                        ClickHandler handler3 = this.onAction;
                        boolean anyChanged3 = composer3.changed(handler3) | hapticsChanged3;
                        Object remembered3 = composer3.rememberedValue();
                        if (anyChanged3 || remembered3 == emptyValue) {
                            remembered3 = new DispatchingLambda(paymentMethod, navState3, ledgerHaptics3, handler3, (byte) 10);
                            composer3.updateRememberedValue(remembered3);
                        }
                        ClickHandler2 onClick3 = (ClickHandler2) remembered3;
                        ListDefaults listDefaults3 = ListDefaults.INSTANCE;
                        SpacerComposable.item(itemScope3, selected3, onClick3, ListDefaults.itemShape(i6, PaymentMethod.getEntries().size(), composer3), null, false, null, null, null, null, ComposableLambdas.create(519284289, new ChipIconLambda(paymentMethod, (byte) 1), composer3), composer3, intValue3 & 14, 48, 1016);
                        i6 = i7;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
