package unnamed

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/**
 * The ledger tab in its three modes (0 grid, 1 monthly list, 2 flat list): a lazy list that
 * ScreenContentRenderer fills with the month's header, its summary sections, the due
 * occurrences and the entries by day. [onOpen] opens a tapped entry.
 */
object LedgerScreens {
    @JvmStatic
    fun ledger(variant: Int, summary: MonthSummary?, onShowMonth: Any?, onAddClick: Any?, onOpen: Any?, selected: Set<*>?, onToggle: Any?,
               items: List<*>?, onPost: Any?, onSkip: Any?, composer: xp1) {
        if (summary == null) return
        val byDay = LinkedHashMap<LocalDate, List<Transaction>>()
        for ((day, entries) in summary.transactions.groupBy { it.occurredOn }.toSortedMap(reverseOrder())) byDay[day] = entries
        Material3.LazyColumn(null, ScreenContentRenderer(summary, byDay, onShowMonth as ClickHandler, onAddClick as ClickHandler2, items.orEmpty(),
            onPost as ClickHandler, onSkip as ClickHandler, selected ?: emptySet<Any?>(), onToggle as ClickHandler, onOpen as ClickHandler, variant.toByte()),
            composer, 0)
    }

    private fun call(f: Any?, vararg args: Any?) = object : Callback0 { override fun g(): Any? = Fns.call(f, *args) }

    /** The month's name between previous and next, and adding an entry. */
    @JvmStatic
    fun header(month: YearMonth, onShowMonth: ClickHandler, onAddClick: ClickHandler2, composer: xp1) = Material3.Row(null, composer) {
        Material3.TextButton("Previous month", call(onShowMonth, month.minusMonths(1)), true, composer)
        Material3.Text(month.format(MonthFormats.monthYear), composer)
        Material3.TextButton("Next month", call(onShowMonth, month.plusMonths(1)), true, composer)
        Material3.TextButton("Add entry", onAddClick, true, composer)
    }

    /** An entry's row: tapping opens it, its box selects it for the bulk actions. */
    @JvmStatic
    fun entryRow(entry: Transaction, selected: Set<*>, onToggle: ClickHandler, onOpen: ClickHandler, composer: xp1) = Material3.Row(null, composer) {
        Material3.Checkbox(entry.id in selected, ClickHandlerOf { onToggle.H(entry.id) }, null, true, composer, 0)
        TxComposables.TransactionRow(entry, call(onOpen, entry.id), composer as Composer, 0)
    }

    /** The due occurrences, each with post and skip. */
    @JvmStatic
    fun dueRows(due: List<*>, onPost: Any?, onSkip: Any?, composer: xp1) {
        for (o in due) {
            val occurrence = o as DueOccurrence
            composer.startGroup(-1, occurrence.rule.id + occurrence.date)
            Material3.Row(null, composer) {
                Material3.Text("${occurrence.rule.label} ${occurrence.date.format(ye4.a)} ${AmountFormatter.format(occurrence.rule.amountPaisa, true)}", composer)
                Material3.TextButton("Post", call(onPost, occurrence), true, composer)
                Material3.TextButton("Skip", call(onSkip, occurrence), true, composer)
            }
            composer.endGroup()
        }
    }

    /**
     * The selection bar of the bulk actions (RestartLambda kind 5) while entries are selected,
     * with its category and payment-method pickers; after a delete, the way to bring the entries
     * back.
     */
    @JvmStatic
    fun selectionBar(model: TxListModel, composer: xp1) {
        val selected = Effects.collect(model.selectedItems, null, composer).getValue() as Set<*>
        val deleted = Effects.collect(model.deleted, null, composer).getValue() as List<*>
        val picker = composer.remember { StateImpl(null) } as StateImpl
        val categoryFlow = composer.remember { model.repository.observeCategories() } as kotlinx.coroutines.flow.Flow<*>
        val categories = Effects.collect(categoryFlow, emptyList<Category>(), composer).getValue() as List<*>
        if (deleted.isNotEmpty()) Material3.Row(null, composer) {
            Material3.Text(if (deleted.size == 1) "1 entry deleted" else "${deleted.size} entries deleted", composer)
            Material3.TextButton("Restore", SelectionAction(model, 2), true, composer)
        }
        if (selected.isEmpty()) return
        val haptics = composer.consume(LocalSearchState.local) as LedgerHaptics
        RestartLambda(haptics, SelectionAction(model, 0), selected.size, SelectionAction(model, 1), picker).C(composer, 0)
        val done = object : Function0 { override fun g(): Any? = picker.setValue(null) }
        when (picker.getValue()) {
            "category" -> composer.node("AlertDialog", null) {
                Material3.Text("Change category", composer)
                val onSelect = TxActionHandler(1, model, TxListModel::class.java, "changeCategory", "changeCategory(Ljava/lang/String;)V", 0, 11)
                for (c in categories) {
                    val category = c as Category
                    composer.startGroup(-1, category.id)
                    Material3.TextButton(category.name, DispatchAction(onSelect, done, category, 19.toByte()), true, composer)
                    composer.endGroup()
                }
                Material3.TextButton("Cancel", done, true, composer)
            }
            "payment" -> composer.node("AlertDialog", null) {
                Material3.Text("Change payment method", composer)
                val onSelect = TxActionHandler(1, model, TxListModel::class.java, "changePaymentMethod",
                    "changePaymentMethod(Lnet/quasabex/expensetracker/data/local/PaymentMethod;)V", 0, 12)
                for (method in PaymentMethod.entries) {
                    composer.startGroup(-1, method)
                    Material3.TextButton(TxComposables.capitalizedMethodName(method), DispatchAction(onSelect, done, method, 20.toByte()), true, composer)
                    composer.endGroup()
                }
                Material3.TextButton("Cancel", done, true, composer)
            }
        }
    }
}

/** The ledger's selection actions on TxListModel. */
private class SelectionAction(private val model: TxListModel, private val kind: Int) : Function0 {
    override fun g(): Any? = when (kind) {
        0 -> model.clearSelection()
        1 -> model.deleteSelected()
        else -> model.restoreDeleted()
    }
}

// ScreenContentRenderer's rows.

/** The list's header (variants 0, 1, 2): the month, its navigation and adding an entry. */
class HeaderSection(private val state: MonthSummary, private val onShowMonth: ClickHandler, private val onAddClick: ClickHandler2,
                    private val variant: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        LedgerScreens.header(state.month, onShowMonth, onAddClick, composer)
        Material3.Text(listOf("Calendar", "By day", "All entries")[variant.toInt()], composer)
        return kotlin.Unit
    }
}

/**
 * The month's summary sections: 2 the calendar grid, 3 and 7 the payment-method breakdown,
 * 4, 6 and 9 the month's totals, 5 the summary card, 8 and 10 the spending by category.
 */
class SummarySection(private val state: MonthSummary, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as UiComposer
        val op = when (kind.toInt()) { 2 -> 4; 3, 7 -> 0; 5 -> 6; 8, 10 -> 5; else -> 1 }
        DispatchAction2(state, 1, op.toByte()).invoke(composer, 0)
        return kotlin.Unit
    }
}

/** The due occurrences over the entries, with post and skip (variants 0, 1, 2). */
class FilterSection(private val due: List<*>, private val onPost: ClickHandler, private val onSkip: ClickHandler,
                    @Suppress("UNUSED_PARAMETER") variant: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        if (due.isNotEmpty()) {
            Material3.Text("Due", b as xp1)
            LedgerScreens.dueRows(due, onPost, onSkip, b)
        }
        return kotlin.Unit
    }
}

/** A day's header: "Today", "Yesterday" or the date. */
class DateHeader(private val date: LocalDate, @Suppress("UNUSED_PARAMETER") variant: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.Text(ExpenseFormatter.formatDate(date), b as xp1)
}

/** An entry's key: its id. */
class ItemKeyProvider(@Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = (a as Transaction).id
}

/** The key of the entry at an index. */
class ItemContent(private val key: ClickHandler, private val entries: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = key.H(entries[a as Int])
}

/** The content type of the entry at an index: every entry row is alike. */
class ItemContentType(private val entries: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = null
}

/** The entry at an index: its row, selectable for the bulk actions and opening on a tap. */
class TransactionItem(private val entries: List<*>, private val selected: Set<*>, private val onToggle: ClickHandler,
                      private val onOpen: ClickHandler, @Suppress("UNUSED_PARAMETER") variant: Byte) : FourArgFunction {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        LedgerScreens.entryRow(entries[b as Int] as Transaction, selected, onToggle, onOpen, c as xp1)
        return kotlin.Unit
    }
}

/** The list's composable singletons: the section header over the payment breakdown, the empty
 *  month, and the entries' header. */
object EmptyLambdas {
    @JvmField val sectionHeader = r72.label("How you paid")
    @JvmField val emptyState = r72.label("No entries this month")
    @JvmField val listHeader = r72.label("ENTRIES")
}

// The month's sections (DispatchAction2): each reads the month's summary.

object Sections {
    /** Income, spent, and the change against the same days of the month before. */
    @JvmStatic
    fun MonthTotals(state: MonthSummary, composer: UiComposer, changed: Int) = Material3.Column(null, composer) {
        composer.node("Section", null) { it.label = "MonthTotals" }
        Material3.Text("Income ${AmountFormatter.format(state.incomePaisa, true)}", composer)
        Material3.Text("Spent ${AmountFormatter.format(state.expensePaisa, true)}", composer)
        val change = state.expensePaisa - state.previousExpensePaisa
        Material3.Text((if (change >= 0) "Up " else "Down ") + AmountFormatter.format(Math.abs(change), true) + " on last month", composer)
    }

    /** The month's entry count and balance. */
    @JvmStatic
    fun MonthFooter(state: MonthSummary, composer: UiComposer, changed: Int) =
        Material3.Text("${state.transactions.size} entries · balance ${AmountFormatter.format(state.incomePaisa - state.expensePaisa, true)}", composer)
}

object SummaryComposables {
    /** "Left to spend": the month's income less what was spent, with the spending by payment method. */
    @JvmStatic
    fun budgetSummary(state: MonthSummary, composer: UiComposer, changed: Int) {
        val budget = BudgetSummary(state.incomePaisa, state.expensePaisa, state.paymentTotals.associate { it.paymentMethod to it.totalPaisa })
        val colors = composer.consume(LocalAppColors.current) as AppColors
        ComposeLambdaDispatcher(budget, colors, 15.toByte()).invoke(composer, 0)
    }

    /** The month's days with what was spent on each; a tapped day shows its entries below. */
    @JvmStatic
    fun calendarGrid(state: MonthSummary, composer: UiComposer, changed: Int) {
        val day = composer.remember(state.month) { StateImpl(null) } as StateImpl
        val spent = state.dailyTotals.associate { LocalDate.ofEpochDay(it.occurredOn) to it.totalPaisa }
        composer.node("CalendarGrid", null) {
            for (d in 1..state.month.lengthOfMonth()) {
                val date = state.month.atDay(d)
                composer.startGroup(d, null)
                composer.node("Day", null) { node ->
                    node.text = spent[date]?.let { "$d: ${AmountFormatter.format(it, true)}" } ?: "$d"
                    node.selected = day.getValue() == date
                    node.onClick = object : Callback0 { override fun g(): Any? = day.setValue(if (day.getValue() == date) null else date) }
                }
                composer.endGroup()
            }
        }
        val selected = day.getValue() as LocalDate? ?: return
        val entries = state.transactions.filter { it.occurredOn == selected }
        Material3.Text("${ExpenseFormatter.formatDate(selected)}: spent ${AmountFormatter.format(entries.filter { it.kind == TxKind.EXPENSE }.sumOf { it.amountPaisa }, true)}", composer)
        if (entries.isEmpty()) Material3.Text("Nothing on this day", composer)
        for (e in entries) Material3.Text("${ExpenseFormatter.categoryLabel(e)} ${AmountFormatter.format(e.amountPaisa, true)}", composer)
    }

    /** The month's spending by category, biggest first. */
    @JvmStatic
    fun categoryBreakdown(state: MonthSummary, composer: UiComposer, changed: Int) = Material3.Column(null, composer) {
        for (spend in state.categorySpend) Material3.Text("${spend.category?.name ?: "Uncategorised"} ${AmountFormatter.format(spend.totalPaisa, true)}", composer)
    }
}

// The insights tab ("ErrorBanner"): ScreenSwitchContent's sections and labels around the month's
// insights.

object Insights {
    private val monthShort = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)

    private fun section(kind: Int, composer: xp1) = ScreenSwitchContent(kind.toByte()).invoke(gz.p, composer, 0)

    @JvmStatic
    fun screen(state: InsightsUiState?, onShowMonth: Any?, composer: xp1) = Material3.Column(null, composer) {
        Material3.Text("Insights", composer)
        if (state == null) return@Column
        val ledger = state.ledger
        Material3.Row(null, composer) {
            Material3.TextButton("Previous month", object : Callback0 { override fun g(): Any? = Fns.call(onShowMonth, ledger.month.minusMonths(1)) }, true, composer)
            ScreenSwitchContent(13).invoke(ledger.month, composer, 0)
            Material3.TextButton("Next month", object : Callback0 { override fun g(): Any? = Fns.call(onShowMonth, ledger.month.plusMonths(1)) }, true, composer)
        }
        if (ledger.transactions.isEmpty()) {
            section(5, composer)
            return@Column
        }
        Sections.MonthTotals(ledger, composer as UiComposer, 0)
        SummaryComposables.budgetSummary(ledger, composer, 0)
        section(0, composer)
        if (state.trend.all { (it as MonthTotal).totalPaisa == 0L }) section(3, composer)
        for (t in state.trend) {
            val total = t as MonthTotal
            Material3.Text("${total.month.format(monthShort)} ${AmountFormatter.format(total.totalPaisa, true)}", composer)
        }
        section(2, composer)
        if (state.movers.isEmpty()) section(12, composer)
        for (m in state.movers) {
            val mover = m as AmountEntry
            Material3.Text("${mover.category?.name ?: "Uncategorised"} ${if (mover.amount > 0) "+" else "-"}${AmountFormatter.format(Math.abs(mover.amount), true)}" +
                " (${AmountFormatter.format(mover.previousPaisa, true)} to ${AmountFormatter.format(mover.totalPaisa, true)})", composer)
        }
        section(1, composer)
        EffectComposable.PaymentMethodBreakdown(ledger, composer, 0)
        section(8, composer)
        SummaryComposables.categoryBreakdown(ledger, composer, 0)
    }

    /** The payment-method breakdown: each method's spending and its share. */
    @JvmStatic
    fun paymentBreakdown(state: MonthSummary, composer: xp1) = Material3.Column(null, composer) {
        for (p in state.paymentTotals) {
            val share = if (state.expensePaisa == 0L) 0 else (p.totalPaisa * 100 / state.expensePaisa)
            Material3.Text("${TxComposables.capitalizedMethodName(p.paymentMethod)} ${AmountFormatter.format(p.totalPaisa, true)} ($share%)", composer)
        }
    }

    /** The month's summary card: spent and the month's entries. */
    @JvmStatic
    fun summaryCard(state: MonthSummary, composer: xp1) = Material3.Card(null, null, object : ko1 {
        override fun C(a: Any?, b: Any?): Any? {
            Material3.Text(state.month.format(MonthFormats.monthYear), composer)
            Material3.Text("Spent ${AmountFormatter.format(state.expensePaisa, true)}", composer)
            return kotlin.Unit
        }
    }, composer, 0)
}

/** The insights' and ledger's status cards and labels. */
object StatusComposables {
    @JvmStatic fun emptyCard(changed: Int, composer: xp1) = Material3.Text("No entries this month", composer)
    @JvmStatic fun errorCard(changed: Int, composer: xp1) = Material3.Text("Could not load this month", composer)
}

object StatusLabels {
    @JvmStatic fun statusLabel(text: String, composer: xp1, changed: Int) = Material3.Text(text, composer)
    @JvmStatic fun emptyStatus(changed: Int, composer: xp1) = Material3.Text("No repeats yet", composer)
}

object SectionPlaceholders {
    @JvmStatic fun emptyPlaceholder(changed: Int, composer: xp1) = Material3.Text("No top-ups coming up", composer)
    @JvmStatic fun placeholder(changed: Int, composer: xp1) = Material3.Text("Nothing here yet", composer)
}

/** The month in the insights' month chips (ScreenSwitchContent cases 4 and 7): mode 0 the month shown, mode 1 another. */
class MonthContent(private val month: YearMonth, @Suppress("UNUSED_PARAMETER") mode: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? = Material3.Text(month.format(MonthFormats.monthYear), a as xp1)
}

object DateFormats {
    @JvmField val monthFormat: DateTimeFormatter = MonthFormats.monthYear
}

/** A labelled value row, tappable when enabled. */
object DetailRows {
    @JvmStatic
    fun DetailRow(name: String, value: String, modifier: Modifier?, enabled: Boolean, onClick: ClickHandler2?, composer: Composer, changed: Int, level: Int) =
        composer.node("Row", modifier) {
            it.text = "$name: $value"
            if (enabled) it.onClick = onClick
        }
}

/** A form row: its label and content; enabled, a tap runs its action. */
object FormRows {
    @JvmStatic
    fun formRow(enabled: Boolean, label: String, action: Callback0?, content: Callback0?, composer: Composer, changed: Int) = composer.node("Row", null) {
        it.text = label
        it.enabled = enabled
        it.onClick = action
        content?.g()
    }
}

/** A row with a tap action around its content. */
object ActionRows {
    @JvmStatic
    fun actionRow(action: Callback0?, enabled: Boolean, modifier: Modifier?, content: ChildComposable, composer: Composer, changed: Int) =
        composer.node("Row", modifier) {
            it.enabled = enabled
            it.onClick = action
            content.C(composer, 0)
        }
}
