package net.quasabex.expensetracker.data.local

import androidx.room.Entity

/** One row per occurrence actually posted - dedupe (ruleId, occurredOn). */
@Entity(
    tableName = "recurring_posts",
    primaryKeys = ["ruleId", "occurredOn"],
)
/**
 * The composite key makes a second post for the same rule and day a conflict.
 */
data class RecurringPost(
    val ruleId: String,
    val occurredOn: Long,   // epoch day of the posted occurrence
)
