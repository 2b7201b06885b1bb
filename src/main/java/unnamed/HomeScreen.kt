package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.serialization.Serializable
import net.quasabex.expensetracker.ExpenseTrackerApp
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/** The home screen's tabs, in the order SettingsScreenContent switches on. */
enum class ScreenTab(val label: String) {
    LEDGER("Ledger"), INSIGHTS("Insights"), BILLS("Bills"), SETTINGS("Settings");

    companion object {
        /** The tab an OPEN_TAB extra names ("ledger", "insights", "bills", "settings"), or null. */
        @JvmStatic fun named(name: String?): ScreenTab? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

/** The navigation keys of the home screen and the screens it opens. */
@Serializable object HomeEntry : ComposableEntry
@Serializable object PanelRoute : cd3
@Serializable object TransactionRoute : cd3
@Serializable object SessionRoute : cd3

/** What the screens that act for the activity (sign-in, the receipt picker) need of it. */
class SemanticsAnchor(@JvmField val activity: Activity)

/** The home tabs' settings: the ledger's display mode and the settings cards. */
class ScreenStateHolder(@JvmField val settings: SettingsState, @JvmField val card: CardState)
class SettingsState(@JvmField val mode: Selection, @JvmField val theme: ThemeMode)
/** The ledger's display modes, in SettingsScreenContent's order: grid, monthly list, flat list. */
enum class Selection { GRID, MONTHLY, LIST }
class CardState
/** The settings tab's message (null when none) and the account's sync state (null while signed out). */
class SettingsUiState(@JvmField val message: String?, @JvmField val sync: SyncUiState?)
/** The bills tab: today, the due occurrences and the upcoming top-ups. */
class BillsState(@JvmField val today: LocalDate, @JvmField val due: List<*>, @JvmField val topUps: List<*>)

/** viewModel { initializer }: each kind builds one view model from the container. */
class ContainerFactory(private val container: AppContainer, private val kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = when (kind.toInt()) {
        0 -> TransactionPresenter(container.transactionRepository, container.receiptStore, container.recurringRuleRepository, container)
        1 -> TxViewModel(container.recurringRuleRepository)
        2 -> MonthState(container.transactionRepository)
        3 -> SettingsViewModel(container)
        4 -> CalendarViewModel(container.transactionRepository)
        5 -> CategoryListViewModel(container.transactionRepository)
        6 -> ReceiptState(container)
        7 -> ReceiptStateHolder(container)
        8 -> EntryRepository(container.transactionRepository)
        10 -> SearchViewModel(container.transactionRepository)
        else -> ReminderViewModel(container)
    }

    companion object {
        /** The app's container, from the composition's context. */
        @JvmStatic fun containerOf(composer: xp1): AppContainer =
            ((composer.consume(ContextKeys.LOCAL_CONTEXT) as Context).applicationContext as ExpenseTrackerApp).getContainer()

        /** viewModel(factory = viewModelFactory { initializer { ContainerFactory(container, kind) } }). */
        @JvmStatic fun <T : ViewModel> viewModel(cls: Class<T>, kind: Int, composer: xp1): T {
            val owner = checkNotNull(LocalStoreOwnerKt.current(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            val factory = composer.remember { ContainerFactory(containerOf(composer), kind.toByte()) }
            val builder = ViewModelBuilder(12)
            builder.addInitializer(KClasses.INSTANCE.classOf(cls), factory)
            @Suppress("UNCHECKED_CAST")
            return ComposeNavigation.viewModel(KClasses.INSTANCE.classOf(cls), owner, null, builder.build(),
                (owner as? HasDefaults)?.getDefaultExtras() ?: Extras.EMPTY, composer) as T
        }
    }
}

/** The navigation host's onBack (kind 6): pops the top screen. */
class NavCallback(private val nav: NavigationController, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? = nav.removeLast()
}

/** The entry provider (kind 24): the entry the graph holds for a key. An entry opened by its id
 *  (EntryId) shows in the entry form's destination. */
class NavGraphLambda(private val graph: RouteGraphBuilder, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? =
        if (a is EntryId) graph.entryFor(TransactionRoute).let { NavEntry(a, "entry-" + a.entryId, it.content) } else graph.entryFor(a!!)
}

/**
 * The home screen: the tab bar, and the selected tab's body (SettingsScreenContent). A tab named
 * by [openedTab] (the activity's OPEN_TAB extra) is opened, then handed back through
 * [onTabOpened].
 */
class MainRouteContent(
    private val session: SemanticsAnchor?, private val onExit: ClickHandler?, private val onAddEntry: ClickHandler?,
    private val nav: NavigationController, private val onOpenEntry: ClickHandler2?,
    private val txViewModel: TxViewModel, private val listModel: TxListModel, private val categories: CategoryListViewModel,
    private val repository: EntryRepository, private val receiptState: ReceiptState, private val receiptHolder: ReceiptStateHolder,
    private val openedTab: String?, private val onTabOpened: ClickHandler2?,
) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        val context = composer.consume(ContextKeys.LOCAL_CONTEXT) as Context
        val calendar = listModel as CalendarViewModel
        val monthState = ContainerFactory.viewModel(MonthState::class.java, 2, composer)
        val settings = ContainerFactory.viewModel(SettingsViewModel::class.java, 3, composer)
        val reminders = ContainerFactory.viewModel(ReminderViewModel::class.java, 9, composer)
        val updateChecker = ContainerFactory.containerOf(composer).updateCheckerFlow.value
        val tab = composer.remember { StateImpl(ScreenTab.LEDGER) } as StateImpl
        val openTab = ScreenTab.named(openedTab)
        // LaunchedEffect(openedTab): the named tab opens once, and the request is then consumed.
        Effects.launched(composer, suspendBlock {
            if (openTab != null) tab.setValue(openTab)
            if (openedTab != null) onTabOpened?.g()
        }, openedTab)

        val bills = Effects.collect(txViewModel.billsState, null, composer)
        // The due occurrences show in the ledger too; the insights follow the ledger's month.
        val body = SettingsScreenContent(
            Effects.collect(settings.screenState, null, composer).getValue() as ScreenStateHolder,
            object : Callback1 { override fun H(a: Any?): Any? = settings.setThemeMode(a as ThemeMode) },
            object : Callback1 { override fun H(a: Any?): Any? = settings.setLedgerMode(a as Selection) },
            null, settings, context, reminders, updateChecker, 0f, calendar,
            object : Callback0 { override fun g(): Any? = nav.add(TransactionRoute) },
            object : Callback1 { override fun H(a: Any?): Any? = nav.add(EntryId(a as String)) },
            (bills.getValue() as BillsState).due, txViewModel, monthState,
            Effects.collect(calendar.month, null, composer),
            Effects.collect(settings.uiState, null, composer),
            Effects.collect(reminders.leadDays, null, composer),
            Effects.collect(updateChecker.stateFlow, null, composer),
            Effects.collect(calendar.selectedItems, null, composer),
            Effects.collect(txViewModel.dueState, null, composer),
        )
        Material3.Scaffold(composer, bottomBar = {
            Material3.NavigationBar(composer) {
                for (t in ScreenTab.entries) {
                    Material3.NavigationBarItem(t == tab.getValue(), object : Callback0 { override fun g(): Any? = tab.setValue(t) }, t.label, composer)
                }
            }
        }) {
            val selected = tab.getValue() as ScreenTab
            composer.startGroup(selected.ordinal, null)
            if (selected == ScreenTab.LEDGER) {
                Material3.TextButton("Search", object : Callback0 { override fun g(): Any? = nav.add(PanelRoute) }, true, composer)
                LedgerScreens.selectionBar(listModel, composer)
            }
            body.invoke(null, selected, composer, 0)
            if (selected == ScreenTab.SETTINGS) Material3.TextButton("Categories", object : Callback0 { override fun g(): Any? = nav.add(Categories.INSTANCE) }, true, composer)
            composer.endGroup()
        }
        RepeatEditor.sheet(txViewModel, categories, composer)
        return kotlin.Unit
    }
}

/** The screens that need only the container: kind 0 the categories (the Categories route), kind 1
 *  the search (PanelRoute), whose results open in the entry form. */
class ContainerRouteContent(private val container: AppContainer, private val nav: NavigationController, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        if (kind.toInt() == 0) {
            CategoriesScreen.content(composer)
            return kotlin.Unit
        }
        val search = ContainerFactory.viewModel(SearchViewModel::class.java, 10, composer)
        val filter = Effects.collect(search.filter, null, composer).getValue() as SearchFilter
        @Suppress("UNCHECKED_CAST")
        val results = Effects.collect(search.results, null, composer).getValue() as List<Transaction>
        val state = SearchUiState(filter.query, filter.kind, filter.paymentMethod, filter == SearchFilter(), results)
        TxComposables.SearchScreenContent(state, ClickHandlerOf { search.setQuery(it as String) }, ClickHandlerOf { search.selectKind(it as TxKind) },
            ClickHandlerOf { search.selectMethod(it as PaymentMethod) }, ClickHandlerOf { nav.add(EntryId((it as Transaction).id)) }, NavCallback(nav, 6),
            null, composer as Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The entry form (TransactionRoute for a new entry, EntryId for one to edit), in the form the
 * ledger's mode goes with (TransactionKind: the full form, the quick-add sheet or the keypad),
 * under a quick-entry field whose typed or spoken phrase fills the form.
 */
class TransactionRouteContent(
    private val container: AppContainer, private val session: SemanticsAnchor?, private val nav: NavigationController,
    private val txViewModel: TxViewModel, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        val key = a
        val presenter = ContainerFactory.viewModel(TransactionPresenter::class.java, 0, composer)
        val settings = ContainerFactory.viewModel(SettingsViewModel::class.java, 3, composer)
        val mode = (Effects.collect(settings.screenState, null, composer).getValue() as ScreenStateHolder).settings.mode
        // LaunchedEffect(key): the form starts empty, or with the entry opened.
        Effects.launched(composer, suspendBlock { if (key is EntryId) presenter.edit(key.entryId) else presenter.startNew() }, key)
        QuickEntryField.show(presenter, composer)
        val close = NavCallback(nav, 6)
        val onSave = object : ClickHandler2 { override fun g(): Any? = presenter.save { nav.removeLast() } }
        val onDelete = object : ClickHandler2 { override fun g(): Any? = presenter.delete { nav.removeLast() } }
        // The forms take save, delete and discard in this order (TransactionKindScreen names the
        // last two onCancel and onDelete).
        ComposeHelpers.TransactionKindScreen(TransactionKind.entries[mode.ordinal], presenter, onSave, onDelete, close, composer as UiComposer, 0)
        return kotlin.Unit
    }
}

/** The sign-in screen (SessionRoute); its body comes with the account screen. */
class SessionRouteContent(
    private val container: AppContainer, private val session: SemanticsAnchor?, private val nav: NavigationController,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        Material3.Text("Account", b as xp1)
        return kotlin.Unit
    }
}

/** A suspend block as the decompiled effects take it: a function of (scope, continuation). */
fun suspendBlock(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Any = block
