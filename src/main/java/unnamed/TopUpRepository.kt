/*
 * Reads top-up reminder data: a stored set of notified entries parsed into a map from date to
 * number, and a flow of upcoming renewals built from rule, category, transaction and occurrence
 * data. The needed services come from the app container, which is looked up from the context on
 * each call.
 */
package unnamed

import android.content.Context
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class TopUpRepository(
    private val context: Context,
) {
    private val dataStore: PreferenceStoreWrapper

    init {
        dataStore = PreferenceStoreWrapper(AppContainer.from(context).preferenceStore(), 4.toByte())
    }

    /**
     * A missing preference gives an empty map. If two entries share a date, the one later in the
     * set's iteration order wins.
     */
    suspend fun loadNotifiedTopUps(): Map<LocalDate, Long> =
        (
            readCurrent(AppContainer.from(context).preferenceStore())
                .get(topUpNotifiedKey)
                ?: emptySet()
        )
            .mapNotNull(::parseTopUpEntry)
            .toMap()

    /**
     * The next open date of each active expense rule that asks for top-up reminders, within 60
     * days from [today], grouped by date: the list that UpcomingBills' mode 1 makes.
     */
    fun observeRenewals(today: LocalDate): Flow<List<TopUpDay>> {
        val container = AppContainer.from(context)
        val rules = Bills.rules(container.recurringRuleDao, container.categoryDao)
        return Bills.topUps(rules, Bills.handled(container.transactionDao, container.ruleOccurrenceDao, today), today)
    }

    companion object {
        val topUpLeadDaysKey = PreferenceKey<Int>("top_up_lead_days")
        val topUpNotifiedKey = PreferenceKey<Set<String>>("top_up_notified")

        /**
         * Splits at the first '=' only. An entry without '=', with an unparsable ISO date or with
         * a non-integer value gives null, and loadNotifiedTopUps drops it.
         */
        fun parseTopUpEntry(entry: String): Pair<LocalDate, Long>? {
            val parts = entry.split('=', limit = 2)
            if (parts.size != 2) return null
            return runCatching { LocalDate.parse(parts[0]) to parts[1].toLong() }.getOrNull()
        }
    }
}
