/*
 * Re-invokes a composable with captured arguments, as a Function2 that takes a composer and a
 * changed value; the byte kind picks which call runs and how the four Object slots are cast. Each
 * constructor fixes which slot holds which argument, and invoke reads them back under the same
 * mapping. Kinds 0 to 4 and 9 pass the stored arguments on with flags that ul2.B builds from
 * selectedCount. Every other kind, including 5 from the first constructor, draws a selection bar
 * whose text shows selectedCount. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RestartLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Serves as the changed flags for the re-invoke branches and as the count shown by the default
     * branch.
     */
    public final int selectedCount;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 5: the selection bar with clear and delete callbacks and a state shared by its
     * category and payment buttons.
     */
    public RestartLambda(LedgerHaptics haptics, Function0 onClearSelection, int selectedCount, Function0 onDelete, nb3 state) {
        this.kind = (byte) 5;
        this.first = haptics;
        this.second = onClearSelection;
        this.selectedCount = selectedCount;
        this.third = onDelete;
        this.fourth = state;
    }

    /**
     * Builds kind 1 for qe5.b; state goes into first and fields goes into third.
     */
    public RestartLambda(ExpenseTypes second, ke0 content, oa5 state, ke0 fields, int selectedCount) {
        this.kind = (byte) 1;
        this.second = second;
        this.fourth = content;
        this.first = state;
        this.third = fields;
        this.selectedCount = selectedCount;
    }

    /**
     * Leaves kind to the caller; second, first, third and fourth take the four objects in that
     * order.
     */
    public RestartLambda(Object savedWallpaper, Object effectThumbnail, Object cycleGifModel, Object placeholderName, int selectedCount, byte kind) {
        this.kind = kind;
        this.second = savedWallpaper;
        this.first = effectThumbnail;
        this.third = cycleGifModel;
        this.fourth = placeholderName;
        this.selectedCount = selectedCount;
    }

    /**
     * Builds kind 2, where the body ke0 is called back with second, first and third.
     */
    public RestartLambda(ke0 body, Object filterState, Object callback, Object context, int selectedCount) {
        this.kind = (byte) 2;
        this.fourth = body;
        this.second = filterState;
        this.first = callback;
        this.third = context;
        this.selectedCount = selectedCount;
    }

    /**
     * Kind 9 restarts TxComposables.GroupedTransactionList with the search state and the click
     * handler.
     */
    public RestartLambda(byte kind, int selectedCount, Object searchUiState, Object onTransactionClick) {
        this.kind = kind;
        this.selectedCount = selectedCount;
        this.first = searchUiState;
        this.second = onTransactionClick;
        this.third = null;
        this.fourth = null;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        int count = this.selectedCount;
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) second;
                    x73 modifier = (x73) first;
                    h11 extra = (h11) third;
                    ke0 content = (ke0) fourth;
                    xp1 composer = (xp1) composerArg;
                    ((Integer) changedArg).getClass();
                    // Example: selectedCount 6 gives ul2.B(7), since ORing with 1 sets the lowest
                    // bit.
                    ChildComposable.Content(onClick, modifier, extra, content, composer, ul2.B(count | 1));
                    return unit;
                }
            case 1:
                {
                    ExpenseTypes expenseTypes = (ExpenseTypes) second;
                    ke0 content = (ke0) fourth;
                    oa5 state = (oa5) first;
                    ke0 fields = (ke0) third;
                    xp1 composer = (xp1) composerArg;
                    ((Integer) changedArg).getClass();
                    qe5.b(expenseTypes, content, state, fields, composer, ul2.B(count | 1));
                    return unit;
                }
            case 2:
                {
                    ke0 body = (ke0) fourth;
                    xp1 composer = (xp1) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here 1 is ORed into the result of ul2.B rather than into count first; for
                    // count 6 this is ul2.B(6) | 1.
                    int flags = ul2.B(count) | 1;
                    body.k(this.second, this.first, this.third, composer, flags);
                    return unit;
                }
            case 3:
                {
                    ArrayList arrayList = (ArrayList) second;
                    List list = (List) first;
                    Set set = (Set) third;
                    Set set2 = (Set) fourth;
                    xp1 composer = (xp1) composerArg;
                    ((Integer) changedArg).getClass();
                    kz.j(arrayList, list, set, set2, composer, ul2.B(count | 1));
                    return unit;
                }
            case 4:
                {
                    Boolean bool = (Boolean) second;
                    xy2 field = (xy2) third;
                    Function1 onSearchTrigger = (Function1) fourth;
                    xp1 composer = (xp1) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ul2.B(count | 1);
                    // this.first goes through uncast, so qp2.d receives whatever object the
                    // constructor stored.
                    qp2.d(bool, this.first, field, onSearchTrigger, composer, flags);
                    return unit;
                }
            case 9:
                {
                    // Slots third and fourth are null for this kind, so only first and second are
                    // read.
                    TxComposables.GroupedTransactionList((SearchUiState) first, (ClickHandler) second, (Composer) composerArg, ul2.B(count | 1));
                    return unit;
                }
            default:
                {
                    LedgerHaptics haptics = (LedgerHaptics) first;
                    Function0 onClearSelection = (Function0) second;
                    Function0 onDelete = (Function0) third;
                    nb3 state = (nb3) fourth;
                    xp1 composer = (xp1) composerArg;
                    int changed = (Integer) changedArg;
                    // The bar is emitted only when composer.V returns true; otherwise composer.Y()
                    // runs. The second argument is false exactly when the low two bits of changed
                    // equal 2: changed 2 gives false and changed 3 gives true.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        x73 modifier = kz.L(pr4.g(u73.b, 64.0F, 0.0F, 2), 8.0F, 0.0F, 2);
                        dv alignment = xy1.x;
                        je4 policy = ie4.a(r72.a, alignment, composer, 48);
                        // Reads the composer's T as a hash, which is stored through nf0.g below.
                        int hashCode = Long.hashCode(composer.T);
                        br3 locals = composer.l();
                        x73 materialized = ln.n0(composer, modifier);
                        of0.d.getClass();
                        og0 factory = nf0.b;
                        composer.h0();
                        // composer.S picks between composer.k(factory) and composer.q0(); either
                        // way, the em2 calls below then run.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        em2.A(nf0.f, composer, policy);
                        em2.A(nf0.e, composer, locals);
                        Integer keyHash = hashCode;
                        em2.A(nf0.g, composer, keyHash);
                        em2.x(composer, nf0.h);
                        em2.A(nf0.d, composer, materialized);
                        a22 clearIcon = (a22) f60.l.getValue();
                        // A new HapticClickAction is built only when composer.f flags haptics or
                        // onClearSelection, or when composer.Q() returns the uf0.a marker;
                        // otherwise the stored action is reused.
                        boolean clearChanged = composer.f(haptics) | composer.f(onClearSelection);
                        Object clearAction = composer.Q();
                        hj empty = uf0.a;
                        if (clearChanged || clearAction == empty) {
                            clearAction = new HapticClickAction(haptics, onClearSelection, (byte) 13);
                            composer.n0(clearAction);
                        }
                        vk2.b(clearIcon, "Clear selection", 0L, (Function0) clearAction, composer, 48, 4);
                        // Example: selectedCount 3 produces the label "3 selected".
                        String s = count + " selected";
                        g85 style = ((gg5) composer.j(jg5.a)).i;
                        tl1 q1 = tl1.q;
                        o75.b(s, kz.N(new vo2(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, q1, null, 0L, null, 0L,
                                0, false, 0, 0, style, composer, 1572864, 0, 131004);
                        a22 categoryIcon = (a22) ex2.e.getValue();
                        // Built only when the slot holds uf0.a, so later calls reuse the first
                        // StateToggleAction made for state.
                        Object categoryAction = composer.Q();
                        if (categoryAction == empty) {
                            categoryAction = new StateToggleAction(state, (byte) 11);
                            composer.n0(categoryAction);
                        }
                        vk2.b(categoryIcon, "Change category", 0L, (Function0) categoryAction, composer, 3120, 4);
                        a22 paymentIcon = (a22) e60.t.getValue();
                        Object paymentAction = composer.Q();
                        if (paymentAction == empty) {
                            paymentAction = new StateToggleAction(state, (byte) 12);
                            composer.n0(paymentAction);
                        }
                        vk2.b(paymentIcon, "Change payment method", 0L, (Function0) paymentAction, composer, 3120, 4);
                        a22 deleteIcon = (a22) e60.s.getValue();
                        // The delete button takes w from the composer's fc0.a value as its third
                        // argument.
                        long w = ((dc0) composer.j(fc0.a)).w;
                        boolean deleteChanged = composer.f(haptics) | composer.f(onDelete);
                        Object deleteAction = composer.Q();
                        // Keyed on haptics and onDelete in the same way as the clear action.
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new HapticClickAction(haptics, onDelete, (byte) 14);
                            composer.n0(deleteAction);
                        }
                        vk2.b(deleteIcon, "Delete", w, (Function0) deleteAction, composer, 48, 0);
                        // composer.q(true) runs only on the emitting path, after all four buttons.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
