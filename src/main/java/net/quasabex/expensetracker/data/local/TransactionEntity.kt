/*
 * Defines the transactions table. categoryId and recurringRuleId point at categories and recurring
 * rules, and deleting either parent sets the link to null rather than deleting the entry. The
 * date, category, rule and deletedAt lookups each have an index.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** One ledger entry; occurredOn is an epoch day and amountPaisa is in paisa. */
@Entity(
    tableName = "transactions",
    indices = [
        Index(value = ["occurredOn"]),
        Index(value = ["categoryId"]),
        Index(value = ["recurringRuleId"]),
        Index(value = ["deletedAt"]),
    ],
    foreignKeys = [
        ForeignKey(entity = CategoryEntity::class, parentColumns = ["id"], childColumns = ["categoryId"], onDelete = ForeignKey.SET_NULL),
        ForeignKey(entity = RecurringRuleEntity::class, parentColumns = ["id"], childColumns = ["recurringRuleId"], onDelete = ForeignKey.SET_NULL),
    ],
)
/**
 * Because sync is embedded, the SyncMeta columns are stored in this same row.
 */
data class TransactionEntity(
    @PrimaryKey val id: String,
    val kind: TxKind,
    val amountPaisa: Long,
    val occurredOn: Long,
    val categoryId: String?,
    val paymentMethod: PaymentMethod,
    val merchant: String?,
    val note: String?,
    val receiptUri: String?,
    val recurringRuleId: String?,
    @Embedded val sync: SyncMeta,
)
