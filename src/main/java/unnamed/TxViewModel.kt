package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/**
 * The repeating entries and their due occurrences: posting or skipping what is due, reopening a
 * handled occurrence, pausing a rule, and the form for a new or edited rule.
 */
class TxViewModel(@JvmField val repository: RecurringRuleRepository) : ViewModel() {
    /** The rule form: null when no form is open. */
    @JvmField val formState = nw4(null)

    /** The bills tab's state: due occurrences and upcoming top-ups. */
    @JvmField val billsState = MutableStateFlow(BillsState(LocalDate.now(), emptyList<Any?>(), emptyList<Any?>()))

    // postAll, skipAll and startEdit have no bodies here: their bound references (ActionHandler's
    // default branch, TxActionHandler opcodes 0 and 1) hold them inline.

    /** Posts the occurrence as an entry. */
    fun post(occurrence: DueOccurrence) {
        viewModelScope.launch { repository.postOccurrences(listOf(occurrence)) }
    }

    fun skip(occurrence: DueOccurrence) {
        viewModelScope.launch { repository.skipOccurrences(listOf(occurrence)) }
    }

    /** Clears the outcome recorded for the rule's occurrence on [epochDay], so it is due again. */
    fun reopen(rule: RecurringRule, epochDay: Long) {
        viewModelScope.launch { repository.deleteOccurrence(rule.id, epochDay) }
    }

    fun setActive(rule: RecurringRule, active: Boolean) {
        viewModelScope.launch { repository.setRuleActive(rule.id, active) }
    }

    /** Opens an empty form for a new monthly expense starting today. */
    fun startNew() {
        val today = LocalDate.now()
        formState.j(null, RecurringFormState(null, "", TxKind.EXPENSE, "", null, PaymentMethod.entries.first(), today.dayOfMonth, 1, today, true))
    }
}
