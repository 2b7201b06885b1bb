/*
 * Pairs a payment method with a summed total held in paisa.
 */
package net.quasabex.expensetracker.data.local

data class PaymentTotal(
    val paymentMethod: PaymentMethod,
    val totalPaisa: Long,
)
