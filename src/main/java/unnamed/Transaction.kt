/*
 * Holds one ledger entry for the screens, built from a stored row plus its looked-up category; the
 * row's day count since the epoch becomes a LocalDate.
 */
package unnamed

import java.time.LocalDate
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind

/** A ledger entry with its category resolved. */
data class Transaction(
    @JvmField val id: String,
    @JvmField val kind: TxKind,
    @JvmField val amountPaisa: Long,
    @JvmField val occurredOn: LocalDate,
    @JvmField val category: Category?,
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val merchant: String?,
    @JvmField val note: String?,
    @JvmField val receiptUri: String?,
) {
    /**
     * The category is passed in because the row holds only its id; a null category leaves the
     * entry uncategorised.
     */
    companion object {
        /** The entry of a row, with its category. */
        @JvmStatic
        fun of(row: TransactionEntity, category: Category?) = Transaction(
            row.id, row.kind, row.amountPaisa, LocalDate.ofEpochDay(row.occurredOn), category, row.paymentMethod, row.merchant, row.note, row.receiptUri,
        )
    }
}
