package unnamed

import java.time.LocalDate

object RecurringResolver {
    /** The key of the month holding [date] in rule_occurrences: that month's first day, as an epoch day. */
    fun daysInMonth(date: LocalDate): Long = date.withDayOfMonth(1).toEpochDay()
}
