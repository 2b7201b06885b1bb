package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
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

    private val editor = TransactionEditor(repository)
    private val today = LocalDate.now()
    private val rules = Bills.rules(repository.ruleDao, repository.categoryDao).shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    private val handled = Bills.handled(repository.transactionDao, repository.occurrenceDao, today).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** The bills as UpcomingBills makes them: due occurrences and upcoming top-ups. */
    @JvmField val billsState: StateFlow<BillsState> = Bills.state(rules, handled, today)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BillsState(today, emptyList<Any?>(), emptyList<Any?>()))

    /** The bills tab's state: the bills, the rules and what each has handled. */
    @JvmField val dueState: StateFlow<DueState> = combine(billsState, rules, handled) { bills, rules, handled -> DueState(bills, rules, handled) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DueState(billsState.value, emptyList(), emptySet()))

    init {
        // A save that went through closes the form.
        viewModelScope.launch { editor.saved.events.collect { formState.i(null) } }
    }

    // postAll, skipAll and startEdit have no bodies here: their bound references (ActionHandler's
    // default branch, TxActionHandler opcodes 0 and 1) hold them inline.

    /** Posts the occurrence as an entry. */
    fun post(occurrence: DueOccurrence) {
        viewModelScope.launch { repository.postOccurrences(listOf(occurrence)) }
    }

    fun skip(occurrence: DueOccurrence) {
        viewModelScope.launch { repository.skipOccurrences(listOf(occurrence)) }
    }

    /** Clears the outcome recorded for the rule's occurrence in the month starting on [monthStart], so it is due again. */
    fun reopen(rule: RecurringRule, monthStart: Long) {
        viewModelScope.launch { repository.deleteOccurrence(rule.id, monthStart) }
    }

    fun setActive(rule: RecurringRule, active: Boolean) {
        viewModelScope.launch { repository.setRuleActive(rule.id, active) }
    }

    /** Opens an empty form for a new monthly expense starting today. */
    fun startNew() {
        val today = LocalDate.now()
        formState.j(null, RecurringFormState(null, "", TxKind.EXPENSE, "", null, PaymentMethod.entries.first(), today.dayOfMonth, 1, today, false))
    }

    /** Saves the open form as a new rule or over the rule it edits. */
    fun saveTransaction() {
        val form = formState.value as RecurringFormState? ?: return
        viewModelScope.launch { unnamed.saveTransaction(form, editor) }
    }

    /** Deletes the rule the form edits. */
    fun delete() {
        val id = (formState.value as RecurringFormState?)?.a ?: return
        viewModelScope.launch {
            repository.deleteRule(id)
            formState.i(null)
        }
    }

    /** Closes the form without saving. */
    fun dismiss() = formState.i(null)
}
