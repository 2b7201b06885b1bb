/*
 * Seeds an empty event log from the existing category, transaction, recurring-rule and occurrence
 * rows, and checks a replay of the log against those same tables. backfillMissingEvents reads each
 * table once and turns every row into a creation event, followed where needed by an archive,
 * delete or inactive event. It hands the whole list to the recorder in one call.
 * verifyAgainstLedger decodes the stored events in order and folds them into an immutable
 * ReplayedLedger of id-keyed maps, where a reorder sets each listed category's sortOrder to its
 * position and skips unknown ids. It then rereads the tables and collects text differences into a
 * VerificationReport.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.first
import net.quasabex.expensetracker.data.local.CategoryDao
import net.quasabex.expensetracker.data.local.EventDao
import net.quasabex.expensetracker.data.local.OccurrenceOutcome
import net.quasabex.expensetracker.data.local.RecurringRuleDao
import net.quasabex.expensetracker.data.local.RuleOccurrenceDao
import net.quasabex.expensetracker.data.local.TransactionDao

/**
 * Bootstrapping and proving the event log against the real ledger.
 *
 * Two jobs:
 *
 *  - [backfillMissingEvents]: if the ledger already has rows but the log is empty, write the
 *    creation events for everything that's there. Only runs when the log is empty.
 *
 *  - [verifyAgainstLedger]: replay the log and compare it to the current tables, to show that
 *    the log captures the history.
 */
class EventLogBackfill(
    private val events: EventDao,
    private val transactions: TransactionDao,
    private val categories: CategoryDao,
    private val recurringRules: RecurringRuleDao,
    private val eventLog: EventRecorder,
    private val ruleOccurrences: RuleOccurrenceDao,
) {

    /**
     * Seeds the log from existing rows if it's empty. Returns how many events it wrote.
     *
     * Categories are written before transactions, rules before their occurrences.
     */
    suspend fun backfillMissingEvents(): Int {
        // Any existing event stops the backfill, so a second run never writes duplicate creation
        // events; callers get 0 here, the same as for an empty ledger.
        if (events.count() > 0) return 0

        // observeAll is a flow, and first() takes only its current snapshot, so this suspend call
        // returns instead of collecting forever; the same holds for the rules on the next lines.
        val cats = categories.observeAll().first()
        // The loop below checks sync.deletedAt, so any soft-deleted row returned here gets a
        // delete event right after its add.
        val txs = transactions.allForBackfill()
        val rules = recurringRules.observeAll().first()
        // Occurrence rows are not part of this check; without rules they would have no effect
        // anyway, because replay drops occurrences whose rule was never added.
        if (cats.isEmpty() && txs.isEmpty() && rules.isEmpty()) return 0

        // Position in this list is replay order: categories, then transactions, then rules, then
        // occurrences. Each follow-up event sits directly after its own add because the fold
        // ignores archive, delete and active events for ids it has not seen yet.
        val built = buildList {
            // Categories: add each (carrying its colour slot), then a follow-up archive event
            // where needed, so the replay reproduces both faithfully.
            cats.sortedBy { it.sortOrder }.forEach { c ->
                add(CategoryAdded(c.id, c.name, c.iconKey, c.colorArgb, c.colorSlot, c.sortOrder))
                // CategoryAdded always replays as unarchived, so only archived rows need this
                // second event.
                if (c.isArchived) add(CategoryArchived(c.id, true))
            }
            // Transactions, with a delete event where a row is soft-deleted.
            txs.sortedBy { it.sync.createdAt }.forEach { t ->
                add(
                    TransactionAdded(
                        entryId = t.id,
                        kind = t.kind.name,
                        amountPaisa = t.amountPaisa,
                        occurredOn = t.occurredOn,
                        categoryId = t.categoryId,
                        paymentMethod = t.paymentMethod.name,
                        merchant = t.merchant,
                        note = t.note,
                        receiptUri = t.receiptUri,
                        recurringRuleId = t.recurringRuleId,
                    ),
                )
                // On replay this marks the entry deleted, which leaves it out of the live-entry
                // comparison in verifyAgainstLedger.
                if (t.sync.deletedAt != null) add(TransactionDeleted(t.id))
            }
            // Rules, with an inactive correction where a rule was paused.
            rules.sortedBy { it.sync.createdAt }.forEach { r ->
                add(
                    RuleAdded(
                        id = r.id,
                        label = r.label,
                        kind = r.kind.name,
                        amountPaisa = r.amountPaisa,
                        categoryId = r.categoryId,
                        paymentMethod = r.paymentMethod.name,
                        dayOfMonth = r.dayOfMonth,
                        startEpochDay = r.startEpochDay,
                        handledThroughEpochDay = r.lastPostedEpochDay,
                        cycleMonths = r.cycleMonths,
                        remindTopUp = r.remindTopUp,
                    ),
                )
                // RuleAdded always replays with active = true, so only paused rules need this
                // correction.
                if (!r.isActive) add(RuleActiveChanged(r.id, false))
            }
            // Each handled period (posted, or deliberately skipped), so the replay knows
            // exactly which months were covered.
            ruleOccurrences.all().forEach { o ->
                val out = when (o.outcome) {
                    // This when over the enum has no else branch, so a new outcome value fails to
                    // compile here and in the comparison map further down. The strings must match
                    // the two values the fold accepts for RuleOccurrenceRecorded.
                    OccurrenceOutcome.POSTED -> "posted"
                    OccurrenceOutcome.SKIPPED -> "skipped"
                }
                // Occurrences come after every RuleAdded so that each one finds its rule on
                // replay. They are written in the order ruleOccurrences.all() returns them,
                // without sorting.
                add(RuleOccurrenceRecorded(o.monthStart, o.ruleId, out))
            }
        }
        // Events are appended in a single call after the whole list is built; if building or
        // appending throws, nothing is logged and no count is returned.
        eventLog.appendEvents(built)
        Log.i(TAG, "backfilled ${built.size} events from existing rows")
        // The count includes follow-up events. For example, two categories (one archived) plus one
        // live transaction give 2 + 1 + 1 = 4.
        return built.size
    }

    /**
     * Replays the log and compares the resulting ledger to the current tables. Returns a report;
     * a report with no differences means the log and the ledger agree. Does NOT write to the log.
     */
    suspend fun verifyAgainstLedger(): VerificationReport {
        // Deserialise the stored events (skip blobs this build can't understand).
        val evs = events.allInOrder().mapNotNull { EventDecoder.decode(it.type, it.payload) }

        // Replay the events, in order, into entries, categories and rules.
        val replayed = evs.fold(ReplayedLedger(emptyMap(), emptyMap(), emptyMap())) { ledger, event ->
            when (event) {
                is TransactionAdded -> ledger.copy(
                    entries = ledger.entries + (
                        event.entryId to ReplayedEntry(
                            event.entryId,
                            event.kind,
                            event.amountPaisa,
                            event.occurredOn,
                            event.categoryId,
                            event.paymentMethod,
                            event.merchant,
                            event.note,
                            event.receiptUri,
                            false,
                        )
                        ),
                )
                is TransactionUpdated -> {
                    // An update for an entry id that was never added leaves the ledger unchanged
                    // rather than creating the entry; every other change event below handles
                    // unknown ids the same way.
                    val entry = ledger.entries[event.entryId]
                    if (entry == null) {
                        ledger
                    } else {
                        ledger.copy(
                            entries = ledger.entries + (
                                event.entryId to entry.copy(
                                    kind = event.kind,
                                    amountPaisa = event.amountPaisa,
                                    occurredOn = event.occurredOn,
                                    categoryId = event.categoryId,
                                    paymentMethod = event.paymentMethod,
                                    merchant = event.merchant,
                                    note = event.note,
                                    receiptUri = event.receiptUri,
                                )
                                ),
                        )
                    }
                }
                is TransactionDeleted -> {
                    // Deletion only sets a flag and keeps the entry in the map, so a later
                    // TransactionRestored can clear it again with the fields intact.
                    val entry = ledger.entries[event.entryId]
                    if (entry == null) {
                        ledger
                    } else {
                        ledger.copy(entries = ledger.entries + (event.entryId to entry.copy(deleted = true)))
                    }
                }
                is TransactionRestored -> {
                    val entry = ledger.entries[event.entryId]
                    if (entry == null) {
                        ledger
                    } else {
                        ledger.copy(entries = ledger.entries + (event.entryId to entry.copy(deleted = false)))
                    }
                }
                is CategoryAdded -> ledger.copy(
                    categories = ledger.categories + (
                        event.categoryId to ReplayedCategory(
                            event.categoryId,
                            event.name,
                            event.iconKey,
                            event.colorArgb,
                            event.colorSlot,
                            event.sortOrder,
                            false,
                        )
                        ),
                )
                is CategoryUpdated -> {
                    // CategoryUpdated changes only the name, the icon and the colour slot;
                    // colorArgb and sortOrder keep the values from CategoryAdded or a reorder.
                    val category = ledger.categories[event.categoryId]
                    if (category == null) {
                        ledger
                    } else {
                        ledger.copy(
                            categories = ledger.categories + (
                                event.categoryId to category.copy(
                                    name = event.name,
                                    iconKey = event.iconKey,
                                    colorSlot = event.colorSlot,
                                )
                                ),
                        )
                    }
                }
                is CategoryArchived -> {
                    val category = ledger.categories[event.categoryId]
                    if (category == null) {
                        ledger
                    } else {
                        ledger.copy(
                            categories = ledger.categories +
                                (event.categoryId to category.copy(archived = event.archived)),
                        )
                    }
                }
                is CategoriesReordered -> ledger.copy(
                    categories = ledger.categories +
                        event.orderedIds.withIndex().mapNotNull { (index, id) ->
                            ledger.categories[id]?.let { id to it.copy(sortOrder = index) }
                        },
                )
                is RuleAdded -> ledger.copy(
                    rules = ledger.rules + (
                        event.id to ReplayedRule(
                            event.id,
                            event.label,
                            event.kind,
                            event.amountPaisa,
                            event.categoryId,
                            event.paymentMethod,
                            event.dayOfMonth,
                            event.handledThroughEpochDay,
                            true,
                            false,
                            event.cycleMonths,
                            emptyMap(),
                            event.remindTopUp,
                        )
                        ),
                )
                is RuleUpdated -> {
                    val rule = ledger.rules[event.id]
                    if (rule == null) {
                        ledger
                    } else {
                        // Every listed field is overwritten, except remindTopUp: a null in the
                        // event keeps the rule's previous value.
                        ledger.copy(
                            rules = ledger.rules + (
                                event.id to rule.copy(
                                    label = event.label,
                                    kind = event.kind,
                                    amountPaisa = event.amountPaisa,
                                    categoryId = event.categoryId,
                                    paymentMethod = event.paymentMethod,
                                    dayOfMonth = event.dayOfMonth,
                                    cycleMonths = event.cycleMonths,
                                    remindTopUp = event.remindTopUp ?: rule.remindTopUp,
                                )
                                ),
                        )
                    }
                }
                is RuleActiveChanged -> {
                    // Only the active flag changes; handled-through and handled months are kept.
                    val rule = ledger.rules[event.id]
                    if (rule == null) {
                        ledger
                    } else {
                        ledger.copy(rules = ledger.rules + (event.id to rule.copy(active = event.active)))
                    }
                }
                is RuleRemoved -> {
                    // A removed rule stays in the map flagged deleted. The comparison uses only
                    // non-deleted rules, so a removed rule still present in the table is reported
                    // as missing from the log.
                    val rule = ledger.rules[event.id]
                    if (rule == null) {
                        ledger
                    } else {
                        ledger.copy(rules = ledger.rules + (event.id to rule.copy(deleted = true)))
                    }
                }
                is RuleHandledThrough -> {
                    val rule = ledger.rules[event.id]
                    if (rule == null) {
                        ledger
                    } else {
                        // Handled-through only ever moves forward.
                        val handledThrough = maxOf(rule.lastPostedEpochDay ?: Long.MIN_VALUE, event.epochDay)
                        // The maxOf above treats null as Long.MIN_VALUE, so the first event sets
                        // the value. After that, an event for day 18990 against a stored 19000
                        // leaves 19000.
                        ledger.copy(
                            rules = ledger.rules + (event.id to rule.copy(lastPostedEpochDay = handledThrough)),
                        )
                    }
                }
                is RuleOccurrenceRecorded -> {
                    // Any outcome string other than the two that backfill writes is treated like
                    // an unknown rule, and the event is dropped.
                    val rule = if (event.outcome == "posted" || event.outcome == "skipped") {
                        ledger.rules[event.ruleId]
                    } else {
                        null
                    }
                    if (rule == null) {
                        ledger
                    } else {
                        // handledMonths is keyed by monthStart, so a second record for the same
                        // month replaces the earlier outcome instead of adding to it.
                        ledger.copy(
                            rules = ledger.rules + (
                                event.ruleId to rule.copy(
                                    handledMonths = rule.handledMonths + (event.monthStart to event.outcome),
                                )
                                ),
                        )
                    }
                }
                is RuleOccurrenceCleared -> {
                    val rule = ledger.rules[event.ruleId]
                    if (rule == null) {
                        ledger
                    } else {
                        // Clearing a month that was never recorded leaves the map equal to before.
                        ledger.copy(
                            rules = ledger.rules + (
                                event.ruleId to rule.copy(handledMonths = rule.handledMonths - event.monthStart)
                                ),
                        )
                    }
                }
            }
        }

        // Rows are read fresh here, so the comparison runs against the tables as they stand after
        // the replay.
        val txRows = transactions.allForBackfill()
        // Both sides are cut down to live entries. An entry deleted in only one of them shows up
        // as an id-set difference below instead of a field difference.
        val liveRows = txRows.filter { it.sync.deletedAt == null }
        val liveReplayed = replayed.entries.filterValues { !it.deleted }
        val diffs = mutableListOf<String>()

        // Transaction-entry set: same ids (and therefore same live/deleted agreement).
        val rowIds = liveRows.map { it.id }.toSet()
        // These are set differences in both directions. With table {a, b} and log {b, c}, a is
        // reported as table-only and c as log-only.
        for (id in rowIds - liveReplayed.keys) diffs += "entry $id is in the table but not in the log"
        for (id in liveReplayed.keys - rowIds) diffs += "entry $id is in the log but not in the table"

        // Per-entry agreement on the fields that matter.
        for (row in liveRows) {
            // Ids missing from the log were already reported above, so continue avoids a second
            // report; kind, note and receiptUri are not compared.
            val e = liveReplayed[row.id] ?: continue
            if (e.amountPaisa != row.amountPaisa) diffs += "entry ${row.id} amount ${row.amountPaisa} but log says ${e.amountPaisa}"
            if (e.occurredOn != row.occurredOn) diffs += "entry ${row.id} date ${row.occurredOn} but log says ${e.occurredOn}"
            if (e.categoryId != row.categoryId) diffs += "entry ${row.id} category ${row.categoryId} but log says ${e.categoryId}"
            // The replay stores the payment method as a string, so the row's enum is compared by
            // name.
            if (e.paymentMethod != row.paymentMethod.name) diffs += "entry ${row.id} paid by ${row.paymentMethod} but log says ${e.paymentMethod}"
            if (e.merchant != row.merchant) diffs += "entry ${row.id} merchant differs from the log"
        }

        // Categories, rules — count/shape agreement.
        val cats = categories.observeAll().first()
        // All category rows are checked, archived ones included, because replay keeps archived
        // categories. Only the table-to-log direction is checked here, and colorArgb is not
        // compared.
        for (c in cats) {
            val e = replayed.categories[c.id]
            if (e == null) {
                diffs += "category ${c.name} is in the table but not in the log"
                continue
            }
            val replayedArchived = e.archived
            val replayedSortOrder = e.sortOrder
            if (e.name != c.name) diffs += "category ${c.id} name differs from the log"
            if (e.iconKey != c.iconKey) diffs += "category ${c.name} icon differs from the log"
            if (replayedSortOrder != c.sortOrder) {
                diffs += "category ${c.name} order ${c.sortOrder} but log says $replayedSortOrder"
            }
            if (replayedArchived != c.isArchived) {
                diffs += "category ${c.name} archived=${c.isArchived} but log says $replayedArchived"
            }
            if (e.colorSlot != c.colorSlot) diffs += "category ${c.name} colour slot differs from the log"
        }

        // Rules are checked only from the table side, against the non-deleted replayed rules.
        val rules = recurringRules.observeAll().first()
        val liveRepRules = replayed.rules.filterValues { !it.deleted }
        // Handled months per rule, read from the occurrence table, to compare with the
        // replayed state.
        val handledByRule = ruleOccurrences.all()
            .groupBy { it.ruleId }
            .mapValues { (_, os) ->
                os.associate {
                    // If two occurrence rows of a rule share a monthStart, associate keeps the
                    // later one.
                    it.monthStart to
                        when (it.outcome) {
                            OccurrenceOutcome.POSTED -> "posted"
                            OccurrenceOutcome.SKIPPED -> "skipped"
                        }
                }
            }
        for (r in rules) {
            val e = liveRepRules[r.id]
            if (e == null) {
                diffs += "rule ${r.label} is in the table but not in the log"
                continue
            }
            if (e.amountPaisa != r.amountPaisa) diffs += "rule ${r.label} amount differs"
            if (e.dayOfMonth != r.dayOfMonth) diffs += "rule ${r.label} day differs"
            if (e.active != r.isActive) diffs += "rule ${r.label} active differs"
            if (e.lastPostedEpochDay != r.lastPostedEpochDay) diffs += "rule ${r.label} handled-through differs from the log"
            if (e.cycleMonths != r.cycleMonths) diffs += "rule ${r.label} cycle differs"
            if (e.remindTopUp != r.remindTopUp) diffs += "rule ${r.label} reminder differs"
            // A rule with no occurrence rows compares against an empty map, so it matches a
            // replayed rule that recorded no months.
            if (e.handledMonths != (handledByRule[r.id] ?: emptyMap<Long, String>())) {
                diffs += "rule ${r.label} handled months differ from the log"
            }
        }

        // eventCount counts only decoded events, so stored blobs the decoder rejected are not
        // included; the expected counts come from the tables.
        val report = VerificationReport(
            eventCount = evs.size,
            expectedEntries = liveRows.size,
            expectedCategories = cats.size,
            expectedRules = rules.size,
            differences = diffs,
        )
        if (diffs.isNotEmpty()) {
            Log.e(TAG, "log does NOT match the ledger (${diffs.size} differences):")
            // Only the first 20 differences are logged; the report keeps the full list.
            diffs.take(20).forEach { Log.e(TAG, "  $it") }
        } else {
            Log.i(
                TAG,
                "log reproduces the ledger: ${evs.size} events -> ${liveRows.size} entries, " +
                    "${cats.size} categories, ${rules.size} rules, no differences",
            )
        }
        return report
    }

    companion object {
        /**
         * Both methods log under this one tag.
         */
        private const val TAG = "EventLog"
    }
}
