/*
 * Each test drives addExpense or getCategories through AppFunctionHost, then reads the ledger back
 * through the application's own transaction repository. So the assertions cover both the
 * LoggedEntry or error message the host receives and the row that was actually written.
 */
package net.quasabex.expensetracker.appfunctions

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.ExpenseTrackerApp
import net.quasabex.expensetracker.data.local.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ServiceResponse

/** addExpense and getCategories, called on the service as the app-functions host calls them. */
@RunWith(RobolectricTestRunner::class)
class LedgerAppFunctionServiceTest {
    /**
     * The repository comes from the container of the application Robolectric started for this
     * test, which is where the test reads back what the service stored.
     */
    private val repo = (RuntimeEnvironment.getApplication() as ExpenseTrackerApp).getContainer().transactionRepository

    @Test
    fun addExpenseStoresRupeesAsPaisaInTheMatchedCategory() = runBlocking {
        // The description is padded, the category is in mixed case and the method is lower case.
        // The expected values show the description trimmed, the category matched regardless of
        // case and shown in its stored spelling, and the method matched regardless of case.
        val entry = AppFunctionHost.loggedEntry(AppFunctionHost.call("addExpense",
            "amount" to "1500", "description" to " lunch ", "category" to "eating OUT", "paymentMethod" to "debit", "date" to "2025-03-04"))
        // 1500 rupees is shown as "Rs 1,500", with a thousands separator and no decimals.
        assertEquals(LoggedEntry(entry.id, "Rs 1,500", "Eating out", "2025-03-04"), entry)
        val stored = repo.getTransactionDetail(entry.id)!!
        // The amount is stored in paisa: 1500 rupees × 100 = 150000.
        assertEquals(150000L, stored.amountPaisa)
        assertEquals("Eating out", stored.category!!.name)
        assertEquals("lunch", stored.merchant)
        assertEquals(PaymentMethod.DEBIT, stored.paymentMethod)
        assertEquals(LocalDate.of(2025, 3, 4), stored.occurredOn)

        // An unknown category leaves the entry uncategorised; no date is today, no method is cash.
        val other = AppFunctionHost.loggedEntry(AppFunctionHost.call("addExpense", "amount" to "12.345", "description" to "taxi", "category" to "Travel"))
        // 12.345 rupees is 1234.5 paisa, kept as 12.35, so the half paisa rounds up. "Travel" is
        // not among the seeded names, so no category is set.
        assertEquals(LoggedEntry(other.id, "Rs 12.35", null, LocalDate.now().toString()), other)
        assertEquals(PaymentMethod.CASH, repo.getTransactionDetail(other.id)!!.paymentMethod)
    }

    @Test
    fun addExpenseRejectsWhatTheLedgerCannotRecord() {
        // Every call sends a valid amount and description plus one extra pair. A repeated key such
        // as amount replaces the valid value, as the expected amount messages show.
        fun error(vararg params: Pair<String, Any?>) =
            AppFunctionHost.errorMessage(AppFunctionHost.call("addExpense", "amount" to "1500", "description" to "lunch", *params))
        assertEquals("This ledger records Pakistani rupees only, so USD cannot be recorded. Ask the user for the amount in rupees.", error("currency" to "USD"))
        assertEquals("Amount must be a positive number of rupees.", error("amount" to "0"))
        // 0.004 rupees is 0.4 paisa, which rounds to 0, so a positive input is still refused, with
        // its own message.
        assertEquals("Amount rounds to zero paisa.", error("amount" to "0.004"))
        assertEquals("Date must be formatted as YYYY-MM-DD.", error("date" to "04/03/2025"))
        assertEquals("Payment method must be CASH, CREDIT or DEBIT.", error("paymentMethod" to "cheque"))
    }

    @Test
    fun getCategoriesReturnsTheUsersCategoryNames() = runBlocking {
        repo.addCategory("Rent", "home")
        // The eight seeded categories come back in seed order, and the category added here comes
        // last.
        assertEquals(
            listOf("Groceries", "Utilities", "Fuel", "Kids & school", "Eating out", "Health", "Transport", "Other", "Rent"),
            AppFunctionHost.call("getCategories").returnValue!![ServiceResponse.RETURN_VALUE],
        )
    }
}
