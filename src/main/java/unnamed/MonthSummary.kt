package unnamed

import java.time.LocalDate
import java.time.YearMonth
import net.quasabex.expensetracker.data.local.CategoryEntity
import net.quasabex.expensetracker.data.local.DailyTotal
import net.quasabex.expensetracker.data.local.PaymentTotal
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind

/**
 * One month of the ledger: its entries, income and expense totals, expense by payment method and
 * by day, and the previous month's expense over the same days.
 */
data class MonthSummary(
    val month: YearMonth,
    @JvmField val transactions: List<Transaction>,
    val incomePaisa: Long,
    val expensePaisa: Long,
    val paymentTotals: List<PaymentTotal>,
    val dailyTotals: List<DailyTotal>,
    val previousExpensePaisa: Long,
    /** The expense by category, biggest first. */
    val categorySpend: List<CategorySpend> = emptyList(),
) {
    /** What the ledger list shows under its section and detail headers: the payment-method
     *  breakdown and the spending by category. */
    @JvmField val sectionEntries: List<PaymentTotal> = paymentTotals
    @JvmField val detailEntries: List<CategorySpend> = categorySpend
}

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
        val entries = transactions.map { Transaction.of(it, it.categoryId?.let(byId::get)) }
        val spend = entries.filter { it.kind == TxKind.EXPENSE }.groupBy { it.category }
            .map { (category, list) -> CategorySpend(category, list.sumOf { it.amountPaisa }) }.sortedByDescending { it.totalPaisa }
        return MonthSummary(month, entries, incomePaisa, expensePaisa, paymentTotals, emptyList(), 0L, spend)
    }
}

/** Adds the daily totals and the previous period's expense to the core aggregates. */
class SummaryAssembler {
    operator fun invoke(core: MonthSummary, dailyTotals: List<DailyTotal>, previousExpensePaisa: Long) =
        core.copy(dailyTotals = dailyTotals, previousExpensePaisa = previousExpensePaisa)
}
