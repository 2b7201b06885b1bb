/*
 * Packs twenty-two UI and system actions into one Function0. The byte kind picks a case, and the
 * three Object slots are cast to whatever that case needs, so callers must pair each kind with
 * matching slot types or invoke fails with ClassCastException. Kinds 0 to 20 have their own cases,
 * and any other kind runs the payment-method edit in default. Most cases return Unit; kind 3
 * returns the transformed bounds or null, kind 5 returns the formatter's result, kind 8 returns a
 * new ht2 and kind 9 returns Boolean.TRUE. No state is kept between calls beyond the final fields.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public final class DispatchAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchAction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same slots as the other constructor; second is only typed as Function0 here.
     */
    public DispatchAction(Object first, Object third, Function0 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int i = 0;
        // Feedback played by kinds 4, 17 and 18 before their selection callback.
        ActionFeedback hapticEffect = ActionFeedback.Select;
        // Stays null for kind 3 when no bounds are found.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TransactionDraft draft = (TransactionDraft) first;
                    Function0 dispatch = (Function0) second;
                    w33 launcher = (w33) third;
                    // A draft with a receipt goes straight to dispatch. Without one, ul2.a() is
                    // passed to launcher.Z instead and dispatch is not called.
                    if (draft.receiptUri != null) {
                        dispatch.invoke();
                    } else {
                        launcher.Z(ul2.a());
                    }
                    return unit;
                }
            case 1:
                {
                    hs handle = (hs) first;
                    is holder = (is) second;
                    q64 owner = (q64) third;
                    // handle.a() runs before the counter update, so it happens even when the tag
                    // no longer matches.
                    handle.a();
                    AtomicInteger state = (po) holder.o;
                    int expected = owner.l;
                    int current;
                    // Decrement only while the 4-bit tag stored above bit 27 still matches.
                    do {
                        current = state.get();
                    } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return unit;
                }
            case 2:
                {
                    oa5 sheet = (oa5) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    nb3 visible = (nb3) third;
                    // Nothing happens unless sheet.b() is true. Then a new fu over sheet goes to
                    // t40.E in scope, and visible is set false after t40.E returns.
                    if (sheet.b()) {
                        t40.E(scope, null, null, new fu((byte) 0, null, sheet), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 3:
                {
                    nx node = (nx) first;
                    // A null from nx.L0 makes this kind return null without touching the
                    // container.
                    o54 bounds = nx.L0(node, (bg3) second, (ja) third);
                    if (bounds != null) {
                        cj0 container = node.z;
                        // An F of -1 makes the b42.c call, with its message, before the bounds are
                        // used.
                        if (j62.a(container.F, -1L)) {
                            b42.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flip the sign bits of both packed float components.
                        result = bounds.i(container.P0(bounds, container.M0(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 4:
                {
                    LedgerHaptics haptics = (LedgerHaptics) first;
                    Function1 onSelect = (Function1) second;
                    String value = (String) third;
                    // Feedback is played before onSelect receives the value.
                    haptics.playFeedback(hapticEffect);
                    onSelect.invoke(value);
                    return unit;
                }
            case 5:
                {
                    n60 source = (n60) first;
                    yt1 provider = (yt1) second;
                    v7 request = (v7) third;
                    ll formatter = source.b;
                    // getClass() throws NullPointerException if source.b is null, before
                    // provider.a() is called.
                    formatter.getClass();
                    List list = provider.a();
                    return formatter.f(request.h.d, list);
                }
            case 6:
                {
                    cj0 container = (cj0) first;
                    zi5 holder = (zi5) second;
                    qx animation = (qx) third;
                    ud4 requests = container.D;
                    // Resume pending requests from the end while they need no scrolling.
                    while (true) {
                        rb3 vector = (rb3) requests.m;
                        int size = vector.n;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            dd4.l("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        o54 bounds = (o54) ((zi0) vector.l[size]).a.invoke();
                        if (bounds == null ? false : !cj0.N0(container, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        rb3 remaining = (rb3) requests.m;
                        ((zi0) remaining.k(remaining.n - 1)).b.k(unit);
                    }
                    // E is cleared only when the C bounds exist and cj0.N0 returns true for them;
                    // otherwise it stays set for a later call.
                    if (container.E) {
                        o54 focused = (o54) container.C.invoke();
                        if (focused != null && cj0.N0(container, focused, 0L, 0L, 3)) {
                            container.E = false;
                        }
                    }
                    // Assigned last, after the queue and the E flag are updated.
                    holder.e = container.L0(animation, 0L);
                    result = unit;
                    return result;
                }
            case 7:
                {
                    o64 registration = (o64) first;
                    ConnectivityManager manager = (ConnectivityManager) second;
                    l32 callback = (l32) third;
                    // Guarded by registration.l, because
                    // ConnectivityManager.unregisterNetworkCallback throws
                    // IllegalArgumentException for a callback that is not registered.
                    if (registration.l) {
                        g23.d().a(fr5.a, "NetworkRequestConstraintController unregister callback");
                        manager.unregisterNetworkCallback(callback);
                    }
                    return unit;
                }
            case 8:
                {
                    hx0 lazyValue = (hx0) first;
                    st2 state = (st2) second;
                    hq2 measurer = (hq2) third;
                    // lazyValue is read on every invoke, and a new sc and ht2 are built each time
                    // from the current value of state.e.f.
                    gt2 value = (gt2) lazyValue.getValue();
                    sc keyMap = new sc((e62) state.e.f.getValue(), value);
                    return new ht2(state, value, measurer, keyMap);
                }
            case 9:
                {
                    up4 sheet = (up4) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    up4 target = (up4) third;
                    // Returns TRUE whether or not sheet.d.d accepts Expanded; only the i73 launch
                    // on target depends on that check.
                    if ((Boolean) sheet.d.d.invoke(vp4.Expanded)) {
                        t40.E(scope, null, null, new i73(target, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                }
            case 10:
                {
                    List list = (ArrayList) first;
                    ih4 snapshot = (ih4) third;
                    Function0 action = (Function0) second;
                    // Calls action once for each element list has beyond snapshot.b(). For 5
                    // against 3 that is 2 calls, and a zero or negative difference means no calls.
                    int count = list.size() - snapshot.b().size();
                    for (; i < count; i++) {
                        action.invoke();
                    }
                    return unit;
                }
            case 11:
                {
                    CategoryListViewModel viewModel = (CategoryListViewModel) first;
                    kw4 state = (nb3) second;
                    CategoryDraft item = (CategoryDraft) third;
                    // Searches primary, then secondary, and the first category whose id matches
                    // item.id wins.
                    Iterator iterator = tb0.v0(((CategoryLists) state.getValue()).primary, ((CategoryLists) state.getValue()).secondary).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!r72.i(((Category) found).id, item.id));
                    Category category = (Category) found;
                    if (category != null) {
                        // Passes the opposite of the current archived flag. When no id matches, no
                        // block starts and editing is left as it is.
                        boolean hidden = !category.archived;
                        t40.E(vh0.i0(viewModel), null, null, new CategoryToggleBlock(viewModel, category, hidden, null, (byte) 0), 3);
                        viewModel.editing.i(null);
                    }
                    return unit;
                }
            case 12:
                {
                    FilterViewModel viewModel = (FilterViewModel) first;
                    FilterOption option = (FilterOption) second;
                    pc3 focus = (pc3) third;
                    String name = option.name;
                    viewModel.getClass();
                    // name.getClass() throws NullPointerException for a null option name before
                    // the selection changes.
                    name.getClass();
                    nw4 selection = viewModel.selection;
                    List list = t40.G(name);
                    selection.getClass();
                    selection.j(null, list);
                    tb0.z0(focus);
                    return unit;
                }
            case 13:
                {
                    Function2 callback = (Function2) first;
                    kw4 firstState = (nb3) second;
                    kw4 secondState = (nb3) third;
                    // Both states are read at invoke time, not when the action is built, and each
                    // is cast to String.
                    callback.invoke((String) firstState.getValue(), (String) secondState.getValue());
                    return unit;
                }
            case 14:
                {
                    sp1 anchor = (sp1) first;
                    zr4 layout = (zr4) second;
                    ql3 source = (ql3) third;
                    // A null anchor skips the layout.a adjustment; otherwise layout.a receives
                    // layout.c(anchor) minus layout.t.
                    if (anchor != null) {
                        layout.a(layout.c(anchor) - layout.t);
                    }
                    List list = ModifierUtils.collect(layout, null, layout.t, null);
                    mf0 edge = (mf0) tb0.r0(list);
                    Integer key;
                    // key is the b of tb0.r0(list), or null when that call returns null.
                    if (edge != null) {
                        key = edge.b;
                    } else {
                        key = null;
                    }
                    List following = source.c(key);
                    // With a key and a non-empty following, its first element is rebuilt as
                    // mf0(head.a, null, key) and placed before tb0.e0(1, following); otherwise
                    // following is used unchanged.
                    if (key != null && !following.isEmpty()) {
                        mf0 head = (mf0) tb0.i0(following);
                        List rest = tb0.e0(1, following);
                        int start = head.a;
                        following = tb0.v0(t40.G(new mf0(start, null, key)), rest);
                    }
                    // The result joins list with following and carries source.U().
                    return new kf0(tb0.v0(list, following), source.U());
                }
            case 15:
                {
                    ((Function2) first).invoke((PaymentMethodItem) second, ((fa4) third).a);
                    return unit;
                }
            case 16:
                {
                    Context context = (Context) first;
                    w33 launcher = (w33) third;
                    Function0 onEnabled = (Function0) second;
                    // On API 33 and later, a non-zero u43.o result for POST_NOTIFICATIONS sends
                    // that permission name to launcher.Z; below API 33 this check is skipped.
                    // Next, if notifications are disabled, xi5.d(context) runs, and onEnabled runs
                    // only when both checks pass.
                    if (Build.VERSION.SDK_INT >= 33 && u43.o(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        launcher.Z("android.permission.POST_NOTIFICATIONS");
                    } else if (!new hh3(context).b.areNotificationsEnabled()) {
                        xi5.d(context);
                    } else {
                        onEnabled.invoke();
                    }
                    return unit;
                }
            case 17:
                {
                    LedgerHaptics haptics = (LedgerHaptics) first;
                    Function1 onSelect = (Function1) second;
                    TxKind txKind = (TxKind) third;
                    haptics.playFeedback(hapticEffect);
                    onSelect.invoke(txKind);
                    return unit;
                }
            case 18:
                {
                    LedgerHaptics haptics = (LedgerHaptics) first;
                    Function1 onSelect = (Function1) second;
                    PaymentMethod method = (PaymentMethod) third;
                    haptics.playFeedback(hapticEffect);
                    onSelect.invoke(method);
                    return unit;
                }
            case 19:
                {
                    Function1 onSelect = (Function1) first;
                    Category category = (Category) third;
                    Function0 onDone = (Function0) second;
                    // onSelect receives the category id before onDone runs.
                    onSelect.invoke(category.id);
                    onDone.invoke();
                    return unit;
                }
            case 20:
                {
                    Function1 onSelect = (Function1) first;
                    PaymentMethod method = (PaymentMethod) third;
                    Function0 onDone = (Function0) second;
                    onSelect.invoke(method);
                    onDone.invoke();
                    return unit;
                }
            // Any kind outside 0 to 20 reaches this branch.
            default:
                {
                    PaymentMethodListViewModel viewModel = (PaymentMethodListViewModel) first;
                    kw4 state = (nb3) second;
                    PaymentMethodRow row = (PaymentMethodRow) third;
                    // Matches the row by id in the state's methods list and the first match wins.
                    // With no match, nothing is launched and editing is kept.
                    Iterator iterator = ((PaymentMethodListState) state.getValue()).methods.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!r72.i(((PaymentMethodItem) found).id, row.id));
                    PaymentMethodItem item = (PaymentMethodItem) found;
                    if (item != null) {
                        viewModel.getClass();
                        t40.E(vh0.i0(viewModel), null, null, new PaymentMethodUpdateBlock(viewModel, item, null, (byte) 9), 3);
                        viewModel.editing.i(null);
                    }
                    return unit;
                }
        }
    }
}
