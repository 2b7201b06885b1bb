package unnamed

import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The month ledger: the shown month's summary, and the selection it shares with the bulk actions. */
class CalendarViewModel(repository: TransactionRepository) : TxListModel(repository) {
    /** The month shown; the insights tab follows it too. */
    @JvmField val month = MutableStateFlow(YearMonth.now())

    /** The shown month's summary (StatsSuspendLambda variant 2). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<MonthSummary?> = month.transformLatest(StatsSuspendLambda(2, null, this))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null) as StateFlow<MonthSummary?>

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
