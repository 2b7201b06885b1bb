package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The view models' launched blocks whose methods are inlined into their bound references
// (ActionHandler, TxActionHandler).

/** TxViewModel.postAll (ActionHandler's default branch): posts each occurrence. */
class ListJob(private val vm: TxViewModel, private val occurrences: List<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
              @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = vm.repository.postOccurrences(occurrences as List<DueOccurrence>)
}

/** TxViewModel.skipAll (TxActionHandler opcode 0, kind 1): skips each occurrence. */
class TxViewModelTask(private val vm: TxViewModel, private val occurrences: List<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                      @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = vm.repository.skipOccurrences(occurrences as List<DueOccurrence>)
}

/** ReminderViewModel.setLeadDays (ActionHandler kind 13, kind 2): stores the lead days. */
class SelectionJob(private val vm: ReminderViewModel, private val days: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                   @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.container.preferenceStore().edit { it[TopUpRepository.topUpLeadDaysKey] = days }
    }
}

/** The ledger's bulk change (TxActionHandler opcodes 11 and 12): kind 25 sets the entries'
 *  category, kind 26 their payment method. Kind 4 (DispatchingLambda kind 8) hands an entry
 *  view model's pending id to its action. */
class SuspendBlock(private val model: Any, private val ids: Any?, private val value: Any?,
                   @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 4) { Fns.call(value, ids); return }
        @Suppress("UNCHECKED_CAST")
        (model as TxListModel).repository.transformTransactions(ids as List<String>) {
            if (kind.toInt() == 25) it.copy(categoryId = value as String?)
            else it.copy(paymentMethod = value as net.quasabex.expensetracker.data.local.PaymentMethod)
        }
    }
}
