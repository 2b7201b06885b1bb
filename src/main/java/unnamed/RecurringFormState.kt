package unnamed

import java.time.LocalDate
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/** The repeat (recurring rule) form: the rule's id when editing one (null for a new rule), and the
 *  fields the form edits. */
class RecurringFormState(
    @JvmField val ruleId: String?,
    @JvmField val label: String,
    @JvmField val kind: TxKind,
    @JvmField val amountText: String,
    @JvmField val categoryId: String?,
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val dayOfMonth: Int,
    @JvmField val intervalMonths: Int,
    @JvmField val date: LocalDate,
    @JvmField val active: Boolean,
) {
    companion object {
        /** copy(...) with Kotlin's default mask: bit n set keeps field n (bit 0, the id, always stays). */
        @JvmStatic
        fun copy(form: RecurringFormState, label: String?, kind: TxKind?, amountText: String?, categoryId: String?, paymentMethod: PaymentMethod?,
                 dayOfMonth: Int, intervalMonths: Int, date: LocalDate?, active: Boolean, mask: Int) = RecurringFormState(
            form.ruleId,
            if (mask and 2 != 0) form.label else label!!,
            if (mask and 4 != 0) form.kind else kind!!,
            if (mask and 8 != 0) form.amountText else amountText!!,
            if (mask and 16 != 0) form.categoryId else categoryId,
            if (mask and 32 != 0) form.paymentMethod else paymentMethod!!,
            if (mask and 64 != 0) form.dayOfMonth else dayOfMonth,
            if (mask and 128 != 0) form.intervalMonths else intervalMonths,
            if (mask and 256 != 0) form.date else date!!,
            if (mask and 512 != 0) form.active else active,
        )
    }
}
