/*
 * Four phrases are fed in turn to one TransactionPresenter. After each, the test checks that the
 * draft takes what the phrase states and keeps its other fields from earlier phrases.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.ExpenseTrackerApp
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Quick entry: LedgerSuspendLambda kind 1 parses a phrase against the app's categories and merges it into the form. */
@RunWith(RobolectricTestRunner::class)
class QuickEntryTest {
    private val container = (RuntimeEnvironment.getApplication() as ExpenseTrackerApp).getContainer()
    private val repo = container.transactionRepository

    private fun TransactionDraft.fields() = listOf(kind, amountText, categoryId, paymentMethod, date, description)

    @Test
    fun phrasesFillTheFormAndKeepWhatTheyDoNotSay() = runBlocking {
        val model = TransactionPresenter(repo, container.receiptStore, container.recurringRuleRepository, null)
        // The lambda is invoked inside the runBlocking scope, so parsing has finished before the
        // next assertion reads the state.
        suspend fun enter(phrase: String) {
            @Suppress("UNCHECKED_CAST")
            (LedgerSuspendLambda(model, phrase, null, 1) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        val groceries = repo.observeCategories().first().single { it.name == "Groceries" }
        val yesterday = LocalDate.now().minusDays(1)

        // "2.5k" gives 2500, "groceries" matches the seeded Groceries category and "yesterday"
        // gives today minus one day. Nothing is left over for the description.
        enter("Spent 2.5k on groceries, cash yesterday")
        assertEquals(listOf(TxKind.EXPENSE, "2500", groceries.id, PaymentMethod.CASH, yesterday, ""), (model.state.getValue() as TransactionDraft).fields())
        enter("Lunch with Ali 1,500 for debit")
        // "1,500" gives 1500, "debit" sets the method and the remaining words become the
        // description. The category and date carry over from the previous phrase.
        assertEquals(listOf(TxKind.EXPENSE, "1500", groceries.id, PaymentMethod.DEBIT, yesterday, "Lunch with Ali"), (model.state.getValue() as TransactionDraft).fields())
        enter("salary 1.5 lakh")
        // 1.5 lakh is 1.5 × 100000 = 150000. The word "salary" switches the kind to INCOME and
        // becomes the capitalised description.
        assertEquals(listOf(TxKind.INCOME, "150000", groceries.id, PaymentMethod.DEBIT, yesterday, "Salary"), (model.state.getValue() as TransactionDraft).fields())
        // A phrase that parsed leaves no unparsed input.
        assertEquals(null, model.unparsedInput.getValue())
        enter("coffee")
        // "coffee" gives nothing the parser can use, so the phrase is kept as unparsed input.
        assertEquals("coffee", model.unparsedInput.getValue())
        // Even so, the kind is EXPENSE again after this unparsed phrase.
        assertEquals(TxKind.EXPENSE, (model.state.getValue() as TransactionDraft).kind)
    }
}
