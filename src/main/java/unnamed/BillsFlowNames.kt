package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// StatsSuspendLambda variant 3 (the bills' history and upcoming flows) runs on the repeats view
// model, TxViewModel. Interim, until the bills' UpcomingBills is in the build: its combiner
// (RecurringCombiner is UpcomingBills, modes 0, 1 and 2) and the rules it reads. Nothing starts
// variant 3 yet; the bills tab reads TxViewModel.billsState.

/** The rules, with their categories, as the bills read them. */
fun RecurringRuleRepository.observeItems(): Flow<List<RuleWithCategory>> = observeRulesWithCategories().map { it }

/** UpcomingBills under the name variant 3 uses; it is not in the build yet. */
class RecurringCombiner(@Suppress("UNUSED_PARAMETER") date: LocalDate, @Suppress("UNUSED_PARAMETER") completion: Any?,
                        @Suppress("UNUSED_PARAMETER") mode: Int) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = throw UnsupportedOperationException("UpcomingBills is not in the build yet")
}

/** Epoch days of dates. */
object DateUtils {
    @JvmStatic fun epochDayOf(date: LocalDate): Long = date.toEpochDay()
}
