package net.quasabex.expensetracker.data.local

import androidx.room.Entity

/**
 * The recorded outcome of a recurring rule's occurrence in one month,
 * keyed by rule and month start.
 */
@Entity(tableName = "rule_occurrences", primaryKeys = ["ruleId", "monthStart"])
data class RuleOccurrenceEntity(
    val ruleId: String,
    val monthStart: Long,
    val outcome: OccurrenceOutcome,
)
