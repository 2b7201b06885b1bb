package unnamed

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/** The repeat form as saveTransaction reads it; [amount] is rupees as typed. */
data class TransactionForm(
    val id: String?,
    val title: String,
    val kind: TxKind,
    val amount: String,
    val category: String?,
    val paymentMethod: PaymentMethod,
    val date: LocalDate,
    val repeatMode: Int,
    val dayOfMonth: Int,
    val flagged: Boolean,
) {
    /** The amount in paisa, e.g. "1500.5" gives 150050. */
    fun amountMinor(): Long = BigDecimal(amount.trim()).movePointRight(2).longValueExact()
}

/** Tells the form's screen that a save went through. */
class SaveSignal {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun signal() {
        events.tryEmit(Unit)
    }
}

class TransactionEditor(val repository: RecurringRuleRepository) {
    val saved = SaveSignal()
}

/** An item as saveItem reads it: a new one has no [id]. */
data class ItemDraft(val id: String?, val name: String, val note: String?, val count: Int)

interface ItemRepository {
    suspend fun add(name: String, note: String?, count: Int)
    suspend fun update(id: String, name: String, note: String?, count: Int)
}

class ItemEditor(val repository: ItemRepository)
