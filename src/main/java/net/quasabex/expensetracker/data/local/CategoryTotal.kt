package net.quasabex.expensetracker.data.local

/** Expense sum for one category (null: uncategorised), in paisa. */
data class CategoryTotal(
    val categoryId: String?,
    val totalPaisa: Long,
)
