package net.quasabex.expensetracker.data.local

/** What happened to a rule on one month. */
enum class OccurrenceOutcome { POSTED, SKIPPED }
