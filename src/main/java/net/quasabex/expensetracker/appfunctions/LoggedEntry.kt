package net.quasabex.expensetracker.appfunctions

/** What the agent gets back after an expense is recorded. */
data class LoggedEntry(
    val id: String,
    val formattedAmount: String,
    val category: String?,
    val date: String,
)
