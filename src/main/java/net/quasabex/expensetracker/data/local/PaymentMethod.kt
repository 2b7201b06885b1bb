package net.quasabex.expensetracker.data.local

/** How money actually moved. */
enum class PaymentMethod { CASH, CREDIT, DEBIT }
