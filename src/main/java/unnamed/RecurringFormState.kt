package unnamed

import java.time.LocalDate
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/** The repeat form as saveTransaction reads it. */
typealias TransactionForm = RecurringFormState

/**
 * The repeat (recurring rule) form, under the fields RepeatSettingsScreen reads: [a] the rule's id
 * when editing one (null for a new rule), [b] its label, [c] its kind, [d] the amount in rupees as
 * typed, [e] the category id, [f] the payment method, [g] the day of the month, [h] the cycle in
 * months, [i] the start (or next) date and [j] whether to remind before it falls due (expenses
 * only). saveTransaction reads the same fields under its own names.
 */
class RecurringFormState(
    @JvmField val a: String?,
    @JvmField val b: String,
    @JvmField val c: TxKind,
    @JvmField val d: String,
    @JvmField val e: String?,
    @JvmField val f: PaymentMethod,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: LocalDate,
    @JvmField val j: Boolean,
) {
    val id get() = a
    val title get() = b
    val kind get() = c
    val amount get() = d
    val category get() = e
    val paymentMethod get() = f
    val dayOfMonth get() = g
    val repeatMode get() = h
    val date get() = i
    val flagged get() = j

    /** The amount in paisa: "2000" gives 200000, an empty amount 0. */
    fun amountMinor(): Long = (d.toLongOrNull() ?: 0L) * 100

    /** The amount in paisa, as the Save button reads it. */
    fun b(): Long = amountMinor()

    companion object {
        /** copy(...) with Kotlin's default mask: bit n set keeps field n (bit 0, the id, always stays). */
        @JvmStatic
        fun copy(form: RecurringFormState, label: String?, kind: TxKind?, amountText: String?, categoryId: String?, paymentMethod: PaymentMethod?,
                 dayOfMonth: Int, intervalMonths: Int, date: LocalDate?, active: Boolean, mask: Int) = RecurringFormState(
            form.a,
            if (mask and 2 != 0) form.b else label!!,
            if (mask and 4 != 0) form.c else kind!!,
            if (mask and 8 != 0) form.d else amountText!!,
            if (mask and 16 != 0) form.e else categoryId,
            if (mask and 32 != 0) form.f else paymentMethod!!,
            if (mask and 64 != 0) form.g else dayOfMonth,
            if (mask and 128 != 0) form.h else intervalMonths,
            if (mask and 256 != 0) form.i else date!!,
            if (mask and 512 != 0) form.j else active,
        )
    }
}
