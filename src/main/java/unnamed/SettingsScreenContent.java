/*
 * Renders the screen for the tab passed to invoke, switching on its ordinal: calendar views chosen
 * by the settings mode, a month-insights view, a due list, or the settings screen. Each callback
 * handed down is kept in a composer slot. It is rebuilt only when the view model, checker or
 * context it captures reports a change, or when the slot is still empty, so children get the same
 * instances across recompositions. nextSlot takes no key, so remembered values are matched by
 * position within a group. Changing the order or number of slot reads would pair values with the
 * wrong call.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.time.YearMonth;
import java.util.List;
import java.util.Set;

// Renders the content for the selected tab, remembering the view-model callbacks it passes down.
public final class SettingsScreenContent implements Callback4 {
    public final MonthState monthState;
    public final MutableState currentMonth;
    public final CalendarViewModel calendarViewModel;
    public final TxViewModel dueViewModel;
    public final SettingsViewModel settingsViewModel;
    public final ReminderViewModel reminderViewModel;
    public final UpdateChecker updateChecker;
    public final ScreenStateHolder screenState;
    /**
     * Read in every tab-0 mode and passed as the selected set. It is not remembered, so each
     * invoke passes the current value.
     */
    public final MutableState selection;
    /**
     * onAddClick and onDaySelected are passed straight to the tab-0 views; onPost, onDismiss and
     * onBack go only to the settings screen in tab 3. The locals named onPost in tabs 0 and 2 are
     * separate remembered handlers bound to dueViewModel.
     */
    public final Callback0 onAddClick;
    public final Callback1 onDaySelected;
    public final Callback1 onPost;
    public final Callback1 onDismiss;
    public final Callback0 onBack;
    public final Context context;
    /**
     * These State fields are read fresh on every invoke: dueState for tab 2, and settingsFlow,
     * leadDays and updateStatus for tab 3.
     */
    public final State dueState;
    public final State settingsFlow;
    public final State leadDays;
    public final State updateStatus;
    /**
     * Passed unchanged to whichever of the three tab-0 views is rendered; no other tab uses it.
     */
    public final List items;
    /**
     * Passed as the padding argument to every screen this class renders, in all four handled tabs.
     */
    public final float bottomPadding;

    /**
     * Stores each argument unchanged. The MutableState parameters for settingsFlow, leadDays,
     * updateStatus and dueState are held through read-only State fields.
     */
    public SettingsScreenContent(
            ScreenStateHolder screenState,
            Callback1 onPost, Callback1 onDismiss, Callback0 onBack,
            SettingsViewModel settingsViewModel, Context context,
            ReminderViewModel reminderViewModel,
            UpdateChecker updateChecker, float bottomPadding,
            CalendarViewModel calendarViewModel,
            Callback0 onAddClick, Callback1 onDaySelected, List items,
            TxViewModel dueViewModel,
            MonthState monthState,
            MutableState currentMonth,
            MutableState settingsFlow,
            MutableState leadDays,
            MutableState updateStatus,
            MutableState selection,
            MutableState dueState) {
        this.screenState = screenState;
        this.onPost = onPost;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.settingsViewModel = settingsViewModel;
        this.context = context;
        this.reminderViewModel = reminderViewModel;
        this.updateChecker = updateChecker;
        this.bottomPadding = bottomPadding;
        this.calendarViewModel = calendarViewModel;
        this.onAddClick = onAddClick;
        this.onDaySelected = onDaySelected;
        this.items = items;
        this.dueViewModel = dueViewModel;
        this.monthState = monthState;
        this.currentMonth = currentMonth;
        this.settingsFlow = settingsFlow;
        this.leadDays = leadDays;
        this.updateStatus = updateStatus;
        this.selection = selection;
        this.dueState = dueState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Scope scaffoldScope = (Scope) p1;
        ScreenTab tab = (ScreenTab) p2;
        Composer composer = (Composer) p3;
        ((Integer) p4).intValue();
        // Each handled tab opens a group with its own key and closes it before leaving the switch,
        // so the group stack is balanced on every path that returns Unit.
        switch (tab.ordinal()) {
            case 0: {
                composer.startGroup(934976704);
                ScreenStateHolder state = this.screenState;
                CalendarViewModel calendarViewModel = this.calendarViewModel;
                // The calendar state is collected once, before the mode switch, so all three modes
                // read their MonthSummary from the same State.
                State summaryState = StateHelpers.collectState(calendarViewModel.uiState, composer);
                // The mode ordinal picks the view: 0 renders monthGrid, 1 monthlyList and 2
                // listScreen. All three receive the same argument list.
                switch (state.settings.mode.ordinal()) {
                    case 0: {
                        // Each mode opens a group with a different key, so each mode's four
                        // remembered handlers stay under their own group and do not share slots.
                        composer.startGroup(-801113498);
                        MonthSummary summary = (MonthSummary) summaryState.getValue();
                        // The handler is rebuilt when changed reports a different
                        // calendarViewModel or the slot still holds EmptyValue.empty. On first
                        // composition the slot is empty, so a handler is built and stored. On
                        // later passes with the same view model, the stored instance is reused.
                        boolean changedShowMonth = composer.changed(calendarViewModel);
                        Object rememberedOnShowMonth = composer.nextSlot();
                        if (changedShowMonth || rememberedOnShowMonth == EmptyValue.empty) {
                            rememberedOnShowMonth = new ActionHandler(1, calendarViewModel, CalendarViewModel.class, "showMonth", "showMonth(Ljava/time/YearMonth;)V", 0, (byte) 14);
                            composer.updateValue(rememberedOnShowMonth);
                        }
                        Callback1 onShowMonth = (Callback1) (Unchecked) rememberedOnShowMonth;
                        // The selection is read but not remembered, so toggles reach the view
                        // through the State value rather than a cached copy.
                        Set selected = (Set) this.selection.getValue();
                        boolean changedToggle = composer.changed(calendarViewModel);
                        Object rememberedOnToggle = composer.nextSlot();
                        if (changedToggle || rememberedOnToggle == EmptyValue.empty) {
                            rememberedOnToggle = new ActionHandler(
                                1, calendarViewModel, CalendarViewModel.class, "toggleSelected", "toggleSelected(Ljava/lang/String;)V", 0, (byte) 15);
                            composer.updateValue(rememberedOnToggle);
                        }
                        Callback1 onToggle = (Callback1) (Unchecked) rememberedOnToggle;
                        // The post and skip handlers are keyed on dueViewModel only; a new
                        // calendarViewModel does not rebuild them.
                        boolean changedPost = composer.changed(this.dueViewModel);
                        Object rememberedOnPost = composer.nextSlot();
                        if (changedPost || rememberedOnPost == EmptyValue.empty) {
                            rememberedOnPost = new ActionHandler(
                                1, this.dueViewModel, TxViewModel.class, "post", "post(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 16);
                            composer.updateValue(rememberedOnPost);
                        }
                        Callback1 onPost = (Callback1) (Unchecked) rememberedOnPost;
                        boolean changedSkip = composer.changed(this.dueViewModel);
                        Object rememberedOnSkip = composer.nextSlot();
                        if (changedSkip || rememberedOnSkip == EmptyValue.empty) {
                            rememberedOnSkip = new ActionHandler(
                                1, this.dueViewModel, TxViewModel.class, "skip", "skip(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 17);
                            composer.updateValue(rememberedOnSkip);
                        }
                        // The skip handler is cast inline rather than through a local. onAddClick
                        // and onDaySelected come from fields and are not remembered here.
                        EffectComposable.monthGrid(summary, onShowMonth, this.onAddClick, this.onDaySelected, selected, onToggle, this.items,
                            onPost, (Callback1) (Unchecked) rememberedOnSkip, this.bottomPadding, null,
                            composer, 8);
                        composer.endGroup(false);
                        break;
                    }
                    // Mirrors mode 0 slot for slot, with four handlers read in the same order;
                    // only the group key, the handler bytes and the rendering function differ.
                    case 1: {
                        composer.startGroup(-801095638);
                        MonthSummary summary = (MonthSummary) summaryState.getValue();
                        boolean changedShowMonth = composer.changed(calendarViewModel);
                        Object rememberedOnShowMonth = composer.nextSlot();
                        if (changedShowMonth || rememberedOnShowMonth == EmptyValue.empty) {
                            rememberedOnShowMonth = new ActionHandler(1, calendarViewModel, CalendarViewModel.class, "showMonth", "showMonth(Ljava/time/YearMonth;)V", 0, (byte) 18);
                            composer.updateValue(rememberedOnShowMonth);
                        }
                        Callback1 onShowMonth = (Callback1) (Unchecked) rememberedOnShowMonth;
                        Set selected = (Set) this.selection.getValue();
                        boolean changedToggle = composer.changed(calendarViewModel);
                        Object rememberedOnToggle = composer.nextSlot();
                        if (changedToggle || rememberedOnToggle == EmptyValue.empty) {
                            rememberedOnToggle = new ActionHandler(1, calendarViewModel, CalendarViewModel.class, "toggleSelected", "toggleSelected(Ljava/lang/String;)V", 0, (byte) 19);
                            composer.updateValue(rememberedOnToggle);
                        }
                        Callback1 onToggle = (Callback1) (Unchecked) rememberedOnToggle;
                        boolean changedPost = composer.changed(this.dueViewModel);
                        Object rememberedOnPost = composer.nextSlot();
                        if (changedPost || rememberedOnPost == EmptyValue.empty) {
                            rememberedOnPost = new ActionHandler(1, this.dueViewModel, TxViewModel.class, "post", "post(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 20);
                            composer.updateValue(rememberedOnPost);
                        }
                        Callback1 onPost = (Callback1) (Unchecked) rememberedOnPost;
                        boolean changedSkip = composer.changed(this.dueViewModel);
                        Object rememberedOnSkip = composer.nextSlot();
                        if (changedSkip || rememberedOnSkip == EmptyValue.empty) {
                            rememberedOnSkip = new ActionHandler(1, this.dueViewModel, TxViewModel.class, "skip", "skip(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 21);
                            composer.updateValue(rememberedOnSkip);
                        }
                        StateHelpers.monthlyList(summary, onShowMonth, this.onAddClick, this.onDaySelected, selected, onToggle, this.items,
                            onPost, (Callback1) (Unchecked) rememberedOnSkip, this.bottomPadding, null,
                            composer, 8);
                        composer.endGroup(false);
                        break;
                    }
                    // Same four remembered handlers again, in the same order, this time feeding
                    // listScreen.
                    case 2: {
                        composer.startGroup(-801077627);
                        MonthSummary summary = (MonthSummary) summaryState.getValue();
                        boolean changedShowMonth = composer.changed(calendarViewModel);
                        Object rememberedOnShowMonth = composer.nextSlot();
                        if (changedShowMonth || rememberedOnShowMonth == EmptyValue.empty) {
                            rememberedOnShowMonth = new ActionHandler(1, calendarViewModel, CalendarViewModel.class, "showMonth", "showMonth(Ljava/time/YearMonth;)V", 0, (byte) 22);
                            composer.updateValue(rememberedOnShowMonth);
                        }
                        Callback1 onShowMonth = (Callback1) (Unchecked) rememberedOnShowMonth;
                        Set selected = (Set) this.selection.getValue();
                        boolean changedToggle = composer.changed(calendarViewModel);
                        Object rememberedOnToggle = composer.nextSlot();
                        if (changedToggle || rememberedOnToggle == EmptyValue.empty) {
                            rememberedOnToggle = new ActionHandler(1, calendarViewModel, CalendarViewModel.class, "toggleSelected", "toggleSelected(Ljava/lang/String;)V", 0, (byte) 23);
                            composer.updateValue(rememberedOnToggle);
                        }
                        Callback1 onToggle = (Callback1) (Unchecked) rememberedOnToggle;
                        boolean changedPost = composer.changed(this.dueViewModel);
                        Object rememberedOnPost = composer.nextSlot();
                        if (changedPost || rememberedOnPost == EmptyValue.empty) {
                            rememberedOnPost = new ActionHandler(1, this.dueViewModel, TxViewModel.class, "post", "post(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 24);
                            composer.updateValue(rememberedOnPost);
                        }
                        Callback1 onPost = (Callback1) (Unchecked) rememberedOnPost;
                        boolean changedSkip = composer.changed(this.dueViewModel);
                        Object rememberedOnSkip = composer.nextSlot();
                        if (changedSkip || rememberedOnSkip == EmptyValue.empty) {
                            rememberedOnSkip = new ActionHandler(1, this.dueViewModel, TxViewModel.class, "skip", "skip(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 25);
                            composer.updateValue(rememberedOnSkip);
                        }
                        ListScreens.listScreen(summary, onShowMonth, this.onAddClick, this.onDaySelected, selected, onToggle, this.items,
                            onPost, (Callback1) (Unchecked) rememberedOnSkip, this.bottomPadding, null,
                            composer, 8);
                        composer.endGroup(false);
                        break;
                    }
                    // Any other mode ordinal opens and closes an empty group, then calls
                    // Branches.unreachable and returns null instead of Unit.
                    default:
                        composer.startGroup(-801114815);
                        composer.endGroup(false);
                        Branches.unreachable();
                        return null;
                }
                // Closes the outer tab-0 group after the inner mode group has closed, keeping the
                // two groups nested.
                composer.endGroup(false);
                break;
            }
            case 1: {
                composer.startGroup(936945080);
                MonthState monthState = this.monthState;
                // Collects the insights state from monthState; the calendar view model is used
                // only for the showMonth handler below.
                State insightsState = StateHelpers.collectState(monthState.uiState, composer);
                MutableState currentMonthState = this.currentMonth;
                YearMonth month = (YearMonth) currentMonthState.getValue();
                // Bitwise | rather than || makes both change checks run on every composition, so
                // neither is skipped when the first one reports a change.
                boolean changedEnd = composer.changed(monthState) | composer.changedState(currentMonthState);
                Object rememberedEffectBlock = composer.nextSlot();
                if (changedEnd || rememberedEffectBlock == EmptyValue.empty) {
                    // The effect block captures monthState and the currentMonth State itself, not
                    // its value. It is rebuilt when monthState changes or when changedState
                    // reports a change.
                    rememberedEffectBlock = new SuspendTask(monthState, currentMonthState, null, (byte) 9);
                    composer.updateValue(rememberedEffectBlock);
                }
                // The month read above is passed alongside the remembered block.
                EffectComposable.rememberScopedEffect((Callback2) rememberedEffectBlock, composer, month);
                InsightsUiState insightsResult = (InsightsUiState) insightsState.getValue();
                boolean changedShowMonth = composer.changed(this.calendarViewModel);
                Object rememberedOnShowMonth = composer.nextSlot();
                // This showMonth handler is bound to calendarViewModel even though the insights
                // come from monthState. It is rebuilt only when the calendar view model changes.
                if (changedShowMonth || rememberedOnShowMonth == EmptyValue.empty) {
                    rememberedOnShowMonth = new ActionHandler(1, this.calendarViewModel, CalendarViewModel.class, "showMonth", "showMonth(Ljava/time/YearMonth;)V", 0, (byte) 26);
                    composer.updateValue(rememberedOnShowMonth);
                }
                EffectComposable.ErrorBanner(insightsResult, (Callback1) (Unchecked) rememberedOnShowMonth, this.bottomPadding, null,
                    composer, 8);
                composer.endGroup(false);
                break;
            }
            case 2: {
                composer.startGroup(-801043426);
                DueState due = (DueState) this.dueState.getValue();
                TxViewModel dueViewModel = this.dueViewModel;
                // All seven handlers in this tab are keyed only on dueViewModel. Replacing the
                // view model rebuilds every one of them, and otherwise all seven are reused.
                boolean changedPost = composer.changed(dueViewModel);
                Object rememberedOnPost = composer.nextSlot();
                if (changedPost || rememberedOnPost == EmptyValue.empty) {
                    // The handler's first constructor argument matches the callback arity it is
                    // cast to. Here 1 goes with Callback1, later 2 goes with Callback2 for reopen
                    // and setActive, and 0 goes with Callback0 for startNew.
                    rememberedOnPost = new ActionHandler(1, dueViewModel,
                        TxViewModel.class, "post", "post(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 27);
                    composer.updateValue(rememberedOnPost);
                }
                Callback1 onPost = (Callback1) (Unchecked) rememberedOnPost;
                boolean changedSkip = composer.changed(dueViewModel);
                Object rememberedOnSkip = composer.nextSlot();
                if (changedSkip || rememberedOnSkip == EmptyValue.empty) {
                    rememberedOnSkip = new ActionHandler(1, dueViewModel, TxViewModel.class, "skip", "skip(Lnet/quasabex/expensetracker/data/DueOccurrence;)V", 0, (byte) 28);
                    composer.updateValue(rememberedOnSkip);
                }
                Callback1 onSkip = (Callback1) (Unchecked) rememberedOnSkip;
                boolean changedPostAll = composer.changed(dueViewModel);
                Object rememberedOnPostAll = composer.nextSlot();
                if (changedPostAll || rememberedOnPostAll == EmptyValue.empty) {
                    rememberedOnPostAll = new ActionHandler(1, dueViewModel, TxViewModel.class, "postAll", "postAll(Ljava/util/List;)V", 0, (byte) 29);
                    composer.updateValue(rememberedOnPostAll);
                }
                Callback1 onPostAll = (Callback1) (Unchecked) rememberedOnPostAll;
                boolean changedSkipAll = composer.changed(dueViewModel);
                Object rememberedOnSkipAll = composer.nextSlot();
                if (changedSkipAll || rememberedOnSkipAll == EmptyValue.empty) {
                    // skipAll uses TxActionHandler instead of ActionHandler, still with arity 1
                    // and a Callback1 cast; its descriptor takes a List, like postAll.
                    rememberedOnSkipAll = new TxActionHandler(1, dueViewModel, TxViewModel.class, "skipAll", "skipAll(Ljava/util/List;)V", 0, (byte) 0);
                    composer.updateValue(rememberedOnSkipAll);
                }
                Callback1 onSkipAll = (Callback1) (Unchecked) rememberedOnSkipAll;
                boolean changedReopen = composer.changed(dueViewModel);
                Object rememberedOnReopen = composer.nextSlot();
                if (changedReopen || rememberedOnReopen == EmptyValue.empty) {
                    // reopen takes two arguments, a rule and a long, so it is built as a
                    // two-argument handler and cast to Callback2.
                    rememberedOnReopen = new BinaryActionHandler(2, dueViewModel,
                        TxViewModel.class, "reopen", "reopen(Lnet/quasabex/expensetracker/data/RecurringRule;J)V", 0, (byte) 10);
                    composer.updateValue(rememberedOnReopen);
                }
                Callback2 onReopen = (Callback2) (Unchecked) rememberedOnReopen;
                boolean changedStartEdit = composer.changed(dueViewModel);
                Object rememberedOnStartEdit = composer.nextSlot();
                if (changedStartEdit || rememberedOnStartEdit == EmptyValue.empty) {
                    rememberedOnStartEdit = new TxActionHandler(1, dueViewModel, TxViewModel.class, "startEdit", "startEdit(Lnet/quasabex/expensetracker/data/RecurringRule;)V", 0, (byte) 1);
                    composer.updateValue(rememberedOnStartEdit);
                }
                Callback1 onStartEdit = (Callback1) (Unchecked) rememberedOnStartEdit;
                boolean changedSetActive = composer.changed(dueViewModel);
                Object rememberedOnSetActive = composer.nextSlot();
                if (changedSetActive || rememberedOnSetActive == EmptyValue.empty) {
                    // setActive also takes two arguments, a rule and a boolean, so it shares
                    // reopen's two-argument handler class.
                    rememberedOnSetActive = new BinaryActionHandler(2, dueViewModel,
                        TxViewModel.class, "setActive", "setActive(Lnet/quasabex/expensetracker/data/RecurringRule;Z)V", 0, (byte) 11);
                    composer.updateValue(rememberedOnSetActive);
                }
                Callback2 onSetActive = (Callback2) (Unchecked) rememberedOnSetActive;
                boolean changedStartNew = composer.changed(dueViewModel);
                Object rememberedOnStartNew = composer.nextSlot();
                if (changedStartNew || rememberedOnStartNew == EmptyValue.empty) {
                    // startNew takes no arguments; the FunctionRef with arity 0 is cast to
                    // Callback0 inside the dueList call.
                    rememberedOnStartNew = new FunctionRef(0, dueViewModel, TxViewModel.class, "startNew", "startNew()V", 0, (byte) 15);
                    composer.updateValue(rememberedOnStartNew);
                }
                DueListScreens.dueList(due, onPost, onSkip, onPostAll, onSkipAll, onReopen, onStartEdit, onSetActive,
                    (Callback0) (Unchecked) rememberedOnStartNew, this.bottomPadding, null, composer, 8);
                composer.endGroup(false);
                break;
            }
            case 3: {
                composer.startGroup(-801169938);
                ScreenStateHolder state = this.screenState;
                // Settings and card state come from the shared screenState holder, while the UI
                // state comes from settingsFlow and is read fresh each invoke.
                SettingsState settings = state.settings;
                CardState card = state.card;
                SettingsUiState settingsState = (SettingsUiState) this.settingsFlow.getValue();
                SettingsViewModel settingsViewModel = this.settingsViewModel;
                // The flag is built in two statements that both call changed. The three
                // SettingsActionLambda handlers capture both the view model and the context, so a
                // new context alone also rebuilds them.
                boolean changedGoogleLink = composer.changed(settingsViewModel);
                Context context = this.context;
                changedGoogleLink |= composer.changed(context);
                Object rememberedOnGoogleBaseData = composer.nextSlot();
                if (changedGoogleLink || rememberedOnGoogleBaseData == EmptyValue.empty) {
                    // The three lambdas differ only in their trailing byte, 0, 1 and 2. Each is
                    // stored in its own slot, so they must keep this order.
                    rememberedOnGoogleBaseData = new SettingsActionLambda(settingsViewModel, context, (byte) 0);
                    composer.updateValue(rememberedOnGoogleBaseData);
                }
                Callback0 onGoogleBaseData = (Callback0) rememberedOnGoogleBaseData;
                // As with the first lambda, both change checks always run because | does not
                // short-circuit.
                boolean changedGoogleSheets = composer.changed(settingsViewModel) | composer.changed(context);
                Object rememberedOnGoogleSheets = composer.nextSlot();
                if (changedGoogleSheets || rememberedOnGoogleSheets == EmptyValue.empty) {
                    rememberedOnGoogleSheets = new SettingsActionLambda(settingsViewModel, context, (byte) 1);
                    composer.updateValue(rememberedOnGoogleSheets);
                }
                Callback0 onGoogleSheets = (Callback0) rememberedOnGoogleSheets;
                boolean changedGoogleDrive = composer.changed(settingsViewModel) | composer.changed(context);
                Object rememberedOnGoogleDrive = composer.nextSlot();
                if (changedGoogleDrive || rememberedOnGoogleDrive == EmptyValue.empty) {
                    rememberedOnGoogleDrive = new SettingsActionLambda(settingsViewModel, context, (byte) 2);
                    composer.updateValue(rememberedOnGoogleDrive);
                }
                Callback0 onGoogleDrive = (Callback0) rememberedOnGoogleDrive;
                // Five zero-argument FunctionRef handlers follow: signOut, syncNow,
                // uploadLocalLedger, replaceWithAccountLedger and deleteAccount. Each is keyed
                // only on settingsViewModel, unlike the lambdas above.
                boolean changedSignOut = composer.changed(settingsViewModel);
                Object rememberedOnSignOut = composer.nextSlot();
                if (changedSignOut || rememberedOnSignOut == EmptyValue.empty) {
                    rememberedOnSignOut = new FunctionRef(0, settingsViewModel, SettingsViewModel.class, "signOut", "signOut()V", 0, (byte) 16);
                    composer.updateValue(rememberedOnSignOut);
                }
                Callback0 onSignOut = (Callback0) (Unchecked) rememberedOnSignOut;
                boolean changedSyncNow = composer.changed(settingsViewModel);
                Object rememberedOnSyncNow = composer.nextSlot();
                if (changedSyncNow || rememberedOnSyncNow == EmptyValue.empty) {
                    rememberedOnSyncNow = new FunctionRef(0, settingsViewModel, SettingsViewModel.class, "syncNow", "syncNow()V", 0, (byte) 17);
                    composer.updateValue(rememberedOnSyncNow);
                }
                Callback0 onSyncNow = (Callback0) (Unchecked) rememberedOnSyncNow;
                boolean changedUploadLocal = composer.changed(settingsViewModel);
                Object rememberedOnUploadLocal = composer.nextSlot();
                if (changedUploadLocal || rememberedOnUploadLocal == EmptyValue.empty) {
                    rememberedOnUploadLocal = new FunctionRef(0, settingsViewModel, SettingsViewModel.class, "uploadLocalLedger", "uploadLocalLedger()V", 0, (byte) 18);
                    composer.updateValue(rememberedOnUploadLocal);
                }
                Callback0 onUploadLocal = (Callback0) (Unchecked) rememberedOnUploadLocal;
                boolean changedReplaceWithAccount = composer.changed(settingsViewModel);
                Object rememberedOnReplaceWithAccount = composer.nextSlot();
                if (changedReplaceWithAccount || rememberedOnReplaceWithAccount == EmptyValue.empty) {
                    rememberedOnReplaceWithAccount = new FunctionRef(0, settingsViewModel, SettingsViewModel.class, "replaceWithAccountLedger", "replaceWithAccountLedger()V", 0, (byte) 19);
                    composer.updateValue(rememberedOnReplaceWithAccount);
                }
                Callback0 onReplaceWithAccount = (Callback0) (Unchecked) rememberedOnReplaceWithAccount;
                boolean changedDelete = composer.changed(settingsViewModel);
                Object rememberedOnDelete = composer.nextSlot();
                if (changedDelete || rememberedOnDelete == EmptyValue.empty) {
                    rememberedOnDelete = new FunctionRef(0, settingsViewModel, SettingsViewModel.class, "deleteAccount", "deleteAccount()V", 0, (byte) 20);
                    composer.updateValue(rememberedOnDelete);
                }
                Callback0 onDelete = (Callback0) (Unchecked) rememberedOnDelete;
                boolean changedDismissMessage = composer.changed(settingsViewModel);
                Object rememberedOnDismissMessage = composer.nextSlot();
                if (changedDismissMessage || rememberedOnDismissMessage == EmptyValue.empty) {
                    // dismissMessage is the last handler bound to settingsViewModel; the next
                    // three are keyed on other objects.
                    rememberedOnDismissMessage = new FunctionRef(0, settingsViewModel, SettingsViewModel.class, "dismissMessage", "dismissMessage()V", 0, (byte) 21);
                    composer.updateValue(rememberedOnDismissMessage);
                }
                Callback0 onDismissMessage = (Callback0) (Unchecked) rememberedOnDismissMessage;
                // The lead-day count is read as a Number and narrowed with intValue, so any
                // numeric boxed value in the State is accepted.
                int currentLeadDays = ((Number) this.leadDays.getValue()).intValue();
                boolean changedSetLeadDays = composer.changed(this.reminderViewModel);
                Object rememberedOnSetLeadDays = composer.nextSlot();
                // setLeadDays and sendTestReminder are keyed on reminderViewModel, so a new
                // settings view model does not rebuild them.
                if (changedSetLeadDays || rememberedOnSetLeadDays == EmptyValue.empty) {
                    rememberedOnSetLeadDays = new ActionHandler(
                        1, this.reminderViewModel, ReminderViewModel.class, "setLeadDays", "setLeadDays(I)V", 0, (byte) 13);
                    composer.updateValue(rememberedOnSetLeadDays);
                }
                Callback1 onSetLeadDays = (Callback1) (Unchecked) rememberedOnSetLeadDays;
                boolean changedSendTestReminder = composer.changed(this.reminderViewModel);
                Object rememberedOnSendTestReminder = composer.nextSlot();
                if (changedSendTestReminder || rememberedOnSendTestReminder == EmptyValue.empty) {
                    rememberedOnSendTestReminder = new FunctionRef(
                        0, this.reminderViewModel, ReminderViewModel.class, "sendTestReminder", "sendTestReminder()V", 0, (byte) 13);
                    composer.updateValue(rememberedOnSendTestReminder);
                }
                Callback0 onSendTestReminder = (Callback0) (Unchecked) rememberedOnSendTestReminder;
                UpdateState status = (UpdateState) this.updateStatus.getValue();
                UpdateChecker checkDriver = this.updateChecker;
                // checkNow is keyed on updateChecker. The update status beside it is read each
                // invoke and not remembered.
                boolean changedCheckNow = composer.changed(checkDriver);
                Object rememberedOnCheckUpdate = composer.nextSlot();
                if (changedCheckNow || rememberedOnCheckUpdate == EmptyValue.empty) {
                    rememberedOnCheckUpdate = new FunctionRef(0, checkDriver, UpdateChecker.class, "checkNow", "checkNow()V", 0, (byte) 14);
                    composer.updateValue(rememberedOnCheckUpdate);
                }
                Callback0 onCheckUpdate = (Callback0) (Unchecked) rememberedOnCheckUpdate;
                // Receives the settings and card state, the three caller callbacks, the UI state,
                // twelve remembered handlers, the lead-day count, the update status and the
                // padding, in that order.
                ModifierUtils.settingsScreen(
                    settings, card,
                    this.onPost,
                    this.onDismiss,
                    this.onBack,
                    settingsState,
                    onGoogleBaseData,
                    onGoogleSheets,
                    onGoogleDrive,
                    onSignOut, onSyncNow, onUploadLocal, onReplaceWithAccount, onDelete,
                    onDismissMessage, currentLeadDays, onSetLeadDays, onSendTestReminder,
                    status, onCheckUpdate, this.bottomPadding, null,
                    composer, 262144);
                composer.endGroup(false);
                break;
            }
            default:
                // Any tab ordinal not handled above opens and closes an empty group, then calls
                // Branches.unreachable and returns null.
                composer.startGroup(-801168379);
                composer.endGroup(false);
                Branches.unreachable();
                return null;
        }
        // Reached only from the four handled tabs; each of them has already closed its groups.
        return Unit.INSTANCE;
    }
}
