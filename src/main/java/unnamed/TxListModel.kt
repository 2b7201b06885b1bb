package unnamed

import androidx.lifecycle.ViewModel

/** The ledger's selected entries (their ids), which the bulk actions change and clear. */
open class TxListModel(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val selectedItems = nw4(a91.l)
}
