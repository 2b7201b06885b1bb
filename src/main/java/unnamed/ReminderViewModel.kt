package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The top-up reminders' settings: how many days ahead they remind. setLeadDays has no body here:
 * its bound reference (ActionHandler kind 13) launches SelectionJob, which stores the value.
 */
class ReminderViewModel(@JvmField val container: AppContainer) : ViewModel() {
    @JvmField
    val leadDays: StateFlow<Int> = container.adsRepository.leadDays.stateIn(viewModelScope, SharingStarted.Eagerly, TopUpRules.defaultLeadDays)

    /** Runs the reminder check now, which posts what is owed. */
    fun sendTestReminder() = container.topUpScheduler.enqueueNow()
}
