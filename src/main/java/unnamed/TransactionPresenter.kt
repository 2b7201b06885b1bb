package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.launch
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/** The entry form's state and its edits. Saving is the caller's onSave (issue 10). */
class TransactionPresenter(@JvmField val repository: TransactionRepository) : ViewModel() {
    /** The form, under the two names its callers use. */
    @JvmField val state = nw4(TransactionDraft(TxKind.EXPENSE, "", null, PaymentMethod.CASH, LocalDate.now(), "", "", null, false, null, emptyList(), ReceiptNone))
    @JvmField val uiState: nw4 = state

    private fun update(change: (TransactionDraft) -> TransactionDraft) {
        do {
            val current = state.value as TransactionDraft
        } while (!state.h(current, change(current)))
    }

    init {
        viewModelScope.launch { repository.observeCategories().collect { list -> update { it.with(categories = list) } } }
    }

    fun setKind(kind: TxKind) = update { it.with(kind = kind) }
    fun setAmount(text: String) = update { it.with(amountText = text) }
    fun setCategory(id: String?) = update { it.with(categoryId = id) }
    fun setPaymentMethod(method: PaymentMethod) = update { it.with(paymentMethod = method) }
    fun setDate(date: LocalDate) = update { it.with(date = date) }
    fun setRepeatMonthly(repeat: Boolean) = update { it.with(repeatMonthly = repeat) }
    fun attachReceipt(uri: Uri) = update { it.with(receiptUri = uri.toString()) }
    fun removeReceipt() = update { it.with(receiptUri = null, receiptState = ReceiptNone) }
    // setMerchant and setNote have no bodies here: their bound references (ActionHandler kinds 2
    // and 3) hold them inline.

    /** Adds a category and selects it. */
    fun createCategory(name: String, color: String) {
        viewModelScope.launch {
            val id = repository.addCategory(name, color)
            setCategory(id)
        }
    }
}
