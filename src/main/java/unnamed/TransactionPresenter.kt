package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/**
 * The entry form's state and its edits, for a new entry or one opened for editing; saving adds or
 * updates the entry (and with "Repeat monthly" adds its rule). A typed or spoken phrase fills the
 * form (LedgerSuspendLambda kind 1 with [parser]); a picked photo is copied into the receipt store
 * (SuspendTask kind 6).
 */
class TransactionPresenter(
    @JvmField val repository: TransactionRepository,
    private val receipts: ReceiptStore,
    private val rules: RecurringRuleRepository,
    private val container: AppContainer?,
) : ViewModel() {
    /** The form, under the two names its callers use. */
    @JvmField val state = nw4(blank())
    @JvmField val uiState: nw4 = state

    /** The quick-entry phrase parser, and a phrase kept while no amount could be read from it. */
    @JvmField val parser = QuickEntryParser()
    @JvmField val unparsedInput = StateImpl(null)

    private fun blank(categories: List<Category> = emptyList(), editingId: String? = null) =
        TransactionDraft(TxKind.EXPENSE, "", null, PaymentMethod.CASH, LocalDate.now(), "", "", null, false, editingId, categories, ReceiptNone)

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
    fun removeReceipt() = update { it.with(receiptUri = null, receiptState = ReceiptNone) }
    // setMerchant and setNote have no bodies here: their bound references (ActionHandler kinds 2
    // and 3) hold them inline.

    /** Copies the picked photo into the receipt store; the copy becomes the entry's receipt. */
    fun attachReceipt(uri: Uri) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val copy = SuspendTask(receipts, uri, null, 6) as suspend (CoroutineScope) -> Any?
            val receipt = copy(this) as String? ?: return@launch
            val file = ReceiptFiles.nameOf(receipt)?.let(receipts::fileFor)
            update { it.with(receiptUri = receipt, receiptState = if (file != null) ReceiptFile(file) else ReceiptUnavailable) }
        }
    }

    /** Adds a category and selects it. */
    fun createCategory(name: String, color: String) {
        viewModelScope.launch {
            val id = repository.addCategory(name, color)
            setCategory(id)
        }
    }

    /** A new entry: the form starts empty. */
    fun startNew() = update { blank(it.categories) }

    /** Opens entry [id] for editing; its photo is fetched from the account when this phone lacks it. */
    fun edit(id: String) {
        // Until it loads, the form is the opened entry's, empty, never the one opened before.
        update { blank(it.categories, id) }
        viewModelScope.launch {
            val entry = repository.getTransactionDetail(id) ?: return@launch
            val name = ReceiptFiles.nameOf(entry.receiptUri)
            val local = name?.let(receipts::fileFor)
            val categories = repository.observeCategories().first()
            // A load that answers after another entry was opened, or a new one started, is dropped.
            update { if (it.editingId != id) it else TransactionDraft(entry.kind, entry.amountPaisa.toBigDecimal().movePointLeft(2).stripTrailingZeros().toPlainString(), entry.category?.id, entry.paymentMethod, entry.occurredOn,
                entry.merchant.orEmpty(), entry.note.orEmpty(), entry.receiptUri, false, entry.id, categories,
                when { name == null -> ReceiptNone; local != null -> ReceiptFile(local); else -> ReceiptFetching }) }
            if (name != null && local == null) {
                val fetched = container?.syncManagerFlow?.value?.fetchReceiptFile(name)
                update { if (it.receiptUri == entry.receiptUri) it.with(receiptState = if (fetched != null) ReceiptFile(fetched) else ReceiptUnavailable) else it }
            }
        }
    }

    /** Fills the form from a typed or spoken phrase such as "2.5k fuel cash yesterday". */
    fun enterPhrase(phrase: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LedgerSuspendLambda(this, phrase, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /** Saves the form (nothing when its amount can't be saved), then runs [onDone]. */
    fun save(onDone: () -> Unit) {
        val draft = state.value as TransactionDraft
        if (!draft.canSave()) return
        viewModelScope.launch {
            val merchant = draft.description.ifBlank { null }
            val note = draft.note.ifBlank { null }
            val id = draft.editingId
            if (id != null) {
                repository.updateTransaction(id, draft.amountPaisa(), draft.kind, draft.paymentMethod, draft.date, draft.categoryId, merchant, note, draft.receiptUri)
            } else {
                repository.addTransaction(draft.amountPaisa(), draft.kind, draft.paymentMethod, draft.date, draft.categoryId, merchant, note, draft.receiptUri,
                    ReceiptFiles.nameOf(draft.receiptUri))
                // The entry is this month's; the rule repeats it from the next month on.
                if (draft.repeatMonthly) {
                    rules.insertRule(merchant ?: draft.categories.firstOrNull { it.id == draft.categoryId }?.name ?: draft.kind.name.lowercase(),
                        draft.kind, draft.amountPaisa(), draft.categoryId, draft.paymentMethod, draft.date.dayOfMonth, draft.date.plusMonths(1))
                }
            }
            onDone()
        }
    }

    /** Deletes the entry being edited (it can be restored), then runs [onDone]. */
    fun delete(onDone: () -> Unit) {
        val id = (state.value as TransactionDraft).editingId ?: return
        viewModelScope.launch {
            repository.softDeleteTransaction(id)
            onDone()
        }
    }
}
