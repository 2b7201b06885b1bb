package unnamed

import java.time.LocalDate
import java.time.YearMonth

/** The dates a recurring rule falls on from [from] to [to]: every cycleMonths months from its
 *  start month, on its day (clamped to the month's length), and not after its end date. */
object RecurrenceUtils {
    @JvmStatic
    fun occurrences(rule: RecurringRule, from: LocalDate, to: LocalDate): List<LocalDate> {
        val out = ArrayList<LocalDate>()
        var month = YearMonth.from(rule.startDate)
        while (!month.atDay(1).isAfter(to)) {
            val date = rule.dateInMonth(month)
            if (!date.isBefore(from) && !date.isAfter(to) && !date.isBefore(rule.startDate) && (rule.endDate == null || !date.isAfter(rule.endDate))) out.add(date)
            month = month.plusMonths(rule.cycleMonths.coerceAtLeast(1).toLong())
        }
        return out
    }
}

/** How often a rule repeats, in the form's order. */
enum class RepeatInterval(@JvmField val months: Int) {
    MONTHLY(1), QUARTERLY(3), HALF_YEARLY(6), YEARLY(12);

    companion object
}

object RepeatIntervalCompanion {
    @JvmStatic fun fromIndex(index: Int): RepeatInterval = RepeatInterval.entries[index.coerceIn(0, RepeatInterval.entries.size - 1)]
}
