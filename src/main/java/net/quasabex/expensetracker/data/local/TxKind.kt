package net.quasabex.expensetracker.data.local

/** Whether an entry takes money out or brings it in. Stored by name. */
enum class TxKind { EXPENSE, INCOME }
