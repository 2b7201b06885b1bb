/*
 * Click callback that plays the ToggleOn haptic feedback and then passes the stored transaction
 * kind to the handler's onClick, but only when the stored enabled flag is false. When the flag is
 * true it does nothing. Both stage branches behave the same and return the unit value.
 */
package unnamed;

import net.quasabex.expensetracker.data.local.TxKind;

public final class ToggleAction implements NoArgFunction {

    public final  byte stage;
    public final boolean enabled;

    public final LedgerHaptics controller;

    public final  ClickHandler repository;

    public final TxKind kind;

    public ToggleAction(boolean z, LedgerHaptics haptics, ClickHandler repository, TxKind txKind, byte stage) {
        this.stage = stage;
        this.enabled = z;
        this.controller = haptics;
        this.repository = repository;
        this.kind = txKind;
    }

    @Override
    public final Object invoke() {


byte stage = this.stage;


        UnitValue unit = UnitValue.INSTANCE;
        ActionFeedback effect = ActionFeedback.ToggleOn;
        TxKind txKind = this.kind;
        ClickHandler function0 = this.repository;
        LedgerHaptics ledgerHaptics = this.controller;
        boolean z = this.enabled;
        switch (stage) {
            case 0:
            // Feedback plays before the handler runs, so it still fires if onClick throws.
            if (!z) {
                    ledgerHaptics.playFeedback(effect);
                    function0.onClick(txKind);
                }
                return unit;
            default:
if (!z) {
                    ledgerHaptics.playFeedback(effect);
                    function0.onClick(txKind);
                }
                return unit;
        }
    }
}
