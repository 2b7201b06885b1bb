package net.quasabex.expensetracker.data.local

/**
 * The three upload states a receipt row can hold.
 */
enum class ReceiptState { PENDING_UPLOAD, UPLOADED, PENDING_DELETE }
