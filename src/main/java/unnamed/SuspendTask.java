/*
 * Gathers thirteen suspendable jobs, picked by kind 0 to 12, in one class. C asks r for a fresh
 * task of the same kind and input, then immediately runs that task's body x with yh5.a. For kinds
 * 0, 5, 6, 7 and 9 the fresh task keeps this receiver; for the others, the receiver is the first
 * argument given to C. The bodies write settings and release details through bb3, write and delete
 * receipt files, update a selected month, swap a job held in an atomic slot, and run a block under
 * a thread state or start one on a dispatcher.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

public final class SuspendTask extends y05 implements ko1 {
    /**
     * Selects the branch taken in C, r and x, and r copies it into every task it builds. Any value
     * outside 0 to 11 falls to the default branches, which r rebuilds as kind 12.
     */
    public final byte kind;
    /**
     * Not final, because kinds 1, 2, 3, 4, 8, 10, 11 and 12 receive it from the value passed to r
     * after construction. x casts it to a different type for each kind.
     */
    public Object receiver;
    public final Object input;

    public SuspendTask(Object receiver, Object input, lk0 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
    }

    // The receiver is assigned after construction.
    public SuspendTask(byte kind, lk0 completion, Object input) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
    }

    /**
     * Never runs this instance's own body: it builds a copy through r, bound to p1 and the new
     * completion, and runs that copy. Kinds 0, 1, 2, 3, 4, 6 and 8 return what x returns. The
     * remaining kinds run x and then return yh5.a.
     */
    @Override
    public final Object C(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, scope)).x(yh5.a);
            }
            case 1: {
                Object value = p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, value)).x(yh5.a);
            }
            case 2: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, scope)).x(yh5.a);
            }
            case 3: {
                iw4 state = (iw4) p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, state)).x(yh5.a);
            }
            case 4: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, scope)).x(yh5.a);
            }
            case 5: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                ((SuspendTask) r(completion, scope)).x(yh5.a);
                return yh5.a;
            }
            case 6: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, scope)).x(yh5.a);
            }
            case 7: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                ((SuspendTask) r(completion, scope)).x(yh5.a);
                return yh5.a;
            }
            case 8: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                return ((SuspendTask) r(completion, scope)).x(yh5.a);
            }
            case 9: {
                am0 scope = (am0) p1;
                lk0 completion = (lk0) p2;
                ((SuspendTask) r(completion, scope)).x(yh5.a);
                return yh5.a;
            }
            case 10: {
                bb3 preferences = (bb3) p1;
                lk0 completion = (lk0) p2;
                ((SuspendTask) r(completion, preferences)).x(yh5.a);
                return yh5.a;
            }
            case 11: {
                bb3 preferences = (bb3) p1;
                lk0 completion = (lk0) p2;
                ((SuspendTask) r(completion, preferences)).x(yh5.a);
                return yh5.a;
            }
            default: {
                bb3 preferences = (bb3) p1;
                lk0 completion = (lk0) p2;
                ((SuspendTask) r(completion, preferences)).x(yh5.a);
                return yh5.a;
            }
        }
    }

    /**
     * Builds the task that C runs. For kinds 0, 5, 6, 7 and 9, value is ignored and both receiver
     * and input are copied. For the other kinds, value becomes the new receiver, so the object
     * passed to C reaches x as its receiver.
     */
    @Override
    public final lk0 r(lk0 completion, Object value) {
        switch (kind) {
            case 0: {
                p7 target = (p7) receiver;
                String key = (String) input;
                return new SuspendTask(target, key, completion, (byte) 0);
            }
            case 1: {
                u00 argument = (u00) input;
                SuspendTask task = new SuspendTask((byte) 1, completion, argument);
                task.receiver = value;
                return task;
            }
            case 2: {
                qo0 argument = (qo0) input;
                SuspendTask task = new SuspendTask((byte) 2, completion, argument);
                task.receiver = value;
                return task;
            }
            case 3: {
                iw4 argument = (iw4) input;
                SuspendTask task = new SuspendTask((byte) 3, completion, argument);
                task.receiver = value;
                return task;
            }
            case 4: {
                DispatchTask2 argument = (DispatchTask2) input;
                SuspendTask task = new SuspendTask((byte) 4, completion, argument);
                task.receiver = value;
                return task;
            }
            case 5: {
                ReceiptStore store = (ReceiptStore) receiver;
                String name = (String) input;
                return new SuspendTask(store, name, completion, (byte) 5);
            }
            case 6: {
                ReceiptStore store = (ReceiptStore) receiver;
                Uri uri = (Uri) input;
                return new SuspendTask(store, uri, completion, (byte) 6);
            }
            case 7: {
                bf0 target = (bf0) receiver;
                py2 argument = (py2) input;
                return new SuspendTask(target, argument, completion, (byte) 7);
            }
            case 8: {
                ko1 argument = (ko1) input;
                SuspendTask task = new SuspendTask((byte) 8, completion, argument);
                task.receiver = value;
                return task;
            }
            case 9: {
                MonthState state = (MonthState) receiver;
                nb3 argument = (nb3) input;
                return new SuspendTask(state, argument, completion, (byte) 9);
            }
            case 10: {
                SettingChoice argument = (SettingChoice) input;
                SuspendTask task = new SuspendTask((byte) 10, completion, argument);
                task.receiver = value;
                return task;
            }
            case 11: {
                SettingOption argument = (SettingOption) input;
                SuspendTask task = new SuspendTask((byte) 11, completion, argument);
                task.receiver = value;
                return task;
            }
            default: {
                ReleaseInfo argument = (ReleaseInfo) input;
                SuspendTask task = new SuspendTask((byte) 12, completion, argument);
                task.receiver = value;
                return task;
            }
        }
    }

    /**
     * Runs the body for kind, using receiver and input as r set them. Each branch first hands
     * result to fm2.C.
     */
    @Override
    public final Object x(Object result) {
        switch (kind) {
            case 0: {
                fm2.C(result);
                p7 target = (p7) receiver;
                String key = (String) input;
                return target.d.b(key);
            }
            case 1: {
                u00 argument = (u00) input;
                fm2.C(result);
                // Returns true whenever a receiver is present. argument.g() is consulted only when
                // the receiver is null.
                return receiver != null || argument.g();
            }
            case 2: {
                fm2.C(result);
                am0 scope = (am0) receiver;
                qo0 holder = (qo0) input;
                // Takes the job currently held in holder.b and leaves the slot empty. It then
                // starts a new coroutine on scope, giving it the taken job (possibly null) and
                // holder.
                ua2 replaced = (ua2) holder.b.getAndSet((Object) null);
                uv4 started = t40.E(scope, null, null, new ExpenseSyncCoroutine(replaced, holder, null, (byte) 2), 3);
                boolean casOk = false;
                // Installs the new job only into an empty slot. A failed compare-and-set that
                // still reads null is retried. A non-null value means the slot was filled in the
                // meantime, so the loop stops, casOk stays false and the started job is not
                // stored.
                while (true) {
                    if (holder.b.compareAndSet((Object) null, started)) {
                        casOk = true;
                        break;
                    }
                    if (holder.b.get() != null) {
                        break;
                    }
                }
                return casOk;
            }
            case 3: {
                fm2.C(result);
                iw4 current = (iw4) receiver;
                iw4 limit = (iw4) input;
                // A true result needs current to be a dp0 whose a is at most limit's a. For
                // example, 3 and 5 give true, while 6 and 5 give false. limit is cast only after
                // current passes the instanceof test, so a non-dp0 current gives false without
                // touching limit.
                return (current instanceof dp0) && ((dp0) current).a <= ((dp0) limit).a;
            }
            case 4: {
                am0 scope = (am0) receiver;
                fm2.C(result);
                ql0 baseContext = scope.c();
                DispatchTask2 block = (DispatchTask2) input;
                try {
                    // The never-taken throw lets Java accept the InterruptedException catch below,
                    // since a checked exception can only be caught where its try block can throw
                    // it.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    g95 threadState = new g95();
                    // threadState.q is set from scope's context before the state is read.
                    // block.run() executes on the calling thread.
                    threadState.q = vh0.k0(vh0.h0(baseContext), true, threadState);
                    do {
                        // Spins on the int at offset g95.r. A value of 0 is swapped for 0 and
                        // accepted, and 2 or 3 are accepted as read. Any other value goes to
                        // g95.p, and the call ends with an exception.
                        int s = mn.a.getIntVolatile(threadState, g95.r);
                        if (s == 0) {
                            if (mn.a.compareAndSwapInt(threadState, g95.r, s, 0)) {
                                break;
                            }
                        } else {
                            if (s != 2 && s != 3) {
                                g95.p(s);
                                throw null;
                            }
                            break;
                        }
                    } while (true);
                    try {
                        return block.run();
                    } finally {
                        // threadState.o() follows every run of the block, whether it returns or
                        // throws.
                        threadState.o();
                    }
                } catch (InterruptedException e) {
                    // An interrupt becomes a CancellationException that carries the interrupt as
                    // its cause and is thrown without being declared.
                    throw sneakyThrow(new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e));
                }
            }
            case 5: {
                fm2.C(result);
                Iterable extensions = ReceiptFiles.extensions;
                ReceiptStore store = (ReceiptStore) receiver;
                String name = (String) input;
                // Deletes name.extension in the store's directory for each entry in
                // ReceiptFiles.extensions. File.delete returns false instead of throwing for a
                // missing file, and those results are ignored, so absent variants are skipped.
                Iterator iterator = extensions.iterator();
                while (iterator.hasNext()) {
                    String extension = (String) iterator.next();
                    new File(store.directory(), name + "." + extension).delete();
                }

                return yh5.a;
            }
            case 6: {
                fm2.C(result);
                String name = UUID.randomUUID().toString();
                name.getClass();
                ReceiptStore store = (ReceiptStore) receiver;
                File file = new File(store.directory(), name.concat(".webp"));
                Uri uri = (Uri) input;
                // Written to a ".partial" file first, then renamed into place.
                File partial = new File(file.getParentFile(), file.getName() + ".partial");
                Object outcome;
                try {
                    // Success needs both a true result from copyToFile and a non-empty partial
                    // file. An empty copy is deleted and reported as false, and so is a failed
                    // rename.
                    if (SpacerComposable.copyToFile(new WorkItem(store, uri, (byte) 27), partial)
                            && partial.length() != 0L) {
                        if (!partial.renameTo(file)) {
                            partial.delete();
                            outcome = false;
                        } else {
                            outcome = true;
                        }
                    } else {
                        partial.delete();
                        outcome = false;
                    }
                } catch (Throwable e) {
                    // Any throwable from copying or renaming becomes a vb4 that wraps it. The
                    // wb4.a check below then turns it into a log entry, a deleted partial file and
                    // false.
                    outcome = new vb4(e);
                }
                if (wb4.a(outcome) != null) {
                    Log.w("Receipts", "could not write " + file.getName(), wb4.a(outcome));
                    partial.delete();
                    outcome = false;
                }
                return (Boolean) outcome ? "receipt://".concat(name) : null;
            }
            case 7: {
                fm2.C(result);
                bf0 target = (bf0) receiver;
                py2 argument = (py2) input;
                // n is set before a() is called, so a() sees the new argument.
                target.n = argument;
                target.a();
                return yh5.a;
            }
            case 8: {
                fm2.C(result);
                am0 scope = (am0) receiver;
                ko1 block = (ko1) input;
                // Looks up the s24.q element of scope's context. getClass throws
                // NullPointerException when it is absent, and the cast requires it to be a tl0.
                ol0 element = scope.c().I(s24.q);
                element.getClass();
                tl0 dispatcher = (tl0) element;
                cb2 deferred = nd4.d();
                ye3 start = new ye3(deferred, block, null, (byte) 6);
                // Starts block through ye3 on the dispatcher in UNDISPATCHED mode, with deferred
                // handed to ye3. If deferred is still an o22 afterwards, the result comes from
                // vh0.m0 with a j7 that wraps deferred, and an interrupt loops back to check
                // again.
                t40.D(rr1.l, dispatcher, dm0.UNDISPATCHED, start);
                while (true) {
                    if (deferred.O() instanceof o22) {
                        try {
                            // As in kind 4, this never-taken throw only makes the
                            // InterruptedException catch legal.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            j7 wait = new j7((byte) 13, null, deferred);
                            return vh0.m0(dispatcher, wait);
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }
                    break;
                }
                // Once deferred is no longer o22, a kd0 state rethrows its a, and any other state
                // goes through u43.n0 and is returned. The fail call is reached only if the state
                // is still o22.
                Object state = deferred.O();
                if (!(state instanceof o22)) {
                    if (state instanceof kd0) {
                        throw sneakyThrow(((kd0) state).a);
                    }
                    return u43.n0(state);
                }
                Preconditions.fail("This job has not completed yet");
                return null;
            }
            case 9: {
                fm2.C(result);
                MonthState state = (MonthState) receiver;
                nb3 source = (nb3) input;
                // Writes the source's month into selectedMonth only when r72.i finds the two
                // values unequal, so an unchanged month causes no write. The getClass calls make a
                // null state or month throw NullPointerException.
                YearMonth month = (YearMonth) source.getValue();
                state.getClass();
                month.getClass();
                nw4 selected = state.selectedMonth;
                if (!r72.i(selected.getValue(), month)) {
                    selected.j(null, month);
                }
                return yh5.a;
            }
            case 10: {
                bb3 preferences = (bb3) receiver;
                fm2.C(result);
                AppSettings.getInstance();
                String code = ((SettingChoice) input).code;
                // Only the choice's code string is stored, under AppSettings.choiceKey.
                preferences.d(AppSettings.choiceKey, code);
                return yh5.a;
            }
            case 11: {
                bb3 preferences = (bb3) receiver;
                fm2.C(result);
                AppSettings.getInstance();
                SettingOption option = (SettingOption) input;
                String code = option.code;
                // Works like kind 10, but the option's code is stored under AppSettings.optionKey.
                preferences.d(AppSettings.optionKey, code);
                return yh5.a;
            }
            default: {
                bb3 preferences = (bb3) receiver;
                fm2.C(result);
                UpdateChecker.getInstance().getClass();
                // Records the check time in epoch milliseconds first. The release's version code,
                // name and date follow, each under its own UpdateChecker key.
                long now = System.currentTimeMillis();
                Long checkedAt = now;
                gw3 checkedAtKey = UpdateChecker.checkedAtKey;
                preferences.d(checkedAtKey, checkedAt);
                UpdateChecker.getInstance().getClass();
                ReleaseInfo release = (ReleaseInfo) input;
                int versionCode = release.versionCode;
                Integer boxedCode = versionCode;
                gw3 codeKey = UpdateChecker.latestCodeKey;
                preferences.d(codeKey, boxedCode);
                UpdateChecker.getInstance().getClass();
                String versionName = release.versionName;
                gw3 nameKey = UpdateChecker.latestNameKey;
                preferences.d(nameKey, versionName);
                UpdateChecker.getInstance().getClass();
                String date = release.date;
                gw3 dateKey = UpdateChecker.latestDateKey;
                preferences.d(dateKey, date);
                List notes = release.notes;
                // Only one note is kept, the one tb0.k0 picks from notes. When tb0.k0 gives null,
                // noteKey is removed from preferences.a after preferences.b(), so a note stored
                // for an earlier release does not remain.
                String firstNote = (String) tb0.k0(notes);
                gw3 noteKey = UpdateChecker.latestNoteKey;
                if (firstNote != null) {
                    UpdateChecker.getInstance().getClass();
                    preferences.d(noteKey, firstNote);
                } else {
                    UpdateChecker.getInstance().getClass();
                    noteKey.getClass();
                    preferences.b();
                    preferences.a.remove(noteKey);
                }
                return yh5.a;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers can write throw
        // sneakyThrow(...) without a throws clause. The original throwable, checked or not,
        // propagates unchanged, and the method never returns.
        throw (T) thrown;
    }
}
