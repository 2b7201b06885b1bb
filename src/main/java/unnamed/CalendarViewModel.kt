package unnamed

import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/** The month ledger: the shown month's summary, and the selection it shares with the bulk actions. */
@OptIn(ExperimentalCoroutinesApi::class)
class CalendarViewModel(repository: TransactionRepository) : TxListModel(repository) {
    /** The month shown; the insights tab follows it too. */
    @JvmField val month = MutableStateFlow(YearMonth.now())

    @JvmField
    val uiState: StateFlow<MonthSummary?> = month.flatMapLatest { repository.observeMonthSummary(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun showMonth(month: YearMonth) {
        this.month.value = month
    }

    /** Adds the entry to the selection, or takes it out if it is there. */
    fun toggleSelected(id: String) {
        do {
            val current = selectedItems.value as Set<*>
        } while (!selectedItems.j(current, if (id in current) current - id else current + id))
    }
}
