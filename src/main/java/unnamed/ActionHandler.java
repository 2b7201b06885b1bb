/*
 * Routes a one-argument callback to one of several presenter, filter, editor and view-model
 * actions, chosen by a byte kind that is fixed at construction. H casts the stored receiver and
 * the argument to the types that kind expects, so pairing a kind with the wrong receiver or
 * argument fails with ClassCastException. Most kinds either call one receiver method or rewrite
 * the receiver's state field in a retry loop that copies the current value. Kinds 7, 13 and the
 * default hand a job to t40.E, kind 11 builds a new ui3 client and kind 12 returns a lookup
 * result.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

// One-argument function reference; kind selects which target member is invoked.
public final class ActionHandler extends fp1 implements ho1 {
    /**
     * Chooses the branch in H and never changes after construction; any value outside 0 to 28,
     * negative bytes included, falls to the default branch.
     */
    public final byte kind;

    /**
     * The first six values go unchanged to fp1 and kind is stored afterwards; kind must match the
     * receiver given here, or H fails with ClassCastException when it is called.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object H(Object arg) {
        byte selected = kind;
        // Returned by every branch except 11, which returns the new client, and 12, which returns
        // the result of find.
        yh5 unitValue = yh5.a;
        // The receiver is read from the inherited field m; each branch casts it to the type its
        // own kind needs.
        Object receiver = this.m;
        switch (selected) {
            case 0:
                {
                    PaymentMethod method = (PaymentMethod) arg;
                    ((TransactionPresenter) receiver).setPaymentMethod(method);
                    return unitValue;
                }
            case 1:
                {
                    LocalDate date = (LocalDate) arg;
                    ((TransactionPresenter) receiver).setDate(date);
                    return unitValue;
                }
            case 2:
                {
                    String text = (String) arg;
                    TransactionPresenter form = (TransactionPresenter) receiver;
                    nw4 state = form.state;
                    // Reads the state value, builds a copy with text in the sixth field position
                    // and the other fields null, and repeats until state.h accepts that pair; each
                    // retry rebuilds the copy from a fresh read rather than reusing the earlier
                    // one.
                    Object current;
                    while (!state.h(current = state.getValue(),
                            TransactionDraft.copy((TransactionDraft) current, null, null, null, null, null, text, null, null, false, 991))) {}
                    return unitValue;
                }
            case 3:
                {
                    String text = (String) arg;
                    TransactionPresenter form = (TransactionPresenter) receiver;
                    nw4 state = form.state;
                    // Same loop as kind 2, except that text goes in the seventh position of
                    // TransactionDraft.copy and the final int differs.
                    Object current;
                    while (!state.h(current = state.getValue(),
                            TransactionDraft.copy((TransactionDraft) current, null, null, null, null, null, null, text, null, false, 959))) {}
                    return unitValue;
                }
            case 4:
                {
                    String text = (String) arg;
                    TransactionFilter filter = (TransactionFilter) receiver;
                    nw4 state = filter.state;
                    Object current;
                    // Same retry pattern on the filter's state, with text as the first field
                    // passed to FilterState.copy.
                    while (!state.h(current = state.getValue(), FilterState.copy((FilterState) current, text, null, null, 6))) {}
                    return unitValue;
                }
            case 5:
                {
                    TxKind txKind = (TxKind) arg;
                    TransactionFilter filter = (TransactionFilter) receiver;
                    nw4 state = filter.state;
                    Object previous;
                    FilterState filterState;
                    // Works as a toggle: when the filter's kind already equals the chosen one the
                    // copy receives null, otherwise it receives the chosen kind, so choosing the
                    // same kind twice alternates between the two; enum values compare correctly
                    // with ==.
                    do {
                        Object current;
                        previous = current = state.getValue();
                        filterState = (FilterState) current;
                    } while (!state.h(previous, FilterState.copy(filterState, null, filterState.kind == txKind ? null : txKind, null, 5)));
                    return unitValue;
                }
            case 6:
                {
                    PaymentMethod method = (PaymentMethod) arg;
                    TransactionFilter filter = (TransactionFilter) receiver;
                    nw4 state = filter.state;
                    Object previous;
                    FilterState filterState;
                    // Same toggle as kind 5 for the payment method: a method equal to the current
                    // one gives null, and any other method is passed as is.
                    do {
                        Object current;
                        previous = current = state.getValue();
                        filterState = (FilterState) current;
                    } while (!state.h(previous, FilterState.copy(filterState, null, null, filterState.paymentMethod == method ? null : method, 3)));
                    return unitValue;
                }
            case 7:
                {
                    EntryInput input = (EntryInput) arg;
                    EntryEditor editor = (EntryEditor) receiver;
                    nw4 state = editor.state;
                    // Builds the edit state directly from the input's fields, with 32 and 0 as the
                    // last two arguments, and stores it with a single state.j call rather than a
                    // retry loop.
                    EntryEditState editState = new EntryEditState(input.id, input.name, input.description, input.groupId, input.value, 32, 0);
                    state.j(null, editState);
                    // The state is set before the ScopedJob holding the editor and input is
                    // created and handed to t40.E with vh0.i0(editor).
                    t40.E(vh0.i0(editor), null, null, new ScopedJob(editor, input, null, (byte) 12), 3);
                    return unitValue;
                }
            case 8:
                {
                    String text = (String) arg;
                    EntryEditor editor = (EntryEditor) receiver;
                    nw4 state = editor.state;
                    Object previous;
                    EntryEditState editState;
                    // When the current edit state is null the loop passes null back without
                    // building a copy, so a null state stays null; otherwise text becomes the
                    // first copied field.
                    do {
                        Object current;
                        previous = current = state.getValue();
                        editState = (EntryEditState) current;
                    } while (!state.h(previous, editState != null ? EntryEditState.copy(editState, text, null, null, 0, 61) : null));
                    return unitValue;
                }
            case 9:
                {
                    String text = (String) arg;
                    EntryEditor editor = (EntryEditor) receiver;
                    nw4 state = editor.state;
                    Object previous;
                    EntryEditState editState;
                    // Same as kind 8 with text in the second copied position; a null state again
                    // stays null.
                    do {
                        Object current;
                        previous = current = state.getValue();
                        editState = (EntryEditState) current;
                    } while (!state.h(previous, editState != null ? EntryEditState.copy(editState, null, text, null, 0, 59) : null));
                    return unitValue;
                }
            case 10:
                {
                    Integer groupId = (Integer) arg;
                    nw4 state = ((EntryEditor) receiver).state;
                    Object previous;
                    EntryEditState editState;
                    // Also a toggle: when r72.i holds for the current and the chosen group id the
                    // copy receives null, otherwise it receives the chosen id; arg itself may be
                    // null, because the Integer cast accepts null.
                    do {
                        Object current;
                        previous = current = state.getValue();
                        editState = (EntryEditState) current;
                    } while (!state.h(previous,
                            editState != null ? EntryEditState.copy(editState, null, null, r72.i(editState.groupId, groupId) ? null : groupId, 0, 55) : null));
                    return unitValue;
                }
            case 11:
                {
                    // Builds a fresh client from the shared one, applies the configuration and then the timeouts.
                    rz1 timeout = (rz1) arg;
                    vi3 engineConfig = ((zi3) receiver).p;
                    // The shared client is read from zi3.u on every call, and its fields are
                    // copied one by one into a new ti3 builder, two of them through tb0.b0.
                    ui3 client = (ui3) zi3.u.getValue();
                    ti3 builder = new ti3();
                    builder.a = client.a;
                    builder.b = client.D;
                    tb0.b0(builder.c, client.b);
                    tb0.b0(builder.d, client.c);
                    builder.e = client.d;
                    builder.f = client.e;
                    builder.g = client.f;
                    builder.h = client.g;
                    builder.i = client.h;
                    builder.j = client.i;
                    builder.k = client.j;
                    builder.l = client.k;
                    builder.m = client.l;
                    builder.n = client.m;
                    builder.o = client.n;
                    builder.p = client.o;
                    builder.q = client.p;
                    builder.r = client.q;
                    builder.s = client.r;
                    builder.t = client.s;
                    builder.u = client.t;
                    builder.v = client.u;
                    builder.w = client.v;
                    builder.x = client.w;
                    builder.y = client.x;
                    builder.z = client.y;
                    builder.A = client.z;
                    builder.B = client.A;
                    builder.C = client.B;
                    builder.D = client.C;
                    // This is set after the field copy, so it replaces the a value copied from the
                    // client.
                    builder.a = new hx1((byte) 9);
                    // The engine configuration receives the builder before the timeouts are
                    // applied, so any x, y or z it sets is replaced whenever the matching timeout
                    // value is non-null.
                    engineConfig.a.H(builder);
                    // A null timeout leaves the builder exactly as copied and configured; a null
                    // value inside it leaves only that value's fields untouched.
                    if (timeout != null) {
                        Number connectTimeout = timeout.b;
                        long fallback = 0L;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        if (connectTimeout != null) {
                            long millis = connectTimeout.longValue();
                            h23 timeoutPlugin = uz1.a;
                            // Long.MAX_VALUE is turned into 0 before st5.b is called; for example
                            // 5000 stays 5000 milliseconds, while Long.MAX_VALUE becomes 0.
                            long duration = millis == Long.MAX_VALUE ? 0L : millis;
                            builder.x = st5.b(duration, timeUnit);
                        }
                        Number socketTimeout = timeout.c;
                        if (socketTimeout != null) {
                            long millis = socketTimeout.longValue();
                            h23 timeoutPlugin = uz1.a;
                            long duration = millis == Long.MAX_VALUE ? 0L : millis;
                            builder.y = st5.b(duration, timeUnit);
                            // The socket value sets both y and z; for z the Long.MAX_VALUE case
                            // falls back to fallback, which is also 0, so y and z always get the
                            // same duration.
                            builder.z = st5.b(millis != Long.MAX_VALUE ? millis : fallback, timeUnit);
                        }
                    }
                    // Returns a new ui3 built from the builder instead of yh5.a.
                    return new ui3(builder);
                }
            case 12:
                {
                    String text = (String) arg;
                    return ((TextLookup) receiver).find(text);
                }
            case 13:
                {
                    // The argument may be any Number; intValue narrows it to an int before it goes
                    // into the SelectionJob.
                    int intValue = ((Number) arg).intValue();
                    ReminderViewModel viewModel = (ReminderViewModel) receiver;
                    t40.E(vh0.i0(viewModel), null, null, new SelectionJob(viewModel, intValue, null, (byte) 2), 3);
                    return unitValue;
                }
            case 14:
                {
                    // Kinds 18, 22 and 26 repeat this call. Likewise 15, 19 and 23 repeat
                    // toggleSelected; 16, 20, 24 and 27 call post; 17, 21, 25 and 28 call skip.
                    YearMonth month = (YearMonth) arg;
                    ((CalendarViewModel) receiver).showMonth(month);
                    return unitValue;
                }
            case 15:
                {
                    String text = (String) arg;
                    ((CalendarViewModel) receiver).toggleSelected(text);
                    return unitValue;
                }
            case 16:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).post(item);
                    return unitValue;
                }
            case 17:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).skip(item);
                    return unitValue;
                }
            case 18:
                {
                    YearMonth month = (YearMonth) arg;
                    ((CalendarViewModel) receiver).showMonth(month);
                    return unitValue;
                }
            case 19:
                {
                    String text = (String) arg;
                    ((CalendarViewModel) receiver).toggleSelected(text);
                    return unitValue;
                }
            case 20:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).post(item);
                    return unitValue;
                }
            case 21:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).skip(item);
                    return unitValue;
                }
            case 22:
                {
                    YearMonth month = (YearMonth) arg;
                    ((CalendarViewModel) receiver).showMonth(month);
                    return unitValue;
                }
            case 23:
                {
                    String text = (String) arg;
                    ((CalendarViewModel) receiver).toggleSelected(text);
                    return unitValue;
                }
            case 24:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).post(item);
                    return unitValue;
                }
            case 25:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).skip(item);
                    return unitValue;
                }
            case 26:
                {
                    YearMonth month = (YearMonth) arg;
                    ((CalendarViewModel) receiver).showMonth(month);
                    return unitValue;
                }
            case 27:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).post(item);
                    return unitValue;
                }
            case 28:
                {
                    DueOccurrence item = (DueOccurrence) arg;
                    ((TxViewModel) receiver).skip(item);
                    return unitValue;
                }
            // Every kind outside 0 to 28 lands here, so arg must be a List and the receiver a
            // TxViewModel (postAll).
            default:
                {
                    List list = (List) arg;
                    TxViewModel viewModel = (TxViewModel) receiver;
                    t40.E(vh0.i0(viewModel), null, null, new ListJob(viewModel, list, null, (byte) 0), 3);
                    return unitValue;
                }
        }
    }
}
