package net.quasabex.expensetracker.data.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Recurring transaction rule.
 */
@Entity(tableName = "recurring_rules")
data class RecurringRuleEntity(
    @PrimaryKey
    val id: String,
    val label: String,
    val kind: TxKind,
    val amountPaisa: Long,
    val categoryId: String?,
    val paymentMethod: PaymentMethod,
    val dayOfMonth: Int,
    val startEpochDay: Long,
    val endEpochDay: Long?,
    val lastPostedEpochDay: Long?,
    val isActive: Boolean,
    // Interval between occurrences, in calendar months.
    val cycleMonths: Int = 1,
    val remindTopUp: Boolean = false,
    @Embedded val sync: SyncMeta,
)
