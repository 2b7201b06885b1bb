/*
 * One no-argument callback class serves fifteen numbered actions plus a fallback: the kind byte
 * picks a case in invoke, which casts the four stored objects to that case's types. Most selection
 * cases play a haptic and forward the choice to a ClickHandler only when it differs from the
 * current value, so tapping the current choice again does nothing. Other cases swap composer scope
 * state around a content restore, update range, sheet and filter state, launch coroutines, or move
 * a WorkManager job to the foreground. Callers must pass objects whose runtime types match the
 * kind, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;
import java.util.UUID;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public final class DispatchingLambda implements ClickHandler2 {
    /**
     * Selects the branch in invoke; kinds 0 to 14 have their own case, and any other value falls
     * through to the foreground-work path.
     */
    public final byte kind;
    /**
     * These are untyped slots whose meaning depends on kind. Each case casts them to its own
     * types, so the constructor argument order must match the case being built.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    public DispatchingLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for case 3. The first FormState is the flag cleared on invoke, and the second and
     * fourth are the two text states compared to decide whether feedback plays.
     */
    public DispatchingLambda(LedgerHaptics third, FormState first, FormState second, FormState fourth) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TxKind txKind = (TxKind) this.first;
                TransactionDraft transactionDraft = (TransactionDraft) this.second;
                LedgerHaptics ledgerHaptics = (LedgerHaptics) this.third;
                ClickHandler clickHandler = (ClickHandler) this.fourth;
                // Enums are compared by identity, so selecting the kind already in the draft skips
                // both the ToggleOn haptic and the callback.
                if (txKind != transactionDraft.kind) {
                    ledgerHaptics.playFeedback(ActionFeedback.ToggleOn);
                    clickHandler.onClick(txKind);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentMethod paymentMethod = (PaymentMethod) this.first;
                TransactionDraft transactionDraft2 = (TransactionDraft) this.second;
                LedgerHaptics ledgerHaptics2 = (LedgerHaptics) this.third;
                ClickHandler clickHandler2 = (ClickHandler) this.fourth;
                // Same guard as case 0, but for the payment method and with Select feedback.
                if (paymentMethod != transactionDraft2.paymentMethod) {
                    ledgerHaptics2.playFeedback(ActionFeedback.Select);
                    clickHandler2.onClick(paymentMethod);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TabState tabState = (TabState) this.first;
                String str = (String) this.second;
                LedgerHaptics ledgerHaptics3 = (LedgerHaptics) this.third;
                ClickHandler clickHandler3 = (ClickHandler) this.fourth;
                // Tabs are compared by name string rather than identity, so a tab whose name
                // equals the current one counts as already selected.
                if (!tabState.name.equals(str)) {
                    ledgerHaptics3.playFeedback(ActionFeedback.TabCommit);
                    clickHandler3.onClick(tabState);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LedgerHaptics ledgerHaptics4 = (LedgerHaptics) this.third;
                FormState formState = (FormState) this.first;
                ReadableState readableState = (FormState) this.second;
                ReadableState readableState2 = (FormState) this.fourth;
                // The flag is cleared every time; only the haptic depends on whether the two text
                // values differ.
                formState.setValue(Boolean.FALSE);
                if (!CoreUtils.areEqual((String) readableState.getValue(), (String) readableState2.getValue())) {
                    ledgerHaptics4.playFeedback(ActionFeedback.TabCommit);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) this.first;
                ScopeState scopeState = (ScopeState) this.second;
                ScopeSnapshot scopeSnapshot = (ScopeSnapshot) this.third;
                MovableContentReference reference = (MovableContentReference) this.fourth;
                ScopeHolder scopeHolder = composer.scopeHolder;
                ScopeState scopeState2 = scopeHolder.state;
                // swap in the given state and snapshot for the call and restore the previous ones afterwards
                try {
                    scopeHolder.state = scopeState;
                    ScopeSnapshot scopeSnapshot2 = composer.scopeSnapshot;
                    int[] savedNodeCounts = composer.nodeCounts;
                    ScopeFlags scopeFlags = composer.scopeFlags;
                    // The outer nodeCounts and scopeFlags are nulled so the restore starts without
                    // them. The nested finally blocks put back implicitStart, then snapshot,
                    // counts and flags, then state, even if restoreFrom throws.
                    composer.nodeCounts = null;
                    composer.scopeFlags = null;
                    try {
                        composer.scopeSnapshot = scopeSnapshot;
                        boolean savedImplicitStart = scopeHolder.implicitStart;
                        try {
                            // implicitStart is forced off only for the restore call and goes back
                            // to its saved value right after.
                            scopeHolder.implicitStart = false;
                            composer.restoreFrom(reference.content, reference.locals, reference.parameter, true);
                        } finally {
                            scopeHolder.implicitStart = savedImplicitStart;
                        }
                    } finally {
                        composer.scopeSnapshot = scopeSnapshot2;
                        composer.nodeCounts = savedNodeCounts;
                        composer.scopeFlags = scopeFlags;
                    }
                    return Unit.INSTANCE;
                } finally {
                    scopeHolder.state = scopeState2;
                }
            }
            case 5: {
                Float f = (Float) this.first;
                RangeState rangeState = (RangeState) this.second;
                Float f2 = (Float) this.third;
                RangeSource rangeSource = (RangeSource) this.fourth;
                // Float.equals compares by value, so the job is rebuilt only when start or end
                // changes. For example, a stored 0.0..1.0 followed by a new 0.0..0.5 rebuilds,
                // while a repeated 0.0..1.0 does nothing.
                if (!f.equals(rangeState.start) || !f2.equals(rangeState.end)) {
                    rangeState.start = f;
                    rangeState.end = f2;
                    rangeState.job = new RangeJob(rangeSource, StdlibHelpers.FLOAT_CONVERTER, f, f2, null);
                    // A new range sets loading to true, clears dirty and sets ready, all tied to
                    // the job just created.
                    rangeState.loading.state.setValue(Boolean.TRUE);
                    rangeState.dirty = false;
                    rangeState.ready = true;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SheetState sheetState = (SheetState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Action action = (Action) this.third;
                ClickHandler2 onDismiss = (ClickHandler2) this.fourth;
                // Only a fully expanded sheet that also has a partially expanded anchor takes this
                // path. It launches the action and the sheet coroutine side by side and does not
                // attach the dismiss callback.
                if ((SheetValue) sheetState.draggableState.currentValue.getValue() == SheetValue.Expanded) {
                    DraggableAnchors anchors = sheetState.draggableState.anchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (anchors.positions.containsKey(partiallyExpanded)) {
                        StdlibHelpers.launch(coroutineScope, null, null, new ExpandSuspendLambda(action, null, (byte) 0), 3);
                        StdlibHelpers.launch(coroutineScope, null, null, new ActionSuspendLambda(sheetState, null, (byte) 0), 3);
                        return Unit.INSTANCE;
                    }
                }
                // Otherwise the variant-1 sheet coroutine is launched, and a CompletionHandler
                // wrapping onDismiss is attached to its job, so dismissal follows that coroutine's
                // completion.
                StdlibHelpers.launch(coroutineScope, null, null, new ActionSuspendLambda(sheetState, null, (byte) 1), 3).invokeOnCompletion(new CompletionHandler(onDismiss, (byte) 1));
                return Unit.INSTANCE;
            }
            case 7: {
                SheetState sheetState2 = (SheetState) this.first;
                SheetAnchor sheetAnchor = (SheetAnchor) this.second;
                SheetAnchor sheetAnchor2 = (SheetAnchor) this.third;
                SheetAnchor sheetAnchor3 = (SheetAnchor) this.fourth;
                // Overwrites the expanded, partial and hidden anchors from the three values
                // captured at construction.
                sheetState2.expandedAnchor = sheetAnchor;
                sheetState2.partialAnchor = sheetAnchor2;
                sheetState2.hiddenAnchor = sheetAnchor3;
                return Unit.INSTANCE;
            }
            case 8: {
                EntryViewModel entryViewModel = (EntryViewModel) this.first;
                TxListModel txListModel = (TxListModel) this.second;
                EntryRef entryRef = (EntryRef) this.third;
                ErrorReporter errorReporter = (ErrorReporter) this.fourth;
                // The DispatchAction is built every time, but work is launched in the view model's
                // scope only when a pending id exists; with a null pendingId nothing else happens.
                DispatchAction dispatchAction = new DispatchAction(txListModel, entryRef, errorReporter, (byte) 12);
                String str2 = entryViewModel.pendingId;
                if (str2 != null) {
                    StdlibHelpers.launch(ViewModelSupport.viewModelScope(entryViewModel), null, null, new SuspendBlock(entryViewModel, str2, dispatchAction, null, (byte) 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FilterState filterState = (FilterState) this.first;
                TimeRange timeRange = (TimeRange) this.second;
                List list = (List) this.third;
                List list2 = (List) this.fourth;
                // Applies the range, categories and methods to the filter in that order.
                filterState.range.setValue(timeRange);
                filterState.categories.setValue(list);
                filterState.methods.setValue(list2);
                return Unit.INSTANCE;
            }
            case 10: {
                PaymentMethod paymentMethod2 = (PaymentMethod) this.first;
                NavState navState = (NavState) this.second;
                LedgerHaptics ledgerHaptics5 = (LedgerHaptics) this.third;
                ClickHandler clickHandler4 = (ClickHandler) this.fourth;
                if (paymentMethod2 != navState.paymentMethod) {
                    ledgerHaptics5.playFeedback(ActionFeedback.Select);
                    clickHandler4.onClick(paymentMethod2);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Frequency frequency = (Frequency) this.first;
                NavState navState2 = (NavState) this.second;
                LedgerHaptics ledgerHaptics6 = (LedgerHaptics) this.third;
                ClickHandler clickHandler5 = (ClickHandler) this.fourth;
                // Frequencies are compared by month count, and that count, not the Frequency, is
                // passed to the handler as an int. For example, a 3-month choice when
                // navState2.months is already 3 does nothing.
                byte months = frequency.months;
                if (months != navState2.months) {
                    ledgerHaptics6.playFeedback(ActionFeedback.Select);
                    clickHandler5.onClick((int) months);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TxKind txKind2 = (TxKind) this.first;
                NavState navState3 = (NavState) this.second;
                LedgerHaptics ledgerHaptics7 = (LedgerHaptics) this.third;
                ClickHandler clickHandler6 = (ClickHandler) this.fourth;
                if (txKind2 != navState3.kind) {
                    ledgerHaptics7.playFeedback(ActionFeedback.Select);
                    clickHandler6.onClick(txKind2);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ThemeMode themeMode = (ThemeMode) this.first;
                ThemeMode themeMode2 = (ThemeMode) this.second;
                LedgerHaptics ledgerHaptics8 = (LedgerHaptics) this.third;
                ClickHandler clickHandler7 = (ClickHandler) this.fourth;
                if (themeMode != themeMode2) {
                    // Switching to DARK plays ToggleOff; any other new mode plays ToggleOn.
                    ledgerHaptics8.playFeedback(themeMode == ThemeMode.DARK ? ActionFeedback.ToggleOff : ActionFeedback.ToggleOn);
                    clickHandler7.onClick(themeMode);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Selection selection = (Selection) this.first;
                Selection selection2 = (Selection) this.second;
                LedgerHaptics ledgerHaptics9 = (LedgerHaptics) this.third;
                ClickHandler clickHandler8 = (ClickHandler) this.fourth;
                // The two selections are compared by identity; when they match, neither feedback
                // nor handler runs.
                if (selection != selection2) {
                    ledgerHaptics9.playFeedback(ActionFeedback.Select);
                    clickHandler8.onClick(selection);
                }
                return Unit.INSTANCE;
            }
            default: {
                ForegroundRequest foregroundRequest = (ForegroundRequest) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                String uuid2 = uuid.toString();
                // The WorkSpec is looked up by the UUID's string form. A missing or finished spec
                // takes the else branch and fails with the message below.
                WorkSpecRecord workSpec = foregroundRequest.dao.getWorkSpec(uuid2);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundTracker foregroundTracker = foregroundRequest.tracker;
                    // Under the tracker lock, the pending entry is moved to the foreground map. A
                    // wake lock is created and acquired only when none is held yet, and the
                    // foreground service is started only if a pending entry was found.
                    synchronized (foregroundTracker.lock) {
                        Logger.get().debug(ForegroundTracker.TAG, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                        PendingWork remove = (PendingWork) foregroundTracker.pending.remove(uuid2);
                        if (remove != null) {
                            if (foregroundTracker.wakeLock == null) {
                                (foregroundTracker.wakeLock = WakeLocks.newWakeLock(foregroundTracker.context)).acquire();
                            }
                            foregroundTracker.foreground.put(uuid2, remove);
                            Intent startIntent = NotificationIntents.createStart(foregroundTracker.context, Ranges.generationalId(remove.record), foregroundInfo);
                            foregroundTracker.context.startForegroundService(startIntent);
                        }
                    }
                    // The notify intent is sent whenever the spec is unfinished, even when no
                    // pending entry was moved. It carries the notification id, service type,
                    // notification and the spec's generational id.
                    GenerationalId generationalId = Ranges.generationalId(workSpec);
                    String str3 = NotificationIntents.notifyAction;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    CoroutineErrors.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Unlike the other cases, this path returns null rather than Unit.INSTANCE.
                return null;
            }
        }
    }
}
