package net.quasabex.expensetracker.data.local

/** Expense sum for one epoch day, in paisa. */
data class DailyTotal(
    val occurredOn: Long,
    val totalPaisa: Long,
)
