/*
 * Implements three-argument coroutine bodies that receive a collector and one argument, build a
 * flow from repository queries and hand it to that collector. A creates a fresh instance that
 * carries both values and calls x. x clears the two fields, sets started and hands off through
 * y62.k, p52.M or the collector itself, returning COROUTINE_SUSPENDED when that call suspends.
 * target supplies each variant's source: a MonthState, a month list, a CalendarViewModel, a
 * TxViewModel or a SearchViewModel. Only the suspension marker is passed back; every other result
 * becomes yh5.a.
 */
package unnamed

import java.time.LocalDate
import java.time.YearMonth
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TransactionDao
import net.quasabex.expensetracker.data.local.TxKind

/**
 * Five merged flow-transform lambdas; [variant] picks the body that runs.
 * Each one maps its argument to a flow and emits it into [collector].
 */
class StatsSuspendLambda(variant: Byte, continuation: lk0<Any?>?, target: Any?) : y05(3, continuation), lo1 {
    /**
     * False only for the first x call of an instance. It is set right before the hand-off, so a
     * resumed x only passes its value to fm2.C.
     */
    @JvmField
    var started: Boolean = false

    /**
     * A sets it before x runs, and x clears it before the hand-off, so a suspended instance keeps
     * no reference to the collector.
     */
    @JvmField
    var collector: gi1? = null

    /**
     * The input for each variant: a YearMonth for 0 and 2, an array of Long totals for 1, a
     * LocalDate for 3 and a SearchFilter for 4.
     */
    @JvmField
    var argument: Any? = null

    @JvmField
    val variant: Byte = variant

    /**
     * Fixed for the life of the lambda and shared by every copy that A creates.
     */
    @JvmField
    val target: Any? = target

    /**
     * o is the collector, s is the incoming value and o1 is the continuation. Each call builds a
     * new instance of the same variant and target, so separate calls never share collector,
     * argument or started. Every variant above 3, and any negative one, becomes 4.
     */
    override fun A(o: Any?, s: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = yh5.a
        val target = this.target
        val collector = o as gi1
        when (variant.toInt()) {
            0 -> {
                val continuation = o1 as lk0<Any?>
                val lambda = StatsSuspendLambda(0, continuation, target)
                lambda.collector = collector
                lambda.argument = s
                return lambda.x(unit)
            }
            1 -> {
                val continuation = o1 as lk0<Any?>
                val lambda = StatsSuspendLambda(1, continuation, target)
                lambda.collector = collector
                lambda.argument = s
                return lambda.x(unit)
            }
            2 -> {
                val continuation = o1 as lk0<Any?>
                val lambda = StatsSuspendLambda(2, continuation, target)
                lambda.collector = collector
                lambda.argument = s
                return lambda.x(unit)
            }
            3 -> {
                val continuation = o1 as lk0<Any?>
                val lambda = StatsSuspendLambda(3, continuation, target)
                lambda.collector = collector
                lambda.argument = s
                return lambda.x(unit)
            }
            else -> {
                val continuation = o1 as lk0<Any?>
                val lambda = StatsSuspendLambda(4, continuation, target)
                lambda.collector = collector
                lambda.argument = s
                return lambda.x(unit)
            }
        }
    }

    /** create(completion, value) of a two-argument lambda: this one makes its copies in [A]. */
    override fun r(completion: lk0<Any?>, value: Any?): lk0<Any?> = throw UnsupportedOperationException("created by A")

    override fun x(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = yh5.a
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        // Used only by variant 1, to read totals in step with the months list.
        var index = 0
        when (variant.toInt()) {
            0 -> {
                val repository = (target as MonthState).repository
                val collector = this.collector
                val argument = this.argument
                val started = this.started
                if (!started) {
                    fm2.C(o)
                    val month = argument as YearMonth
                    val monthFlow = repository.observeMonthSummary(month)
                    // The selected month and the five months before it
                    val range = qp2.G(0, 6)
                    val months = ArrayList<YearMonth>(ub0.Y(range, 10))
                    val iterator = range.iterator()
                    while (true) {
                        val rangeIterator = iterator as d62
                        if (!rangeIterator.n) {
                            break
                        }
                        // Each value i from the range gives month minus (5 - i) months: i = 5 is
                        // the selected month and i = 0 is five months earlier. The list follows
                        // the range's order.
                        months.add(month.minusMonths((5 - rangeIterator.nextInt()).toLong()))
                    }
                    val totals = ArrayList<Flow<*>>(ub0.Y(months, 10))
                    for (trendMonth in months) {
                        // One expense-total query per trend month, bounded by the epoch days of
                        // its first and last day.
                        totals.add(repository.transactions.observeTotal(TxKind.EXPENSE, trendMonth.atDay(1).toEpochDay(),
                                trendMonth.atEndOfMonth().toEpochDay()))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val totalFlows = (tb0.O0(totals) as List<Flow<*>>).toTypedArray()
                    val trendFlow = qi1(totalFlows, months, 9)
                    val dao: TransactionDao = repository.transactions
                    val start = month.atDay(1).toEpochDay()
                    val end = month.atEndOfMonth().toEpochDay()
                    val today = LocalDate.now()
                    val previousMonth = month.minusMonths(1L)
                    // Compare against the same span of the previous month
                    val dayOfMonth: Int
                    // For the current month the comparison stops at today's day number. For any
                    // other month it covers the whole month.
                    if (month == YearMonth.from(today)) {
                        dayOfMonth = today.dayOfMonth
                    } else {
                        dayOfMonth = month.lengthOfMonth()
                    }
                    val previousStart = previousMonth.atDay(1).toEpochDay()
                    val previousLength = previousMonth.lengthOfMonth()
                    // The day is clamped to the previous month's length. For example, a day of 31
                    // against a 28-day February gives an end of day 28.
                    val previousEnd = previousMonth.atDay(if (dayOfMonth > previousLength) previousLength else dayOfMonth)
                            .toEpochDay()
                    // The current totals cover the whole month, while the previous totals run only
                    // to the matched day.
                    val currentTotals = dao.observeCategoryTotals(start, end)
                    val previousTotals = dao.observeCategoryTotals(previousStart, previousEnd)
                    val categories = repository.categories.observeAll()
                    val categoryCombiner = StatsCombiner(4, null, 1)
                    val categoryFlows = arrayOf<Flow<*>>(currentTotals, previousTotals, categories)
                    // qi1 joins the two category-total flows and the category list with
                    // StatsCombiner variant 1. A second StatsCombiner, variant 0, goes to y62.k
                    // with the month, trend and category flows in that order.
                    val categoryFlow = qi1(categoryFlows, categoryCombiner, 6)
                    val stateCombiner = StatsCombiner(4, null, 0)
                    val flows = arrayOf<Flow<*>>(monthFlow, trendFlow, categoryFlow)
                    // Both fields are cleared and started is set before the hand-off; from here on
                    // only local copies are used.
                    this.collector = null
                    this.argument = null
                    this.started = true
                    // When the collector is an l95, its field l is thrown before y62.k is reached.
                    if (collector is l95) {
                        throw collector.l
                    }
                    // The result collapses to COROUTINE_SUSPENDED or yh5.a; any other return value
                    // of y62.k is dropped.
                    var combined = y62.k(this, collector, zr.v, yi1(1, null, stateCombiner), flows)
                    if (combined !== suspended) {
                        combined = result
                    }
                    if ((if (combined !== suspended) result else combined) === suspended) {
                        return suspended
                    }
                    return result
                }
                // A resumed call after y62.k suspended: the value goes to fm2.C and yh5.a is
                // returned.
                if (started) {
                    fm2.C(o)
                } else {
                    rb1.r("call to 'resume' before 'invoke' with coroutine")
                    result = null
                }
                return result
            }
            1 -> {
                val collector = this.collector
                @Suppress("UNCHECKED_CAST")
                val values = this.argument as Array<Any?>?
                val started = this.started
                if (started) {
                    if (started) {
                        fm2.C(o)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    fm2.C(o)
                    @Suppress("UNCHECKED_CAST")
                    val totals = values as Array<Long>
                    val months = target as ArrayList<*>
                    val monthTotals = ArrayList<MonthTotal>(ub0.Y(months, 10))
                    for (item in months) {
                        val next = index + 1
                        if (index < 0) {
                            t40.R()
                            throw NullPointerException()
                        }
                        val month = item as YearMonth
                        monthTotals.add(MonthTotal(month, totals[index]))
                        index = next
                    }
                    this.collector = null
                    this.argument = null
                    this.started = true
                    // A sets collector before x runs, so the non-null assertion holds on this
                    // first call. The list goes to collector.l with this instance as its
                    // continuation.
                    if (collector!!.l(monthTotals, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val collector = this.collector
                val argument = this.argument
                val started = this.started
                if (started) {
                    if (started) {
                        fm2.C(o)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    fm2.C(o)
                    val month = argument as YearMonth
                    val repository = (target as CalendarViewModel).repository
                    // Variant 2 passes the CalendarViewModel repository's month summary flow to
                    // p52.M without changes.
                    val monthFlow = repository.observeMonthSummary(month)
                    this.collector = null
                    this.argument = null
                    this.started = true
                    if (p52.M(collector, monthFlow, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                val repository = (target as TxViewModel).repository
                val collector = this.collector
                val argument = this.argument
                val started = this.started
                if (started) {
                    if (started) {
                        fm2.C(o)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    fm2.C(o)
                    val date = argument as LocalDate
                    // History starts on the first day of the month two months before date; for 15
                    // May that is 1 March.
                    val start = YearMonth.from(date).minusMonths(2L).atDay(1).toEpochDay()
                    val items = repository.observeItems()
                    val posts = repository.transactionDao.observeRecurringPosts(start)
                    val categories = repository.categoryDao.observeAll()
                    val joiner = CategoryJoiner(3, null, 2)
                    val joined = ij1(posts, categories, joiner, 0)
                    val historyCombiner = RecurringCombiner(date, null, 0)
                    // The history view joins items with posts from that start and their
                    // categories, and RecurringCombiner variant 0, given date, produces it.
                    val historyFlow = ij1(items, joined, historyCombiner, 0)
                    val nextItems = repository.observeItems()
                    // The upcoming view repeats the same queries but reads posts from date itself,
                    // converted by DateUtils.epochDayOf. The queries are opened again rather than
                    // shared with the history flow.
                    val nextStart = DateUtils.epochDayOf(date)
                    val nextPosts = repository.transactionDao.observeRecurringPosts(nextStart)
                    val nextCategories = repository.categoryDao.observeAll()
                    val nextJoiner = CategoryJoiner(3, null, 2)
                    val nextJoined = ij1(nextPosts, nextCategories, nextJoiner, 0)
                    val upcomingCombiner = RecurringCombiner(date, null, 1)
                    val upcomingFlow = ij1(nextItems, nextJoined, upcomingCombiner, 0)
                    val stateCombiner = RecurringCombiner(date, null, 2)
                    this.collector = null
                    this.argument = null
                    this.started = true
                    if (collector is l95) {
                        throw collector.l
                    }
                    // RecurringCombiner variant 2 receives the history and upcoming flows in this
                    // order through y62.k.
                    val flows = arrayOf<Flow<*>>(historyFlow, upcomingFlow)
                    var combined = y62.k(this, collector, zr.v, yi1(4, null, stateCombiner), flows)
                    if (combined !== suspended) {
                        combined = result
                    }
                    // As in variant 0, only the suspension marker is kept, and any other result
                    // leaves yh5.a.
                    if ((if (combined !== suspended) result else combined) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val collector = this.collector
                val argument = this.argument
                val started = this.started
                if (started) {
                    if (started) {
                        fm2.C(o)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    fm2.C(o)
                    val filter = argument as SearchFilter
                    val query = filter.query
                    val paymentMethod: PaymentMethod? = filter.paymentMethod
                    val kind: TxKind? = filter.kind
                    val flow: Flow<*>
                    // When hy4.n0 accepts the query and neither kind nor paymentMethod is set,
                    // o7(u81.l, 4) is used and no search runs.
                    if (hy4.n0(query) && kind == null && paymentMethod == null) {
                        flow = o7(u81.l, 4)
                    } else {
                        val repository = (target as SearchViewModel).repository
                        val rawQuery = filter.query
                        // Escape LIKE wildcards so the query matches literally
                        val results = repository.transactions.search(oy4.W(oy4.W(oy4.W(hy4.M0(rawQuery).toString(), "\\", "\\\\"), "%",
                                "\\%"), "_", "\\_"), kind?.name, paymentMethod?.name)
                        val categories = repository.categories.observeAll()
                        val joiner = CategoryJoiner(3, null, 1)
                        // Search results are joined with the category list using CategoryJoiner
                        // variant 1.
                        flow = ij1(results, categories, joiner, 0)
                    }
                    this.collector = null
                    this.argument = null
                    this.started = true
                    // p52.M forwards the search flow or the substitute flow, and only its
                    // suspension is reported back.
                    if (p52.M(collector, flow, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
