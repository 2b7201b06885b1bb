package unnamed

import java.time.LocalDate
import java.time.YearMonth
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.quasabex.expensetracker.data.local.CategoryDao
import net.quasabex.expensetracker.data.local.RecurringRuleDao
import net.quasabex.expensetracker.data.local.RuleOccurrenceDao
import net.quasabex.expensetracker.data.local.TransactionDao

/**
 * The bills' flows: the rules with their categories (EntityMapper kind 3), the (rule, month)
 * pairs already handled, posted or skipped, since the month two before today's (kind 2), and
 * UpcomingBills' due occurrences (mode 0), top-ups (mode 1) and bills state (mode 2) over them.
 */
object Bills {
    fun rules(ruleDao: RecurringRuleDao, categoryDao: CategoryDao): Flow<List<RecurringRule>> =
        combineThrough(ruleDao.observeAll(), categoryDao.observeAll(), EntityMapper(3, null, 3.toByte()))

    fun handled(transactionDao: TransactionDao, occurrenceDao: RuleOccurrenceDao, today: LocalDate): Flow<Set<RuleMonth>> =
        combineThrough(transactionDao.observeRecurringPosts(YearMonth.from(today).minusMonths(2).atDay(1).toEpochDay()),
            occurrenceDao.observeAll(), EntityMapper(3, null, 2.toByte()))

    fun due(rules: Flow<List<RecurringRule>>, handled: Flow<Set<RuleMonth>>, today: LocalDate): Flow<List<DueOccurrence>> =
        combineThrough(rules, handled, UpcomingBills(today, null, 0.toByte()))

    fun topUps(rules: Flow<List<RecurringRule>>, handled: Flow<Set<RuleMonth>>, today: LocalDate): Flow<List<TopUpDay>> =
        combineThrough(rules, handled, UpcomingBills(today, null, 1.toByte()))

    fun state(rules: Flow<List<RecurringRule>>, handled: Flow<Set<RuleMonth>>, today: LocalDate): Flow<BillsState> =
        combineThrough(due(rules, handled, today), topUps(rules, handled, today), UpcomingBills(today, null, 2.toByte()))

}

/** combine(a, b) through a decompiled suspend lambda: a function of both values and the continuation. */
@Suppress("UNCHECKED_CAST")
internal fun <T> combineThrough(a: Flow<*>, b: Flow<*>, transform: lo1): Flow<T> =
    combine(a, b) { x, y -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.A(x, y, c) } as T }

/** The bills tab: the bills (today, due occurrences, top-ups), the rules, and the months each
 *  rule has handled. */
class DueState(@JvmField val bills: BillsState, @JvmField val rules: List<RecurringRule>, @JvmField val handled: Set<RuleMonth>) {
    val due: List<*> get() = bills.due
}

/** The (rule, month) pairs handled, as EntityMapper's kind 2 collects them. */
class OccurrenceSet : LinkedHashSet<RuleMonth>()

object MonthUtils {
    /** The epoch day of the first day of [date]'s month. */
    @JvmStatic fun monthStart(date: LocalDate): Long = date.withDayOfMonth(1).toEpochDay()
}

/** The due list's sort keys: kind 14 the date, kind 15 the rule's label. */
class SortKeySelector(private val kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = (a as DueOccurrence).let { if (kind.toInt() == 14) it.date else it.rule.label }
}

/** The top-ups of one day, by label (kind 4). */
class EntryOrdering(@Suppress("UNUSED_PARAMETER") kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as TopUpEntry).label.compareTo((b as TopUpEntry).label)
}

/** The top-up reminders, UpcomingBills' mode 1: the next open date of each reminding rule. */
class TopUpReminders private constructor() {
    companion object { @JvmField val INSTANCE = TopUpReminders() }
}
