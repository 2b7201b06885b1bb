package unnamed

import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.quasabex.expensetracker.data.local.CategoryDao
import net.quasabex.expensetracker.data.local.CategoryEntity
import net.quasabex.expensetracker.data.local.OccurrenceOutcome
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.RecurringRuleDao
import net.quasabex.expensetracker.data.local.RecurringRuleEntity
import net.quasabex.expensetracker.data.local.RuleOccurrenceDao
import net.quasabex.expensetracker.data.local.RuleOccurrenceEntity
import net.quasabex.expensetracker.data.local.SyncMeta
import net.quasabex.expensetracker.data.local.SyncState
import net.quasabex.expensetracker.data.local.TransactionDao
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind

class RecurringRuleRepository(
    val ruleDao: RecurringRuleDao,
    val transactionDao: TransactionDao,
    val categoryDao: CategoryDao,
    val occurrenceDao: RuleOccurrenceDao,
    private val sink: EventRecorder,
) {

    /** Rules paired with their resolved category. */
    fun observeRulesWithCategories(): Flow<List<RuleWithCategory>> =
        combine(ruleDao.observeAll(), categoryDao.observeAll()) { rules, categories ->
            val byId = categories.associateBy { it.id }
            // A null category, or an id with no matching category, pairs the rule with a null
            // category. The list is rebuilt whenever either rules or categories emit.
            rules.map { RuleWithCategory(it, it.categoryId?.let(byId::get)) }
        }

    suspend fun insertRule(
        label: String,
        kind: TxKind,
        amountPaisa: Long,
        category: String?,
        paymentMethod: PaymentMethod,
        dayOfMonth: Int,
        startDate: LocalDate,
        endDate: LocalDate? = null,
        cycleMonths: Int = 1,
        remindTopUp: Boolean = false,
    ): String {
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val cleanLabel = label.trim()
        // Out-of-range days are clamped rather than rejected, so 0 is stored as 1 and 40 as 31.
        val clampedDay = dayOfMonth.coerceIn(1, 31)
        val startEpochDay = startDate.toEpochDay()
        val endEpochDay = endDate?.toEpochDay()

        ruleDao.upsert(
            RecurringRuleEntity(
                id = id,
                label = cleanLabel,
                kind = kind,
                amountPaisa = amountPaisa,
                categoryId = category,
                paymentMethod = paymentMethod,
                dayOfMonth = clampedDay,
                startEpochDay = startEpochDay,
                lastPostedEpochDay = null,
                endEpochDay = endEpochDay,
                isActive = true,
                cycleMonths = cycleMonths,
                remindTopUp = remindTopUp,
                sync = SyncMeta(createdAt = now, updatedAt = now),
            ),
        )
        // The event is recorded only after the row is written, so a failed upsert records no
        // event.
        sink.recordEvent(
            RuleAdded(
                id = id,
                label = cleanLabel,
                kind = kind.name,
                amountPaisa = amountPaisa,
                categoryId = category,
                paymentMethod = paymentMethod.name,
                dayOfMonth = clampedDay,
                startEpochDay = startEpochDay,
                handledThroughEpochDay = null,
                cycleMonths = cycleMonths,
                remindTopUp = remindTopUp,
            ),
        )
        return id
    }

    /** Toggle a rule paused/running. */
    suspend fun setRuleActive(id: String, active: Boolean) {
        val now = System.currentTimeMillis()
        ruleDao.setActive(id, active, now)
        sink.recordEvent(RuleActiveChanged(id = id, active = active))
    }

    /** Marks the rule handled through [epochDay]: its due dates up to that day count as handled. */
    suspend fun recordPost(id: String, epochDay: Long) = ruleDao.markPosted(id, epochDay, System.currentTimeMillis())

    suspend fun deleteRule(id: String) {
        val now = System.currentTimeMillis()
        ruleDao.softDelete(id, now)
        sink.recordEvent(RuleRemoved(id))
    }

    /** Update an existing rule in place. A null [startDate] or [remindTopUp] keeps the stored value. */
    suspend fun updateRule(
        id: String,
        label: String,
        kind: TxKind,
        amountPaisa: Long,
        category: String?,
        paymentMethod: PaymentMethod,
        dayOfMonth: Int,
        cycleMonths: Int,
        startDate: LocalDate?,
        remindTopUp: Boolean?,
    ) {
        // An unknown id returns without writing or recording anything.
        val existing = ruleDao.byId(id) ?: return
        val now = System.currentTimeMillis()
        val cleanLabel = label.trim()
        val clampedDay = dayOfMonth.coerceIn(1, 31)
        val startEpochDay = startDate?.toEpochDay()
        // The copy keeps endEpochDay and isActive unchanged, and marks the row pending again.
        ruleDao.upsert(
            existing.copy(
                label = cleanLabel,
                kind = kind,
                amountPaisa = amountPaisa,
                categoryId = category,
                paymentMethod = paymentMethod,
                dayOfMonth = clampedDay,
                startEpochDay = startEpochDay ?: existing.startEpochDay,
                cycleMonths = cycleMonths,
                remindTopUp = remindTopUp ?: existing.remindTopUp,
                sync = existing.sync.copy(updatedAt = now, syncState = SyncState.PENDING),
            ),
        )
        sink.recordEvent(
            RuleUpdated(
                id = id,
                label = cleanLabel,
                kind = kind.name,
                amountPaisa = amountPaisa,
                categoryId = category,
                paymentMethod = paymentMethod.name,
                dayOfMonth = clampedDay,
                cycleMonths = cycleMonths,
                startEpochDay = startEpochDay,
                remindTopUp = remindTopUp,
            ),
        )
    }

    /**
     * Post one transaction for each of the given [occurrences] and mark each occurrence
     * [OccurrenceOutcome.POSTED]. The matching events are appended in one call.
     */
    suspend fun postOccurrences(occurrences: List<DueOccurrence>) {
        if (occurrences.isEmpty()) return
        // One timestamp is shared by every transaction created in this batch.
        val now = System.currentTimeMillis()
        // Events are collected across the loop and appended once at the end. If a write fails
        // partway, rows already written have no appended events.
        val events = ArrayList<LedgerEvent>()

        for (occurrence in occurrences) {
            val rule = occurrence.rule
            // The occurrence key is derived the same way here and when skipping, so both outcomes
            // address the same rule and key.
            val lastDay = RecurringResolver.daysInMonth(occurrence.date)

            val transaction = TransactionEntity(
                id = UUID.randomUUID().toString(),
                kind = rule.kind,
                amountPaisa = rule.amountPaisa,
                occurredOn = occurrence.date.toEpochDay(),
                categoryId = rule.category?.id,
                paymentMethod = rule.paymentMethod,
                merchant = rule.label,
                recurringRuleId = rule.id,
                note = null,
                receiptUri = null,
                sync = SyncMeta(createdAt = now, updatedAt = now),
            )
            transactionDao.upsert(transaction)
            events += TransactionAdded(
                entryId = transaction.id,
                kind = rule.kind.name,
                amountPaisa = rule.amountPaisa,
                occurredOn = occurrence.date.toEpochDay(),
                categoryId = rule.category?.id,
                paymentMethod = rule.paymentMethod.name,
                merchant = rule.label,
                recurringRuleId = rule.id,
                note = null,
                receiptUri = null,
            )

            occurrenceDao.upsert(
                RuleOccurrenceEntity(
                    ruleId = rule.id,
                    monthStart = lastDay,
                    outcome = OccurrenceOutcome.POSTED,
                ),
            )
            events += RuleOccurrenceRecorded(
                monthStart = lastDay,
                ruleId = rule.id,
                outcome = "posted",
            )
        }
        // An empty list never reaches this point because of the early return.
        sink.appendEvents(events)
    }

    /** Record occurrences as skipped. */
    suspend fun skipOccurrences(occurrences: List<DueOccurrence>) {
        if (occurrences.isEmpty()) return

        // Skipping writes only the outcome and posts no transaction.
        for (occurrence in occurrences) {
            occurrenceDao.upsert(
                RuleOccurrenceEntity(
                    ruleId = occurrence.rule.id,
                    monthStart = RecurringResolver.daysInMonth(occurrence.date),
                    outcome = OccurrenceOutcome.SKIPPED,
                ),
            )
        }

        sink.appendEvents(
            occurrences.map { occurrence ->
                RuleOccurrenceRecorded(
                    monthStart = RecurringResolver.daysInMonth(occurrence.date),
                    ruleId = occurrence.rule.id,
                    outcome = "skipped",
                )
            },
        )
    }

    /** Clear an occurrence's recorded outcome. */
    suspend fun deleteOccurrence(ruleId: String, targetEpochDay: Long) {
        // The transaction posted for this occurrence is left in place; only the outcome row is
        // removed.
        occurrenceDao.delete(ruleId, targetEpochDay)
        sink.recordEvent(
            RuleOccurrenceCleared(ruleId = ruleId, monthStart = targetEpochDay),
        )
    }
}

data class RuleWithCategory(val rule: RecurringRuleEntity, val category: CategoryEntity?)
