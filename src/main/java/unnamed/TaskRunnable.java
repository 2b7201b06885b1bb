/*
 * A single callable type whose kind byte picks one of twenty behaviours, each using the two
 * objects fixed at construction plus the call argument. Several cases return further BoundAction
 * or DisposableAction objects with their own kind bytes. Case 9 creates another TaskRunnable of
 * kind 5 that remembers the registering thread. The other cases include observer registration,
 * lock-guarded cache updates, handing off a pending float, and database writes that receive a
 * connection row as the argument.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.quasabex.expensetracker.data.local.TransactionDao_Impl;
import net.quasabex.expensetracker.data.local.TransactionEntity;

public final class TaskRunnable implements ClickHandler {
    public final byte kind;
    /**
     * The types of first and second depend on kind; each case casts them to what it expects.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScopeBinding scopeBinding = (ScopeBinding) obj;
                OccurrenceUtils.bind(scopeBinding, (ComposeHelpers) this.first, ((Wrapper) ((ValueHolder) this.second).ref.get()).value);
                return UnitValue.INSTANCE;
            case 1:
                // Only pairs the form state and validator into a kind-4 action; the argument is
                // ignored.
                return new BoundAction((FormState) this.first, (FormValidator) this.second, (byte) 4);
            case 2:
                ((ClickHandler2) this.first).invoke();
                ClickHandler2 clickHandler2 = (ClickHandler2) this.second;
                // A null second callback counts as true, so the argument is closed unless a
                // present callback returns false.
                if (clickHandler2 == null || ((Boolean) clickHandler2.invoke()).booleanValue()) {
                    ((Closeable) obj).close();
                }
                return UnitValue.INSTANCE;
            case 3:
                return TransactionDao_Impl.executeUpsert((TransactionDao_Impl) this.first, (TransactionEntity) this.second, (RoomRow) obj);
            case 4:
                // Launches the observe block in the given scope with UNDISPATCHED start and
                // returns a new kind-2 token without waiting for it.
                StringUtils.launch((LaunchScope) this.first, null, CoroutineStart.UNDISPATCHED, new ObserveBlock((ObserverRegistry) this.second, null), 1);
                return new Token((byte) 2);
            case 5:
                // Runs the callback inline when called on the thread stored in first. Otherwise it
                // launches the callback in the scope stored in second.
                if (this.first == Thread.currentThread()) {
                    ((ClickHandler2) obj).invoke();
                } else {
                    StringUtils.launch((LaunchScope) this.second, null, null, new CallbackRunner((byte) 5, null, (ClickHandler2) obj), 3);
                }
                return UnitValue.INSTANCE;
            case 6:
                ((ObserverRegistry) this.first).listeners.add((Listener) this.second);
                // The listener is added before returning; the returned kind-7 action is built from
                // the same registry and listener.
                return new BoundAction((ObserverRegistry) this.first, (Listener) this.second, (byte) 7);
            case 7:
                ((ObserverRegistry) this.first).removers.add((ObserverRegistry) this.second);
                return new BoundAction((ObserverRegistry) this.first, (ObserverRegistry) this.second, (byte) 5);
            case 8:
                return new BoundAction((ObserverRegistry) this.first, (Observer) this.second, (byte) 6);
            case 9:
                Host host = (Host) this.first;
                // The registration wraps a kind-5 runner bound to the current thread. Later
                // callbacks on this thread run inline, and those on other threads are launched in
                // the scope.
                Registration registration = new Registration(new TaskRunnable(Thread.currentThread(), (LaunchScope) this.second, (byte) 5));
                ((ListenerHost) host).addListener(registration);
                return new DisposableAction(host, (byte) 12);
            case 10:
                Holder holder = (Holder) this.first;
                Key key = (Key) this.second;
                Result result = (Result) obj;
                // Holding the lock makes the validity check plus the put or remove one step for
                // any other code that synchronizes on the same lock.
                Lock lock = (Lock) holder.lock;
                synchronized (lock) {
                    if (result.isValid()) {
                        ((Reducer) holder.reducer).put(key, result);
                    } else {
                        ((Reducer) holder.reducer).remove(key);
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                Context context = (Context) this.first;
                ((Marker) obj).getClass();
                ((FormState) this.second).setValue(Boolean.valueOf(new NotificationChecker(context).manager.areNotificationsEnabled()));
                return new EmptyResult();
            case 12:
                ((Long) obj).getClass();
                FrameState frameState = (FrameState) this.first;
                // Reads the pending value and resets it to zero before passing it on, so each
                // amount is delivered once. Example: with 3.5 pending, one call sends 3.5 and an
                // immediate second call sends 0.0.
                float f = frameState.pendingValue;
                frameState.pendingValue = 0.0f;
                ((ClickHandler) this.second).invoke(Float.valueOf(f));
                return UnitValue.INSTANCE;
            case 13:
                // Only when the first callback returns true is the argument's entry removed from
                // the owner registry and disposed; a missing entry is skipped.
                if (((Boolean) ((ClickHandler2) this.first).invoke()).booleanValue()) {
                    Disposable disposable = (Disposable) OwnerRegistry.of((Disposable) this.second).entries.remove(obj);
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                ((ViewAttacher) this.first).attach((View) this.second);
                return new BoundAction((ViewAttacher) this.first, (View) this.second, (byte) 8);
            case 15:
                ((RoomRow) obj).getClass();
                ((InsertHelper) this.first).writer.insert((RoomRow) obj, (Row) this.second);
                return UnitValue.INSTANCE;
            case 16:
                RoomRow roomRow = (RoomRow) obj;
                roomRow.getClass();
                // Parameter 1 takes the state as an int from StateConverter, and parameter 2 takes
                // the id. The result is the change count read after execute, and the statement is
                // closed in finally even if binding or execution throws.
                SqlStatement prepare = roomRow.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    prepare.bindInt(1, StateConverter.toInt((WorkState) this.first));
                    prepare.bindString((String) this.second, 2);
                    prepare.execute();
                    return Integer.valueOf(ChangeCounter.changes(roomRow));
                } finally {
                    prepare.close();
                }
            case 17:
                RoomRow roomRow2 = (RoomRow) obj;
                roomRow2.getClass();
                SqlStatement prepare2 = roomRow2.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    Data data = (Data) this.first;
                    Data data2 = Data.DEFAULT;
                    // The output is stored as the bytes produced by ValueCodec.toBytes, and the
                    // statement is closed in finally.
                    prepare2.bindBlob(1, ValueCodec.toBytes(data));
                    prepare2.bindString((String) this.second, 2);
                    prepare2.execute();
                    return UnitValue.INSTANCE;
                } finally {
                    prepare2.close();
                }
            case 18:
                ((RoomRow) obj).getClass();
                ((ElementDao) this.first).writer.insert((RoomRow) obj, (ElementRow) this.second);
                return UnitValue.INSTANCE;
            // Every kind above 18 inserts a setting row through the setting DAO's writer, using
            // the connection row passed in.
            default:
                ((RoomRow) obj).getClass();
                ((SettingDao) this.first).writer.insert((RoomRow) obj, (SettingRow) this.second);
                return UnitValue.INSTANCE;
        }
    }
}
