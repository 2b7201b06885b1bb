package net.quasabex.expensetracker.appfunctions

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Example: the app starts under Robolectric, and its app-functions service is called as an
 * assistant's host calls it. Run: mvn -q test -Dtest=AppFunctionsExample -Dsurefire.failIfNoSpecifiedTests=false
 * (the output is in target/surefire-reports/...AppFunctionsExample-output.txt).
 */
@RunWith(RobolectricTestRunner::class)
class AppFunctionsExample {
    @Test
    fun callTheLedgersFunctions() {
        println("getCategories -> " + AppFunctionHost.call("getCategories").returnValue)
        println("addExpense 1500 lunch eating out -> " + AppFunctionHost.loggedEntry(
            AppFunctionHost.call("addExpense", "amount" to "1500", "description" to "lunch", "category" to "eating out")))
        for (bad in listOf("currency" to "USD", "amount" to "0", "date" to "tomorrow", "paymentMethod" to "cheque")) {
            val response = AppFunctionHost.call("addExpense", "amount" to "1500", "description" to "lunch", bad)
            println("addExpense with $bad -> " + AppFunctionHost.errorMessage(response))
        }
    }
}
