package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The top-up reminders' settings: how many days ahead they remind. setLeadDays has no body here:
 * its bound reference (ActionHandler kind 13) launches SelectionJob, which stores the value.
 */
class ReminderViewModel(@JvmField val container: AppContainer) : ViewModel() {
    @JvmField
    val leadDays: StateFlow<Int> = container.preferenceStore().data.map { it[LEAD_DAYS] ?: DEFAULT_LEAD_DAYS }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DEFAULT_LEAD_DAYS)

    /** Sends a test reminder through the reminder worker (issue 8's TopUpScheduler, not in the
     *  build yet). */
    fun sendTestReminder() {}

    companion object {
        /** TopUpRepository.topUpLeadDaysKey. */
        @JvmField val LEAD_DAYS = intPreferencesKey("top_up_lead_days")
        const val DEFAULT_LEAD_DAYS = 3
    }
}
