package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The insights of the selected month. The insights tab's effect (SuspendTask kind 9) keeps
 * [selectedMonth] on the month the screen shows.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MonthState(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val selectedMonth = nw4(YearMonth.now())

    /** The month's ledger; the six-month trend and the biggest movers come with the insights
     *  flow (StatsSuspendLambda variant 0), which is not in the build yet, so they stay empty. */
    @JvmField
    val uiState: StateFlow<InsightsUiState?> = selectedMonth.flatMapLatest { month ->
        repository.observeMonthSummary(month as YearMonth).map { InsightsUiState(it, emptyList<Any?>(), emptyList<Any?>()) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
