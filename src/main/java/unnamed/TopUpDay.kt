package unnamed

import java.time.LocalDate

/** One rule's amount to top up on a renewal date. */
data class TopUpEntry(val amountPaisa: Long, val ruleId: String, val label: String)

/** The top-ups falling on one date: the renewal that the reminders are about. */
data class TopUpDay(val date: LocalDate, val posts: List<TopUpEntry>) {
    fun total(): Long = posts.sumOf { it.amountPaisa }
}
