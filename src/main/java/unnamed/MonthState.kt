package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The insights of the selected month (StatsSuspendLambda variant 0): the month's ledger, the six
 * months' expense up to it and the categories whose spending moved most. The insights tab's
 * effect (SuspendTask kind 9) keeps [selectedMonth] on the month the screen shows.
 */
class MonthState(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val selectedMonth = nw4(YearMonth.now())

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<InsightsUiState?> = selectedMonth.transformLatest(StatsSuspendLambda(0, null, this))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null) as StateFlow<InsightsUiState?>
}
