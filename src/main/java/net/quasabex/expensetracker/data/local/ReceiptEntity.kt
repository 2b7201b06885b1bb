package net.quasabex.expensetracker.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Upload state of one receipt, stored in the receipts table. */
@Entity(tableName = "receipts")
data class ReceiptEntity(
    @PrimaryKey val id: String,
    val state: ReceiptState,
)
