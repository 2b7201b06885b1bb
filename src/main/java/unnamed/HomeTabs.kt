package unnamed

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.quasabex.expensetracker.data.local.TxKind

/**
 * The bodies of the home tabs that SettingsScreenContent draws (monthGrid, monthlyList,
 * listScreen, the insights "ErrorBanner") and the small cards they use:
 * each shows its state and offers its actions. The detailed screens come with their own issues.
 */
object HomeTabs {
    private val monthFormat = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)

    private fun call(f: Any?, vararg args: Any?) = object : Callback0 { override fun g(): Any? = Fns.call(f, *args) }

    /** Previous month, the month's name, next month. */
    private fun monthHeader(month: YearMonth, onShowMonth: Any?, c: xp1) = Material3.Row(null, c) {
        Material3.TextButton("Previous month", call(onShowMonth, month.minusMonths(1)), true, c)
        Material3.Text(month.format(monthFormat), c)
        Material3.TextButton("Next month", call(onShowMonth, month.plusMonths(1)), true, c)
    }

    private fun dueRows(due: List<*>, onPost: Any?, onSkip: Any?, c: xp1) {
        for (o in due) {
            val occurrence = o as DueOccurrence
            c.startGroup(-1, occurrence.rule.id + occurrence.date)
            Material3.Row(null, c) {
                Material3.Text("Due ${occurrence.date}: ${occurrence.rule.label} ${AmountFormatter.format(occurrence.rule.amountPaisa, true)}", c)
                Material3.TextButton("Post", call(onPost, occurrence), true, c)
                Material3.TextButton("Skip", call(onSkip, occurrence), true, c)
            }
            c.endGroup()
        }
    }

    /** The month ledger in one of its three modes (0 grid, 1 monthly list, 2 flat list). */
    @JvmStatic
    fun ledger(mode: Int, summary: MonthSummary?, onShowMonth: Any?, onAddClick: Any?, onDaySelected: Any?, selected: Set<*>?,
               onToggle: Any?, due: List<*>?, onPost: Any?, onSkip: Any?, c: xp1) = Material3.Column(null, c) {
        monthHeader(summary?.month ?: YearMonth.now(), onShowMonth, c)
        Material3.Text(listOf("Calendar", "By day", "All entries")[mode], c)
        if (summary != null) {
            Material3.Text("Income ${AmountFormatter.format(summary.incomePaisa, true)}", c)
            Material3.Text("Spent ${AmountFormatter.format(summary.expensePaisa, true)}", c)
        }
        Material3.TextButton("Add entry", onAddClick, true, c)
        dueRows(due.orEmpty(), onPost, onSkip, c)
        val entries = summary?.transactions.orEmpty()
        if (summary != null && entries.isEmpty()) Material3.Text("No entries this month", c)
        for (t in entries) {
            c.startGroup(-1, t.id)
            Material3.Row(null, c) {
                Material3.Checkbox(selected?.contains(t.id) == true, call(onToggle, t.id), null, true, c, 0)
                val sign = if (t.kind == TxKind.INCOME) "+" else "-"
                Material3.Text("${t.occurredOn} ${t.merchant ?: t.category?.name ?: t.kind.name.lowercase()} $sign${AmountFormatter.format(t.amountPaisa, true)}", c)
                if (onDaySelected != null) Material3.TextButton("Show day", call(onDaySelected, t.occurredOn), true, c)
            }
            c.endGroup()
        }
    }

    /** The insights of the month: its totals; the trend and movers once the insights flow has them. */
    @JvmStatic
    fun insights(state: InsightsUiState?, onShowMonth: Any?, c: xp1) = Material3.Column(null, c) {
        Material3.Text("Insights", c)
        val ledger = state?.ledger ?: return@Column
        monthHeader(ledger.month, onShowMonth, c)
        Material3.Text("Spent ${AmountFormatter.format(ledger.expensePaisa, true)}", c)
        Material3.Text("Income ${AmountFormatter.format(ledger.incomePaisa, true)}", c)
        for (p in ledger.paymentTotals) Material3.Text("${p.paymentMethod.name.lowercase()} ${AmountFormatter.format(p.totalPaisa, true)}", c)
    }

    /** A settings status card: its title, its text, and whether it shows as ready. */
    @JvmStatic
    fun statusCard(title: String, text: String, ready: Boolean, c: xp1) = Material3.Card(null, null, object : ko1 {
        override fun C(a: Any?, b: Any?): Any? {
            Material3.Text(if (ready) "$title: ready" else title, c)
            Material3.Text(text, c)
            return kotlin.Unit
        }
    }, c, 0)

    /** A labelled amount. */
    @JvmStatic
    fun amountRow(label: String, paisa: Long, modifier: Any?, c: xp1) = Material3.Row(modifier, c) {
        Material3.Text(label, c)
        Material3.Text(AmountFormatter.format(paisa, true), c)
    }
}

/** The flat ledger list. */
object ListScreens {
    @JvmStatic
    fun listScreen(summary: MonthSummary?, onShowMonth: Any?, onAddClick: Any?, onOpen: Any?, selected: Set<*>?, onToggle: Any?,
                   items: List<*>?, onPost: Any?, onSkip: Any?, bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) =
        LedgerScreens.ledger(2, summary, onShowMonth, onAddClick, onOpen, selected, onToggle, items, onPost, onSkip, composer)
}
