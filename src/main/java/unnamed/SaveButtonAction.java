/*
 * Supplies the content of two buttons for a transaction draft, picked by kind. Kind 0 draws the
 * receipt button's label, and any other kind draws the save button's label; both read the shared
 * TransactionDraft each time they run.
 */
package unnamed;

import net.quasabex.expensetracker.data.local.TxKind;

public final class SaveButtonAction implements lo1 {

    public final byte kind;
    public final TransactionDraft state;

    public SaveButtonAction(TransactionDraft draft, byte b) {
        this.kind = b;
        this.state = draft;
    }

    @Override
    public final Object A(Object obj, Object obj2, Object obj3) {

        byte kind = this.kind;
        yh5 unit = yh5.a;
        TransactionDraft state = this.state;
        switch (kind) {
            case 0:
                ke4 innerButton = (ke4) obj;
                xp1 composer = (xp1) obj2;
                int intValue = ((Integer) obj3).intValue();
                innerButton.getClass();
                // The label is "Remove" when the draft already has a receiptUri and "Attach"
                // otherwise. When V returns false, nothing is drawn and Y() is called instead.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    o75.b(state.receiptUri != null ? "Remove" : "Attach", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                ke4 button = (ke4) obj;
                xp1 composer2 = (xp1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                button.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // isEdit wins over kind, so an edited income still reads "Save changes". A new
                    // draft reads "Save income" only for TxKind.INCOME, and every other kind gives
                    // "Save expense". This label also passes the h field of the value read from
                    // jg5.a.
                    o75.b(state.isEdit ? "Save changes" : state.kind == TxKind.INCOME ? "Save income" : "Save expense", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((gg5) composer2.j(jg5.a)).h, composer2, 0, 0, 131070);
                } else {
                    composer2.Y();
                }
                return unit;
        }
    }
}
