/*
 * Routes one single-argument callback to one of fifteen actions chosen by the opcode, casting the
 * receiver held in the base class field m to the type that action needs. Opcodes 0 to 10 work on a
 * TxViewModel: 0 starts a TxViewModelTask with a list, 1 fills the recurring-rule form from an
 * existing rule, and 2 to 10 each change one field of that form. Opcodes 11 and 12 hand the
 * current selection of a TxListModel to a SuspendBlock and reset the selection. Opcode 13 starts
 * work for a position, 14 forwards a callback, and every other opcode turns a key event into a
 * typed character or an editing command and reports whether it was handled.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.List;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public final class TxActionHandler extends fp1 implements ho1 {
    /**
     * Picks the branch of H; it is fixed at construction, so one instance always performs the same
     * action.
     */
    public final byte opcode;

    /**
     * The first six arguments go unchanged to fp1; only the opcode is kept here, narrowed to a
     * byte.
     */
    public TxActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.opcode = opcode;
    }

    /**
     * Returns yh5.a for opcodes 0 to 14 and a boxed Boolean from the key-event branch, so callers
     * must know which opcode they built.
     */
    @Override
    public final Object H(Object obj) {
        yh5 unit = yh5.a;
        // Stored as the new selection by opcodes 11 and 12 once the selected items have been read.
        a91 empty = a91.l;
        byte b = this.opcode;
        Object receiver = this.m;
        switch (b) {
            case 0: {
                List list = (List) obj;
                // getClass on the argument and the receiver throws NullPointerException on null
                // before any work is started.
                list.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                // The task is passed to t40.E together with vh0.i0 of the view model; the returned
                // value is dropped, so the call returns at once.
                t40.E(vh0.i0(txViewModel), null, null, new TxViewModelTask(txViewModel, list, null, (byte) 1), 3);
                return unit;
            }
            case 1: {
                RecurringRule recurringRule = (RecurringRule) obj;
                recurringRule.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                // Read from the system clock in the default time zone, so the date suggested for
                // the form depends on the device's zone.
                LocalDate today = LocalDate.now();
                nw4 formState = txViewModel.formState;
                // The rule's id fills the form's first slot and its label the second, in that
                // order, matching the argument order of RecurringFormState.
                String title = recurringRule.id;
                String note = recurringRule.label;
                TxKind txKind = recurringRule.kind;
                // Integer division truncates toward zero: 12345 paisa becomes "123", 99 becomes
                // "0" and -150 becomes "-1", so any remainder below 100 is dropped from the form.
                String amountText = String.valueOf(recurringRule.amountPaisa / 100);
                Category category = recurringRule.category;
                String categoryId = category != null ? category.id : null;
                PaymentMethod paymentMethod = recurringRule.paymentMethod;
                int dayOfMonth = recurringRule.dayOfMonth;
                int intervalMonths = recurringRule.cycleMonths;
                boolean active = recurringRule.remindTopUp;
                today.getClass();
                // plusMonths clamps to the last valid day of the target month, so the window runs
                // from today through cycleMonths months ahead.
                LocalDate until = today.plusMonths(recurringRule.cycleMonths);
                LocalDate nextDate = (LocalDate) tb0.k0(RecurrenceUtils.occurrences(recurringRule, today, until));
                // When tb0.k0 yields null for the occurrences in that window, the form falls back
                // to the rule's startDate.
                LocalDate date = nextDate == null ? recurringRule.startDate : nextDate;
                RecurringFormState form = new RecurringFormState(title, note, txKind, amountText, categoryId, paymentMethod, dayOfMonth, intervalMonths, date, active);
                // Replaces the form outright with no retry loop, discarding any form that was
                // already open.
                formState.j(null, form);
                return unit;
            }
            case 2: {
                String title = (String) obj;
                title.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                nw4 formState = txViewModel.formState;
                Object value;
                RecurringFormState form;
                // Reads the form, builds a changed copy and retries until formState.h accepts the
                // value it read with the new one, so an edit made meanwhile is never overwritten;
                // a null form stays null, dropping edits when no form is open.
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, title, null, null, null, null, 0, 0, null, false, 1021) : null));
                return unit;
            }
            case 3: {
                // Unboxing throws on null, which takes the place of the explicit getClass check
                // the other cases use.
                boolean active = ((Boolean) obj).booleanValue();
                nw4 formState = ((TxViewModel) receiver).formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, null, null, null, null, null, 0, 0, null, active, 511) : null));
                return unit;
            }
            case 4: {
                TxKind txKind = (TxKind) obj;
                txKind.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                nw4 formState = txViewModel.formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, null, txKind, null, null, null, 0, 0, null, false, 1019) : null));
                return unit;
            }
            case 5: {
                String input = (String) obj;
                // Only this argument and the receiver are null-checked; the digit filtering runs
                // inside the loop, so it is repeated on every retry.
                input.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                nw4 formState = txViewModel.formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    RecurringFormState current = (RecurringFormState) value;
                    if (current == null) {
                        form = null;
                    } else {
                        // keep only the digits, without leading zeros, at most 9 of them
                        StringBuilder sb = new StringBuilder();
                        int length = input.length();
                        for (int i = 0; i < length; i++) {
                            char ch = input.charAt(i);
                            // Character.isDigit accepts Unicode digits from any script, not just 0
                            // to 9, so such characters survive the filter; for example "a1,2b0"
                            // keeps "120".
                            if (Character.isDigit(ch)) {
                                sb.append(ch);
                            }
                        }
                        form = RecurringFormState.copy(current, null, null, hy4.L0(hy4.O0(sb.toString(), '0'), 9), null, null, 0, 0, null, false, 1015);
                    }
                } while (!formState.h(value, form));
                return unit;
            }
            case 6: {
                // Unlike most cases there is no null check here, so a null category id is passed
                // straight into the copy.
                String categoryId = (String) obj;
                nw4 formState = ((TxViewModel) receiver).formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, null, null, null, categoryId, null, 0, 0, null, false, 1007) : null));
                return unit;
            }
            case 7: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                paymentMethod.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                nw4 formState = txViewModel.formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, null, null, null, null, paymentMethod, 0, 0, null, false, 991) : null));
                return unit;
            }
            case 8: {
                // Any Number is accepted and truncated by intValue before qp2.o is applied with
                // the bounds 1 and 31.
                int dayOfMonth = ((Number) obj).intValue();
                nw4 formState = ((TxViewModel) receiver).formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, null, null, null, null, null, qp2.o(dayOfMonth, 1, 31), 0, null, false, 959) : null));
                return unit;
            }
            case 9: {
                int intervalIndex = ((Number) obj).intValue();
                nw4 formState = ((TxViewModel) receiver).formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    RecurringFormState current = (RecurringFormState) value;
                    if (current == null) {
                        form = null;
                    } else {
                        RepeatInterval.Companion.getClass();
                        // The picker index is turned into a RepeatInterval by fromIndex, and only
                        // its months value is stored in the form.
                        form = RecurringFormState.copy(current, null, null, null, null, null, 0, RepeatIntervalCompanion.fromIndex(intervalIndex).months, null, false, 895);
                    }
                } while (!formState.h(value, form));
                return unit;
            }
            case 10: {
                LocalDate localDate = (LocalDate) obj;
                localDate.getClass();
                TxViewModel txViewModel = (TxViewModel) receiver;
                txViewModel.getClass();
                nw4 formState = txViewModel.formState;
                Object value;
                RecurringFormState form;
                do {
                    value = formState.getValue();
                    form = (RecurringFormState) value;
                } while (!formState.h(value, form != null ? RecurringFormState.copy(form, null, null, null, null, null, localDate.getDayOfMonth(), 0, localDate, false, 703) : null));
                return unit;
            }
            case 11: {
                String categoryId = (String) obj;
                TxListModel txListModel = (TxListModel) receiver;
                nw4 selection = txListModel.selectedItems;
                // The selected items are read before the selection is replaced, so the task
                // receives what was selected at the time of the call.
                List list = tb0.O0((Iterable) selection.getValue());
                // With nothing selected the selection is left as it is and no task starts.
                if (!list.isEmpty()) {
                    selection.j(null, empty);
                    // Tag 25 carries the category id; opcode 12 builds the same kind of block with
                    // tag 26 and a payment method.
                    t40.E(vh0.i0(txListModel), null, null, new SuspendBlock(txListModel, list, categoryId, null, (byte) 25), 3);
                }
                return unit;
            }
            case 12: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                paymentMethod.getClass();
                TxListModel txListModel = (TxListModel) receiver;
                txListModel.getClass();
                nw4 selection = txListModel.selectedItems;
                List list = tb0.O0((Iterable) selection.getValue());
                if (!list.isEmpty()) {
                    selection.j(null, empty);
                    t40.E(vh0.i0(txListModel), null, null, new SuspendBlock(txListModel, list, paymentMethod, null, (byte) 26), 3);
                }
                return unit;
            }
            case 13: {
                long position = ((ni3) obj).a;
                z45 node = (z45) receiver;
                node.getClass();
                // When pw.w yields null for e55.a, nothing is launched and the position is
                // ignored.
                d55 localValue = (d55) pw.w(node, e55.a);
                if (localValue != null) {
                    y45 handler = new y45(node, position);
                    // The work is started on node.z0() and receives the position, the found value
                    // and the y45 built from the same node and position.
                    t40.E(node.z0(), null, null, new v(node, position, localValue, handler, null), 3);
                }
                return unit;
            }
            case 14: {
                // The callback is forwarded without a null check.
                ho1 callback = (ho1) obj;
                ((s45) receiver).b.a(callback);
                return unit;
            }
            default: {
                KeyEvent keyEvent = ((zh2) obj).a;
                c65 input = (c65) receiver;
                x75 holder = input.f;
                boolean editable = input.d;
                bd0 command;
                // Only key-down events (action 0) that produce a printable character are typed;
                // keys with no character report 0, which isISOControl treats as a control code, so
                // they go to the command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    ks0 deadKeys = input.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is Android's combining-accent flag; masking it off with
                    // Integer.MAX_VALUE leaves the accent character, and this key produces no text
                    // by itself.
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        // a dead key: remember it to combine with the next character
                        deadKeys.a = Integer.valueOf(Integer.MAX_VALUE & unicodeChar);
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar != null) {
                            deadKeys.a = null;
                            // getDeadChar returns 0 when the accent cannot combine with the
                            // character, so a dead acute then "e" types the combined letter, while
                            // one that cannot combine types the plain character and drops the
                            // accent.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                            Integer combined = Integer.valueOf(deadChar);
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int codePointValue = codePoint.intValue();
                        StringBuilder sb = new StringBuilder();
                        // appendCodePoint writes characters outside the basic plane as a surrogate
                        // pair, so the committed string can be two chars long.
                        sb.appendCodePoint(codePointValue);
                        command = new bd0(sb.toString(), 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // The result is true only when a character is committed or a mapped command runs;
                // non-editable input, unmapped keys and events where y62.D is not 2 all give
                // false.
                boolean handled;
                if (command != null) {
                    // When the input is not editable the typed character is not committed and
                    // false is returned.
                    if (editable) {
                        input.a(t40.G(command));
                        holder.a = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (y62.D(keyEvent) == 2) {
                    om platformMapping = fg5.O;
                    int modifiers = a84.y(keyEvent);
                    int firstFlag = u43.B;
                    yh2 keyCommand;
                    // Commands are looked up in stages, and each later stage runs only while the
                    // command is still null: modifiers 9 and 1 first, then the s, r and E keys,
                    // then modifiers 10, 2, 8 and 1, then the clipboard and plain-key table.
                    if (modifiers == 9) {
                        long key = nd4.f(keyEvent.getKeyCode());
                        if (xh2.a(key, xh2.f)) {
                            keyCommand = yh2.SELECT_LINE_LEFT;
                        } else if (xh2.a(key, xh2.g)) {
                            keyCommand = yh2.SELECT_LINE_RIGHT;
                        } else if (xh2.a(key, xh2.d)) {
                            keyCommand = yh2.SELECT_HOME;
                        } else if (xh2.a(key, xh2.e)) {
                            keyCommand = yh2.SELECT_END;
                        } else {
                            keyCommand = null;
                        }
                    } else if (modifiers == 1) {
                        long key = nd4.f(keyEvent.getKeyCode());
                        if (xh2.a(key, xh2.f)) {
                            keyCommand = yh2.LINE_LEFT;
                        } else if (xh2.a(key, xh2.g)) {
                            keyCommand = yh2.LINE_RIGHT;
                        } else if (xh2.a(key, xh2.d)) {
                            keyCommand = yh2.HOME;
                        } else if (xh2.a(key, xh2.e)) {
                            keyCommand = yh2.END;
                        } else if (xh2.a(key, xh2.s)) {
                            keyCommand = yh2.DELETE_FROM_LINE_START;
                        } else {
                            keyCommand = null;
                        }
                    } else {
                        keyCommand = null;
                    }
                    if (keyCommand == null) {
                        sv5 fallbackMapping = qe5.f;
                        int secondFlag = u43.C;
                        int editModifiers = a84.y(keyEvent);
                        long editKey = nd4.f(keyEvent.getKeyCode());
                        boolean isDeleteKey = xh2.a(editKey, xh2.s);
                        yh2 newLine = yh2.NEW_LINE;
                        yh2 deletePrevChar = yh2.DELETE_PREV_CHAR;
                        if (isDeleteKey) {
                            // For key s, modifiers 0, 8 and 12 map to DELETE_PREV_CHAR, 2 and 10
                            // to DELETE_PREV_WORD, and any other value falls through to the later
                            // stages.
                            if (editModifiers != 0 && editModifiers != 8) {
                                int thirdFlag = u43.D;
                                if (editModifiers != 12) {
                                    if (editModifiers == 2 || editModifiers == 10) {
                                        keyCommand = yh2.DELETE_PREV_WORD;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else {
                                    keyCommand = deletePrevChar;
                                }
                            } else {
                                keyCommand = deletePrevChar;
                            }
                        } else if (!xh2.a(editKey, xh2.r) && !xh2.a(editKey, xh2.E)
                                || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                            // Keys r and E give NEW_LINE only with modifiers 0, 8, 2 or 10; any
                            // other key or modifier falls through.
                            keyCommand = null;
                        } else {
                            keyCommand = newLine;
                        }
                        if (keyCommand == null) {
                            int navModifiers = a84.y(keyEvent);
                            yh2 selectLineStart = yh2.SELECT_LINE_START;
                            yh2 selectLineEnd = yh2.SELECT_LINE_END;
                            if (navModifiers == 10) {
                                long key = nd4.f(keyEvent.getKeyCode());
                                if (xh2.a(key, xh2.f) || xh2.a(key, xh2.H)) {
                                    keyCommand = yh2.SELECT_LEFT_WORD;
                                } else if (xh2.a(key, xh2.g) || xh2.a(key, xh2.I)) {
                                    keyCommand = yh2.SELECT_RIGHT_WORD;
                                } else if (xh2.a(key, xh2.d) || xh2.a(key, xh2.F)) {
                                    keyCommand = yh2.SELECT_PREV_PARAGRAPH;
                                } else if (xh2.a(key, xh2.e) || xh2.a(key, xh2.G)) {
                                    keyCommand = yh2.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (navModifiers == 2) {
                                long key = nd4.f(keyEvent.getKeyCode());
                                if (xh2.a(key, xh2.f) || xh2.a(key, xh2.H)) {
                                    keyCommand = yh2.LEFT_WORD;
                                } else if (xh2.a(key, xh2.g) || xh2.a(key, xh2.I)) {
                                    keyCommand = yh2.RIGHT_WORD;
                                } else if (xh2.a(key, xh2.d) || xh2.a(key, xh2.F)) {
                                    keyCommand = yh2.PREV_PARAGRAPH;
                                } else if (xh2.a(key, xh2.e) || xh2.a(key, xh2.G)) {
                                    keyCommand = yh2.NEXT_PARAGRAPH;
                                } else if (xh2.a(key, xh2.k)) {
                                    keyCommand = deletePrevChar;
                                } else if (xh2.a(key, xh2.t)) {
                                    keyCommand = yh2.DELETE_NEXT_WORD;
                                } else if (xh2.a(key, xh2.B)) {
                                    keyCommand = yh2.DESELECT;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (navModifiers == 8) {
                                long key = nd4.f(keyEvent.getKeyCode());
                                if (xh2.a(key, xh2.v) || xh2.a(key, xh2.J)) {
                                    keyCommand = selectLineStart;
                                } else if (xh2.a(key, xh2.w) || xh2.a(key, xh2.K)) {
                                    keyCommand = selectLineEnd;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (navModifiers == 1 && xh2.a(nd4.f(keyEvent.getKeyCode()), xh2.t)) {
                                keyCommand = yh2.DELETE_TO_LINE_END;
                            } else {
                                keyCommand = null;
                            }
                            if (keyCommand == null) {
                                Object mappingValue = fallbackMapping.m;
                                int clipboardModifiers = a84.y(keyEvent);
                                // REDO is set ahead of time: with modifiers 10 it is kept only for
                                // key o, and with modifiers 2 it is kept for key n, while key o
                                // gives UNDO.
                                keyCommand = yh2.REDO;
                                if (clipboardModifiers != 10) {
                                    yh2 copy = yh2.COPY;
                                    yh2 cut = yh2.CUT;
                                    yh2 paste = yh2.PASTE;
                                    if (clipboardModifiers == 2) {
                                        long key = nd4.f(keyEvent.getKeyCode());
                                        if (xh2.a(key, xh2.j) || xh2.a(key, xh2.x) || xh2.a(key, xh2.N)) {
                                            keyCommand = copy;
                                        } else if (!xh2.a(key, xh2.l)) {
                                            if (xh2.a(key, xh2.m)) {
                                                keyCommand = cut;
                                            } else if (xh2.a(key, xh2.i)) {
                                                keyCommand = yh2.SELECT_ALL;
                                            } else if (!xh2.a(key, xh2.n)) {
                                                if (xh2.a(key, xh2.o)) {
                                                    keyCommand = yh2.UNDO;
                                                } else {
                                                    keyCommand = null;
                                                }
                                            }
                                        } else {
                                            keyCommand = paste;
                                        }
                                    } else if (clipboardModifiers == 8) {
                                        long key = nd4.f(keyEvent.getKeyCode());
                                        if (xh2.a(key, xh2.f) || xh2.a(key, xh2.H)) {
                                            keyCommand = yh2.SELECT_LEFT_CHAR;
                                        } else if (xh2.a(key, xh2.g) || xh2.a(key, xh2.I)) {
                                            keyCommand = yh2.SELECT_RIGHT_CHAR;
                                        } else if (xh2.a(key, xh2.d) || xh2.a(key, xh2.F)) {
                                            keyCommand = yh2.SELECT_UP;
                                        } else if (xh2.a(key, xh2.e) || xh2.a(key, xh2.G)) {
                                            keyCommand = yh2.SELECT_DOWN;
                                        } else if (xh2.a(key, xh2.C) || xh2.a(key, xh2.L)) {
                                            keyCommand = yh2.SELECT_PAGE_UP;
                                        } else if (xh2.a(key, xh2.D) || xh2.a(key, xh2.M)) {
                                            keyCommand = yh2.SELECT_PAGE_DOWN;
                                        } else if (xh2.a(key, xh2.v) || xh2.a(key, xh2.J)) {
                                            keyCommand = selectLineStart;
                                        } else if (xh2.a(key, xh2.w) || xh2.a(key, xh2.K)) {
                                            keyCommand = selectLineEnd;
                                        } else if (!xh2.a(key, xh2.x) && !xh2.a(key, xh2.N)) {
                                            keyCommand = null;
                                        } else {
                                            keyCommand = paste;
                                        }
                                    } else if (clipboardModifiers != 0) {
                                        keyCommand = null;
                                    } else {
                                        long key = nd4.f(keyEvent.getKeyCode());
                                        if (xh2.a(key, xh2.f) || xh2.a(key, xh2.H)) {
                                            keyCommand = yh2.LEFT_CHAR;
                                        } else if (xh2.a(key, xh2.g) || xh2.a(key, xh2.I)) {
                                            keyCommand = yh2.RIGHT_CHAR;
                                        } else if (xh2.a(key, xh2.d) || xh2.a(key, xh2.F)) {
                                            keyCommand = yh2.UP;
                                        } else if (xh2.a(key, xh2.e) || xh2.a(key, xh2.G)) {
                                            keyCommand = yh2.DOWN;
                                        } else if (xh2.a(key, xh2.h)) {
                                            keyCommand = yh2.CENTER;
                                        } else if (xh2.a(key, xh2.C) || xh2.a(key, xh2.L)) {
                                            keyCommand = yh2.PAGE_UP;
                                        } else if (xh2.a(key, xh2.D) || xh2.a(key, xh2.M)) {
                                            keyCommand = yh2.PAGE_DOWN;
                                        } else if (xh2.a(key, xh2.v) || xh2.a(key, xh2.J)) {
                                            keyCommand = yh2.LINE_START;
                                        } else if (xh2.a(key, xh2.w) || xh2.a(key, xh2.K)) {
                                            keyCommand = yh2.LINE_END;
                                        } else if (xh2.a(key, xh2.r) || xh2.a(key, xh2.E)) {
                                            keyCommand = newLine;
                                        } else if (xh2.a(key, xh2.s)) {
                                            keyCommand = deletePrevChar;
                                        } else if (xh2.a(key, xh2.t)) {
                                            keyCommand = yh2.DELETE_NEXT_CHAR;
                                        } else if (!xh2.a(key, xh2.A)) {
                                            if (xh2.a(key, xh2.y)) {
                                                keyCommand = cut;
                                            } else if (xh2.a(key, xh2.z)) {
                                                keyCommand = copy;
                                            } else if (xh2.a(key, xh2.p)) {
                                                keyCommand = yh2.TAB;
                                            } else {
                                                keyCommand = null;
                                            }
                                        } else {
                                            keyCommand = paste;
                                        }
                                    }
                                } else if (!xh2.a(nd4.f(keyEvent.getKeyCode()), xh2.o)) {
                                    keyCommand = null;
                                }
                            }
                        }
                    }
                    // A command runs when its l is false or the input is editable; otherwise the
                    // event is reported as not handled.
                    if (keyCommand != null && (!keyCommand.l || editable)) {
                        o64 result = new o64();
                        // The result starts as true, and after the action runs the method returns
                        // whatever value result.l then holds.
                        result.l = true;
                        f6 action = new f6(keyCommand, input, result, (byte) 23);
                        d75 value = input.c;
                        // The command runs against an f65 built from the current value, so the
                        // stored value is untouched until the check below.
                        f65 prepared = new f65(value, input.g, input.a.d(), holder);
                        action.H(prepared);
                        boolean sameSelection = y75.b(prepared.f, value.b);
                        uh text = prepared.g;
                        // only report a new value when the selection or the text changed
                        if (!sameSelection || !r72.i(text, value.a)) {
                            // d75.a builds the new value from the edited text and the new
                            // selection, and it is passed to input.j.
                            input.j.H(d75.a(value, text, prepared.f, 4));
                        }
                        // input.h.e is set after every command that runs, even one that left the
                        // text and selection unchanged.
                        input.h.e = true;
                        handled = result.l;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Autoboxed to Boolean, the only case in which H returns something other than
                // yh5.a.
                return handled;
            }
        }
    }
}
