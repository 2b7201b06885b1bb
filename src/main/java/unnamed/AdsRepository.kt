package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.quasabex.expensetracker.data.local.LedgerDatabase

/**
 * The top-up reminders' bookkeeping, whatever the name says (there are no ads): the lead days and
 * the amount last reminded for each renewal date, kept under TopUpRepository's keys.
 */
class AdsRepository(private val store: DataStore<Preferences>, val database: LedgerDatabase) {
    val leadDays: Flow<Int> = store.data.map { it[TopUpRepository.topUpLeadDaysKey] ?: TopUpRules.defaultLeadDays }

    /** Stores the totals just reminded and forgets the withdrawn dates and those already past. */
    suspend fun recordReminders(reminded: List<TopUpDay>, today: LocalDate, withdrawn: List<LocalDate>) {
        store.edit { prefs ->
            val kept = (prefs[TopUpRepository.topUpNotifiedKey] ?: emptySet())
                .mapNotNull { TopUpRepository.parseTopUpEntry(it) }
                .filter { (date, _) -> !date.isBefore(today) && date !in withdrawn }
            prefs[TopUpRepository.topUpNotifiedKey] =
                (kept + reminded.map { it.date to it.total() }).toMap().map { (date, amount) -> "$date=$amount" }.toSet()
        }
    }
}
