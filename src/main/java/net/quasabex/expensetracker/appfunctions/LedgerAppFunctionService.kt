/*
 * Takes rupee expense requests, validates and converts them, and writes them through the app's
 * transaction repository as paisa expenses. addExpense checks the amount, currency, date and
 * payment method, then matches the category name against a single snapshot of the repository's
 * categories before storing the entry. onCreate must run before onExecuteFunction because it
 * builds the scope that every request coroutine runs in. Each request is launched as its own job
 * in that scope, the request's cancellation signal cancels that job, and onDestroy cancels the
 * whole scope.
 */
package net.quasabex.expensetracker.appfunctions

import android.os.CancellationSignal
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.quasabex.expensetracker.ExpenseTrackerApp
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import unnamed.AmountFormatter
import unnamed.BaseAppFunctionService
import unnamed.ContextHolder
import unnamed.FunctionArgumentException
import unnamed.FunctionInventory
import unnamed.FunctionInventoryImpl
import unnamed.FunctionRequest
import unnamed.LedgerSuspendLambda
import unnamed.ResponseConsumer
import unnamed.ResumableCoroutine

/**
 * Exposes the ledger to app functions. Amounts arrive in rupees and are stored as paisa;
 * the conversion, including rounding, happens here.
 */
class LedgerAppFunctionService : BaseAppFunctionService() {
    companion object

    /**
     * Assigned in onCreate. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    override fun resolveInventory(): FunctionInventory {
        return FunctionInventoryImpl()
    }

    /** Records an expense given in rupees and returns the stored entry. */
    @Throws(FunctionArgumentException::class)
    suspend fun addExpense(
        amount: Double,
        description: String,
        currency: String?,
        category: String?,
        paymentMethod: String?,
        date: String?
    ): LoggedEntry {
        // The negated comparison also rejects NaN, because every comparison with NaN is false.
        // isFinite rejects positive infinity.
        if (!(amount > 0.0) || !java.lang.Double.isFinite(amount)) {
            throw FunctionArgumentException("Amount must be a positive number of rupees.", 1)
        }
        // A null currency is taken as rupees. The comparison ignores case, so "pkr" passes.
        if (currency != null && !currency.equals("PKR", true)) {
            throw FunctionArgumentException(
                "This ledger records Pakistani rupees only, so $currency cannot be recorded. Ask the user for the amount in rupees.",
                1,
            )
        }
        // Math.round rounds rupees to the nearest paisa, for example 12.5 becomes 1250. A tiny
        // positive amount such as 0.004 becomes 0.4 paisa, which rounds to 0 and fails the next
        // check.
        val amountCents = Math.round(amount * 100.0)
        if (amountCents <= 0L) {
            throw FunctionArgumentException("Amount rounds to zero paisa.", 1)
        }

        // Without a date the entry falls on today in the device's default time zone. Otherwise the
        // date must be ISO YYYY-MM-DD, and a parse failure is reported as an argument error.
        val parsed = if (date == null) {
            LocalDate.now()
        } else {
            try {
                LocalDate.parse(date)
            } catch (e: DateTimeParseException) {
                throw FunctionArgumentException("Date must be formatted as YYYY-MM-DD.", 1)
            }
        }

        // Matching ignores case, and a missing method defaults to CASH.
        val paymentMethod = when (paymentMethod?.uppercase()) {
            "CASH", null -> PaymentMethod.CASH
            "CREDIT" -> PaymentMethod.CREDIT
            "DEBIT" -> PaymentMethod.DEBIT
            else -> throw FunctionArgumentException("Payment method must be CASH, CREDIT or DEBIT.", 1)
        }

        val txnRepo = (application as ExpenseTrackerApp).container.transactionRepository
        // A blank or whitespace-only category counts as absent. An unmatched name leaves
        // categoryId null, so the entry is stored uncategorized instead of being rejected.
        val matchedCategory = category?.trim()?.ifEmpty { null }?.let { name ->
            txnRepo.observeCategories().first().firstOrNull { it.name.equals(name, true) }
        }

        // The trimmed description is stored as the merchant, and a blank description is stored as
        // null.
        val id = txnRepo.addTransaction(
            amountPaisa = amountCents,
            categoryId = matchedCategory?.id,
            note = null,
            merchant = description.trim().ifEmpty { null },
            receiptUri = null,
            receiptName = null,
            occurredOn = parsed,
            paymentMethod = paymentMethod,
            kind = TxKind.EXPENSE,
        )

        // The returned category is the stored category's own name, not the caller's spelling.
        return LoggedEntry(
            id = id,
            formattedAmount = AmountFormatter.format(amountCents, true),
            category = matchedCategory?.name,
            date = parsed.toString(),
        )
    }

    /** Returns the names of the ledger's categories. */
    suspend fun getCategories(): List<String> {
        val txnRepo = (application as ExpenseTrackerApp).container.transactionRepository
        // first() reads only the current list and does not keep observing.
        return txnRepo.observeCategories().first().map { it.name }
    }

    override fun onCreate() {
        super.onCreate()
        // The Job is created without a parent, so cancelling the scope in onDestroy cancels every
        // launched request and nothing above it.
        this.scope = CoroutineScope(Job(null) + (ContextHolder.lazyContext.value as CoroutineContext))
    }

    override fun onDestroy() {
        // In-flight calls are cancelled before the service finishes tearing down.
        scope.cancel()
        super.onDestroy()
    }

    override fun onExecuteFunction(
        request: FunctionRequest,
        cancellationSignal: CancellationSignal,
        callback: Consumer<*>
    ) {
        val inventory = FunctionInventoryImpl()
        val invocation = ResumableCoroutine(request, this)
        // Each request gets its own inventory and ResumableCoroutine. The returned Job is kept so
        // that the cancellation listener can target only this call.
        val launch = scope.launch(block = LedgerSuspendLambda(inventory, request, invocation, callback as ResponseConsumer, null, 4)
            as suspend CoroutineScope.() -> Unit)
        // Cancelling the request cancels the running call.
        cancellationSignal.setOnCancelListener { launch.cancel() }
    }
}
