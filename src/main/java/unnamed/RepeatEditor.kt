package unnamed

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

// The repeat editor (RepeatSettingsScreen) and the bills tab (dueList with SummaryRowContent's
// rule rows): the lambdas RepeatSettingsScreen names under their R8 names, the rule row's helpers,
// the tab and the sheet that hosts the editor while TxViewModel's form is open, and the labels of
// PaymentOptionsRenderer's segmented rows.

/** A segmented row's buttons: kind 0 the kinds, 1 the cycles, 2 the payment methods. A tap plays
 *  its haptic and hands the choice (a kind, a cycle's index, a method) to [onChange]. */
class ue4(private val state: RecurringFormState, private val haptics: LedgerHaptics, private val onChange: ho1, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        val options: List<Triple<String, Boolean, Any>> = when (kind.toInt()) {
            0 -> TxKind.entries.map { Triple(if (it == TxKind.INCOME) "Income" else "Expense", state.c == it, it) }
            1 -> RepeatInterval.entries.mapIndexed { i, r -> Triple(FrequencyLookup.forMonths(r.months).label, state.h == r.months, i) }
            else -> PaymentMethod.entries.map { Triple(PaymentMethodLabels.labelFor(it), state.f == it, it) }
        }
        for ((label, selected, value) in options) {
            composer.startGroup(-1, label)
            SpacerComposable.item(a, selected, object : xn1 {
                override fun g(): Any? { haptics.playFeedback(ActionFeedback.Select); return onChange.H(value) }
            }, null, null, true, null, null, null, null, r72.label(label), composer, 0, 0, 0)
            composer.endGroup()
        }
        return kotlin.Unit
    }
}

/** PaymentOptionsRenderer's segment labels: a repeat cycle's name (kind 22) and a payment method's (kind 1). */
class ListItemLambda(private val cycle: Frequency, @Suppress("UNUSED_PARAMETER") kind: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? = Material3.Text(FrequencyLookup.forMonths(cycle.months.toInt()).label, a as xp1)
}
class ChipIconLambda(private val method: PaymentMethod, @Suppress("UNUSED_PARAMETER") kind: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? = Material3.Text(PaymentMethodLabels.labelFor(method), a as xp1)
}

/** The name field's label (kind 0) and placeholder (1), and the amount field's suffix (2). */
class ve4(private val state: RecurringFormState, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.Text(
        when (kind.toInt()) {
            0 -> "Name"
            1 -> if (state.c == TxKind.INCOME) "Salary" else "Internet"
            else -> "Rs"
        }, b as xp1,
    )
}

/** The editor's section labels (b), its reminder switch (c) and its date format (a). */
object ye4 {
    @JvmField val a: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)

    @JvmStatic fun b(text: String, composer: xp1, changed: Int) = Material3.Text(text, composer)

    /** "Remind me to top up": a tap on the row or its switch turns the reminder on or off. */
    @JvmStatic fun c(remind: Boolean, onChange: ho1, composer: xp1, changed: Int) =
        Material3.Row(ll.i(null, true, null, object : xn1 { override fun g(): Any? = onChange.H(!remind) }, 1), composer) {
        Material3.Text("Remind me to top up", composer)
        SwitchComposable.toggle(remind, onChange, null, true, null, composer, 0, 0)
    }
}

/** "Change" (kind 9): opens the date picker. */
class ip2(private val visible: nb3, @Suppress("UNUSED_PARAMETER") kind: Byte) : xn1 {
    override fun g(): Any? = visible.setValue(true)
}

/** The category chips (kind 2): the selected one shows a check, a tap picks the category. */
class m83(private val categories: List<*>, private val state: RecurringFormState, private val haptics: LedgerHaptics, private val onCategoryChange: ho1,
          @Suppress("UNUSED_PARAMETER") picker: nb3, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        for (item in categories) {
            val category = item as Category
            val selected = category.id == state.e
            composer.startGroup(-1, category.id)
            ChipComposables.filterChip(selected, object : xn1 {
                override fun g(): Any? { haptics.playFeedback(ActionFeedback.Select); return onCategoryChange.H(category.id) }
            }, r72.label(category.name), null, true, ConditionalContentLambda(selected, category, 0), null, null, null, null, composer, 0, 0)
            composer.endGroup()
        }
        return kotlin.Unit
    }
}

/** The "Falls on the" row (f6's day kind): the days 1 to 31, a tap picks the day. */
object RepeatDays {
    @JvmStatic fun items(scope: LazyListBuilder, state: RecurringFormState, haptics: LedgerHaptics, onDayOfMonthChange: ho1) {
        for (day in 1..31) scope.item(day, null, object : lo1 {
            override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.FilterChip(state.g == day, object : xn1 {
                override fun g(): Any? { haptics.playFeedback(ActionFeedback.Select); return onDayOfMonthChange.H(day) }
            }, RecurringUi.formatDay(day), b as xp1)
        })
    }
}

/** The rule row's text helpers and its details. */
object RecurringUi {
    @JvmField val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)

    /** 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st, 22nd, 23rd ... 31st. */
    @JvmStatic fun formatDay(day: Int): String =
        day.toString() + if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }

    /** Under the row: the months the rule has handled, then [content] (what can be done about them). */
    @JvmStatic fun ruleDetails(rule: RecurringRule, items: List<*>, content: Lambda2, composer: xp1, changed: Int) {
        if (items.isEmpty()) return
        Material3.Text("Handled: " + items.joinToString { (it as YearMonth).format(monthFormat) }, composer)
        content.invoke(composer, 0)
    }

    @JvmField val monthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)
}

/** A rule's cycle as its row names it. */
class RepeatCycle(@JvmField val label: String)
object FrequencyLookup {
    @JvmStatic fun forMonths(months: Int) = RepeatCycle(when (months) { 1 -> "Every month"; 12 -> "Every year"; else -> "Every $months months" })
}

/** The rule row's switch (kind 17): plays its haptic and pauses or resumes the rule. */
class ToggleCallback(private val haptics: LedgerHaptics, private val onToggle: Lambda2, private val rule: RecurringRule, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? {
        haptics.playFeedback(if (a == true) ActionFeedback.ToggleOn else ActionFeedback.ToggleOff)
        return onToggle.invoke(rule, a)
    }
}

/** The switch's description (kind 3): what a tap does. */
class RuleDescription(private val rule: RecurringRule, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = (a as SemanticsReceiver).setContentDescription((if (rule.isActive) "Pause " else "Resume ") + rule.label)
}

/** The bills tab. */
object DueListScreens {
    private fun call(f: Any?, vararg args: Any?) = object : xn1 { override fun g(): Any? = Fns.call(f, *args) }

    /**
     * What is due, each with Post and Skip, and Post all and Skip all; the repeats, active then
     * paused, each a rule row (tap to edit, switch to pause) with the months it has handled and
     * their Reopen; Add a repeat; and the upcoming top-ups.
     */
    @JvmStatic
    fun dueList(state: DueState?, onPost: Any?, onSkip: Any?, onPostAll: Any?, onSkipAll: Any?, onReopen: Any?, onStartEdit: Any?,
                onSetActive: Any?, onStartNew: Any?, bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) = Material3.Column(modifier, composer) {
        val due = state?.due.orEmpty()
        Material3.Text("Due", composer)
        if (due.isEmpty()) Material3.Text("Nothing due", composer)
        LedgerScreens.dueRows(due, onPost, onSkip, composer)
        if (due.isNotEmpty()) {
            Material3.TextButton("Post all", call(onPostAll, due), true, composer)
            Material3.TextButton("Skip all", call(onSkipAll, due), true, composer)
        }
        Material3.Text("Repeating", composer)
        val rules = state?.rules.orEmpty()
        val haptics = composer.consume(LocalSearchState.local) as LedgerHaptics
        val colors = composer.consume(LocalAppColors.local) as AppColors
        for ((title, active) in listOf("Active" to true, "Paused" to false)) {
            val group = rules.filter { it.isActive == active }
            if (group.isEmpty()) continue
            Material3.Text(title, composer)
            for (rule in group) {
                val months = state!!.handled.filter { it.ruleId == rule.id }.map { YearMonth.from(LocalDate.ofEpochDay(it.monthStart)) }.sorted()
                val reopen = object : Lambda2 {
                    override fun C(a: Any?, b: Any?): Any? {
                        for (month in months) Material3.TextButton("Reopen ${rule.label} ${month.format(RecurringUi.monthFormat)}",
                            call(onReopen, rule, month.atDay(1).toEpochDay()), true, composer)
                        return kotlin.Unit
                    }
                }
                composer.startGroup(-1, rule.id)
                Material3.Card(null, call(onStartEdit, rule), SummaryRowContent(rule, months, reopen, rule.kind == TxKind.INCOME, colors, !active,
                    haptics, object : Lambda2 { override fun C(a: Any?, b: Any?): Any? = Fns.call(onSetActive, a, b) }), composer, 0)
                composer.endGroup()
            }
        }
        Material3.TextButton("Add a repeat", onStartNew, true, composer)
        val topUps = state?.bills?.topUps.orEmpty()
        if (topUps.isNotEmpty()) Material3.Text("Upcoming top-ups", composer)
        for (d in topUps) {
            val day = d as TopUpDay
            for (entry in day.posts) Material3.Text("${day.date.format(RecurringUi.DATE_FORMAT)} ${entry.label} ${AmountFormatter.format(entry.amountPaisa, true)}", composer)
        }
    }
}

/** The repeat editor's sheet, open while TxViewModel's form is: RepeatSettingsScreen with the
 *  form's setters (TxActionHandler's opcodes 2 to 10), and its date picker. */
object RepeatEditor {
    private val ops = listOf(2 to "setTitle", 3 to "setRemind", 4 to "setKind", 5 to "setAmount", 6 to "setCategory", 7 to "setPaymentMethod",
        8 to "setDayOfMonth", 9 to "setInterval", 10 to "setDate")

    @JvmStatic
    fun sheet(vm: TxViewModel, categories: CategoryListViewModel, composer: xp1) {
        val form = Effects.collect(vm.formState, null, composer).getValue() as RecurringFormState? ?: return
        val lists = Effects.collect(categories.lists, null, composer).getValue() as CategoryLists
        val haptics = composer.consume(LocalSearchState.local) as LedgerHaptics
        @Suppress("UNCHECKED_CAST")
        val setters = composer.remember(vm) {
            ops.associate { (op, name) -> op to TxActionHandler(1, vm, TxViewModel::class.java, name, "", 0, op.toByte()) }
        } as Map<Int, ho1>
        fun set(op: Int) = setters.getValue(op)
        val datePicker = composer.remember { StateImpl(false) } as StateImpl
        val days = composer.remember { LazyListState() } as LazyListState
        val delete = object : xn1 { override fun g(): Any? = vm.delete() }
        val save = object : xn1 { override fun g(): Any? = vm.saveTransaction() }
        Material3.ModalBottomSheet(object : xn1 { override fun g(): Any? = vm.dismiss() }, null, Material3.rememberSheetState(composer),
            RepeatSettingsScreen(form, set(2), set(5), days, haptics, set(8), set(3), set(4), set(9), datePicker,
                lists.primary, set(6), composer.remember { StateImpl(false) } as StateImpl, set(7), delete, save), composer, 0)
        if (datePicker.getValue() == true) {
            val pickerState = gs0.p(form.i.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(), composer)
            xq0.a(object : xn1 { override fun g(): Any? = datePicker.setValue(false) }, m6(pickerState, set(10), datePicker, 0), null, null,
                null, null, null, object : lo1 { override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.DatePicker(pickerState, null, b as xp1, 0) }, composer, 0)
        }
    }
}
