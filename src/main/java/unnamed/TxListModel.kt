package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The ledger's selected entries (their ids), which the bulk actions change and clear. */
open class TxListModel(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val selectedItems = nw4(a91.l)

    /** The entries the last delete took away, until they are restored. */
    @JvmField val deleted = MutableStateFlow<List<String>>(emptyList())

    fun clearSelection() = selectedItems.i(a91.l)

    /** Deletes the selected entries (they can be restored) and clears the selection. */
    fun deleteSelected() {
        @Suppress("UNCHECKED_CAST")
        val ids = (selectedItems.value as Set<String>).toList()
        if (ids.isEmpty()) return
        clearSelection()
        deleted.value = ids
        viewModelScope.launch { repository.softDeleteAll(ids) }
    }

    /** Brings back the entries of the last delete. */
    fun restoreDeleted() {
        val ids = deleted.value
        deleted.value = emptyList()
        viewModelScope.launch { repository.restoreTransactions(ids) }
    }
}
