package unnamed

import java.time.LocalDate
import java.time.YearMonth
import net.quasabex.expensetracker.data.local.CategoryEntity
import net.quasabex.expensetracker.data.local.DailyTotal
import net.quasabex.expensetracker.data.local.PaymentTotal
import net.quasabex.expensetracker.data.local.TransactionEntity

/**
 * One month of the ledger: its entries, income and expense totals, expense by payment method and
 * by day, and the previous month's expense over the same days.
 */
data class MonthSummary(
    val month: YearMonth,
    val transactions: List<Transaction>,
    val incomePaisa: Long,
    val expensePaisa: Long,
    val paymentTotals: List<PaymentTotal>,
    val dailyTotals: List<DailyTotal>,
    val previousExpensePaisa: Long,
)

/** The month's core aggregates, entries joined with their categories; the rest comes later. */
class MonthSummaryTransform(private val month: YearMonth) {
    operator fun invoke(
        transactions: List<TransactionEntity>,
        incomePaisa: Long,
        expensePaisa: Long,
        paymentTotals: List<PaymentTotal>,
        categories: List<CategoryEntity>,
    ): MonthSummary {
        val byId = categories.associate { it.id to CategoryMappers.toCategory(it) }
        val entries = transactions.map {
            Transaction(
                it.id, it.kind, it.amountPaisa, LocalDate.ofEpochDay(it.occurredOn), it.categoryId?.let(byId::get),
                it.paymentMethod, it.merchant, it.note, it.receiptUri,
            )
        }
        return MonthSummary(month, entries, incomePaisa, expensePaisa, paymentTotals, emptyList(), 0L)
    }
}

/** Adds the daily totals and the previous period's expense to the core aggregates. */
class SummaryAssembler {
    operator fun invoke(core: MonthSummary, dailyTotals: List<DailyTotal>, previousExpensePaisa: Long) =
        core.copy(dailyTotals = dailyTotals, previousExpensePaisa = previousExpensePaisa)
}
