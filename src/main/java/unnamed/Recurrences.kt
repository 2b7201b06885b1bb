package unnamed

import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** When a recurring rule falls due. */
object Recurrences {
    /** A rule recurs every [RecurringRule.cycleMonths] months from its start month, up to its end month. */
    @JvmStatic
    fun occursInMonth(rule: RecurringRule, month: YearMonth): Boolean {
        val start = YearMonth.from(rule.startDate)
        if (month.isBefore(start) || (rule.endDate != null && month.isAfter(YearMonth.from(rule.endDate)))) return false
        return ChronoUnit.MONTHS.between(start, month) % maxOf(rule.cycleMonths, 1) == 0L
    }

    /** The rule's due dates from [from] to [to], both included, in order. */
    @JvmStatic
    fun occurrencesBetween(rule: RecurringRule, from: LocalDate, to: LocalDate): List<LocalDate> =
        generateSequence(YearMonth.from(from)) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(YearMonth.from(to)) }
            .filter { occursInMonth(rule, it) }
            .map { rule.dateInMonth(it) }
            .filter { !it.isBefore(from) && !it.isAfter(to) }
            .toList()

    /** The key under which an occurrence's outcome is stored: its month's first day. */
    @JvmStatic
    fun dateKey(date: LocalDate): Long = RecurringResolver.daysInMonth(date)
}
