package unnamed

import java.io.File
import java.time.LocalDate
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/**
 * The entry form's contents (the quick-entry parse merges into it too): the amount as typed in
 * rupees, the receipt the entry has or was given, and the id of the entry being edited.
 */
class TransactionDraft(
    @JvmField val kind: TxKind,
    @JvmField val amountText: String,
    @JvmField val categoryId: String?,
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val date: LocalDate,
    /** The merchant line. */
    @JvmField val description: String,
    @JvmField val note: String,
    @JvmField val receiptUri: String?,
    @JvmField val repeatMonthly: Boolean,
    /** The id of the entry being edited; null for a new one. */
    @JvmField val editingId: String?,
    @JvmField val categories: List<Category>,
    @JvmField val receiptState: ReceiptState2,
) : EditorUiState(receiptUri) {
    @JvmField val isEdit = editingId != null

    /** The amount in paisa: "1250" is Rs 1,250 (125000), "12.5" is Rs 12.50 (1250); 0 when the
     *  text is not a number. */
    fun amountCents(): Long = amountText.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L

    fun amountPaisa(): Long = amountCents()

    /** Saving needs a positive amount. */
    fun canSave(): Boolean = amountCents() > 0

    fun with(
        kind: TxKind = this.kind, amountText: String = this.amountText, categoryId: String? = this.categoryId,
        paymentMethod: PaymentMethod = this.paymentMethod, date: LocalDate = this.date, description: String = this.description,
        note: String = this.note, receiptUri: String? = this.receiptUri, repeatMonthly: Boolean = this.repeatMonthly,
        categories: List<Category> = this.categories, receiptState: ReceiptState2 = this.receiptState,
    ) = TransactionDraft(kind, amountText, categoryId, paymentMethod, date, description, note, receiptUri, repeatMonthly, editingId, categories, receiptState)

    companion object {
        /** copy(...) with Kotlin's default mask: bit n set keeps field n (the edited id, bit 9,
         *  always stays). */
        @JvmStatic
        fun copy(d: TransactionDraft, kind: TxKind?, amountText: String?, categoryId: String?, paymentMethod: PaymentMethod?, date: LocalDate?,
                 description: String?, note: String?, receiptUri: String?, repeatMonthly: Boolean, mask: Int) = d.with(
            if (mask and 1 != 0) d.kind else kind!!,
            if (mask and 2 != 0) d.amountText else amountText!!,
            if (mask and 4 != 0) d.categoryId else categoryId,
            if (mask and 8 != 0) d.paymentMethod else paymentMethod!!,
            if (mask and 16 != 0) d.date else date!!,
            if (mask and 32 != 0) d.description else description!!,
            if (mask and 64 != 0) d.note else note!!,
            if (mask and 128 != 0) d.receiptUri else receiptUri,
            if (mask and 256 != 0) d.repeatMonthly else repeatMonthly,
        )
    }
}

/** The form's receipt photo: none, being fetched, a local file, or not to be had. */
sealed class ReceiptState2
object ReceiptNone : ReceiptState2()
object ReceiptFetching : ReceiptState2()
object ReceiptUnavailable : ReceiptState2()
class ReceiptFile(@JvmField val file: File) : ReceiptState2()

/** Which form the entry screen shows: the full form, the sheet, or the transfer form. */
enum class TransactionKind { FORM, SHEET, TRANSFER }
