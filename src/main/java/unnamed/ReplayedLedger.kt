package unnamed

/** The ledger as the event log rebuilds it, keyed by id. */
data class ReplayedLedger(
    val entries: Map<String, ReplayedEntry>,
    val categories: Map<String, ReplayedCategory>,
    val rules: Map<String, ReplayedRule>,
)

data class ReplayedEntry(
    val id: String,
    val kind: String,
    val amountPaisa: Long,
    val occurredOn: Long,
    val categoryId: String?,
    val paymentMethod: String,
    val merchant: String?,
    val note: String?,
    val receiptUri: String?,
    val deleted: Boolean,
)

data class ReplayedCategory(
    val id: String,
    val name: String,
    val iconKey: String,
    val colorArgb: Int?,
    val colorSlot: Int?,
    val sortOrder: Int,
    val archived: Boolean,
)

/** [handledMonths] maps a month's start (epoch day) to "posted" or "skipped". */
data class ReplayedRule(
    val id: String,
    val label: String,
    val kind: String,
    val amountPaisa: Long,
    val categoryId: String?,
    val paymentMethod: String,
    val dayOfMonth: Int,
    val lastPostedEpochDay: Long?,
    val active: Boolean,
    val deleted: Boolean,
    val cycleMonths: Int,
    val handledMonths: Map<Long, String>,
    val remindTopUp: Boolean,
)

/** What verification found; no [differences] means the log reproduces the ledger. */
data class VerificationReport(
    val eventCount: Int,
    val expectedEntries: Int,
    val expectedCategories: Int,
    val expectedRules: Int,
    val differences: List<String>,
)
