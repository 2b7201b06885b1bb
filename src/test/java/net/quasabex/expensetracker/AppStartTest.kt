/*
 * Checks that every write made through the repositories leaves a matching ledger event, using the
 * container that the real application start builds. Each test first waits for the AppStartup log
 * line that marks start-up as done, then counts the events already stored, so assertNewEvents
 * compares only what the test itself wrote. That helper decodes each new row and checks four
 * things: its type and payload match, no two rows share a clock value, all rows carry this
 * device's id, and replaying the log still reproduces the tables. The repositories are called
 * directly and no screen is shown.
 */
package net.quasabex.expensetracker

import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import net.quasabex.expensetracker.data.local.OccurrenceOutcome
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import unnamed.AppContainer
import unnamed.CategoriesReordered
import unnamed.CategoryAdded
import unnamed.CategoryArchived
import unnamed.CategoryUpdated
import unnamed.DueOccurrence
import unnamed.EventDecoder
import unnamed.LedgerEvent
import unnamed.RecurringRule
import unnamed.RuleActiveChanged
import unnamed.RuleAdded
import unnamed.RuleOccurrenceCleared
import unnamed.RuleOccurrenceRecorded
import unnamed.RuleRemoved
import unnamed.RuleUpdated
import unnamed.TransactionAdded
import unnamed.TransactionDeleted
import unnamed.TransactionRestored
import unnamed.TransactionUpdated

/** Jobs run from the real start: the manifest's ExpenseTrackerApp builds the container and launches AppStartupTask. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var container: AppContainer
    private var before = 0

    @Before
    fun startApp() = runBlocking {
        container = (RuntimeEnvironment.getApplication() as ExpenseTrackerApp).getContainer()
        // Start-up runs on its own threads, so this wait polls the log under a 30 second cap
        // instead of idling a looper.
        val deadline = System.currentTimeMillis() + 30_000
        while (ShadowLog.getLogsForTag("AppStartup").none { it.msg == "start-up done" }) {
            check(System.currentTimeMillis() < deadline) { "AppStartupTask did not finish" }
            Thread.sleep(20)
        }
        // With the eight seeded category events already stored, before is 8, and the first event a
        // test writes is the ninth row of allInOrder.
        before = container.eventDao.count()
    }

    /** The events recorded since the start match [expected] in clock order, and the log still matches the tables. */
    private fun assertNewEvents(vararg expected: Pair<String, LedgerEvent>) = runBlocking {
        val rows = container.eventDao.allInOrder().drop(before)
        assertEquals(expected.map { it.first }, rows.map { it.type })
        // Decoding each payload and comparing it by data class equality checks every field of the
        // event, not just its type string.
        assertEquals(expected.map { it.second }, rows.map { EventDecoder.decode(it.type, it.payload) })
        // If two events shared an hlc, the distinct count would fall below the row count.
        assertEquals(rows.size, rows.map { it.hlc }.distinct().size)
        assertEquals(setOf(container.deviceIdProvider.getOrCreateDeviceId()), rows.map { it.deviceId }.toSet())
        // verifyAgainstLedger lists each difference between the replayed log and the tables, so an
        // empty list means they agree.
        assertEquals(emptyList<String>(), container.eventLogBackfill.verifyAgainstLedger().differences)
    }

    @Test
    fun startBackfillsTheSeededCategoriesAndVerifiesTheLog() = runBlocking {
        val rows = container.eventDao.allInOrder()
        // Start-up backfill writes one category.created event per seeded category, eight in all,
        // in the order that observeAll lists them.
        assertEquals(List(8) { "category.created" }, rows.map { it.type })
        val names = rows.map { (EventDecoder.decode(it.type, it.payload) as CategoryAdded).name }
        assertEquals(container.categoryDao.observeAll().first().map { it.name }, names)
        // The EventLog message starts with the event count, which ties the verification to the
        // eight backfilled events.
        assertTrue(ShadowLog.getLogsForTag("EventLog").any { it.msg.startsWith("log reproduces the ledger: 8 events") })
    }

    @Test
    fun entryAddEditDeleteRestore() = runBlocking {
        val repo = container.transactionRepository
        val fuel = repo.observeCategories().first().first { it.name == "Fuel" }
        val day = LocalDate.of(2025, 3, 14)
        // 150_000 is in paisa, and the month summary must count it as expense as soon as it is
        // added.
        val id = repo.addTransaction(150_000, TxKind.EXPENSE, PaymentMethod.CASH, day, fuel.id, "Shell", "full tank", null, null)
        assertEquals(150_000L, repo.getTransactionDetail(id)!!.amountPaisa)
        assertEquals(150_000L, repo.observeMonthSummary(YearMonth.of(2025, 3)).first().expensePaisa)
        repo.updateTransaction(id, 90_000, TxKind.EXPENSE, PaymentMethod.DEBIT, day, fuel.id, "Shell", null, null)
        assertEquals(PaymentMethod.DEBIT, container.transactionDao.byId(id)!!.paymentMethod)
        repo.softDeleteTransaction(id)
        assertNull(container.transactionDao.byId(id))
        repo.restoreTransactions(listOf(id))
        // After the soft delete byId returned null. Restore brings the row back carrying the
        // updated 90_000, not the first amount.
        assertEquals(90_000L, container.transactionDao.byId(id)!!.amountPaisa)
        val epochDay = day.toEpochDay()
        assertNewEvents(
            "entry.created" to TransactionAdded(id, "EXPENSE", 150_000, epochDay, fuel.id, "CASH", "Shell", "full tank", null),
            "entry.updated" to TransactionUpdated(id, "EXPENSE", 90_000, epochDay, fuel.id, "DEBIT", "Shell", null, null),
            "entry.deleted" to TransactionDeleted(id),
            "entry.restored" to TransactionRestored(id),
        )
    }

    @Test
    fun categoryAddEditArchiveReorder() = runBlocking {
        val repo = container.transactionRepository
        // The name is stored trimmed, so the event carries Rent. The last CategoryAdded field, 8,
        // is the sort order after the eight seeded categories.
        val id = repo.addCategory("  Rent ", "home", 3)
        repo.updateCategory(id, "House rent", "house", 4)
        repo.setCategoryArchived(id, true)
        val order = container.categoryDao.observeAll().first().map { it.id }.reversed()
        // Reversing the order moves the new category from last to first, so its sortOrder becomes
        // 0, as the assertion below expects.
        repo.reorderCategories(order)
        val row = container.categoryDao.byId(id)!!
        assertEquals(listOf("House rent", "house", 4, true, 0), listOf(row.name, row.iconKey, row.colorSlot, row.isArchived, row.sortOrder))
        assertNewEvents(
            "category.created" to CategoryAdded(id, "Rent", "home", null, 3, 8),
            "category.updated" to CategoryUpdated(id, "House rent", "house", 4),
            "category.archived" to CategoryArchived(id, true),
            "category.reordered" to CategoriesReordered(order),
        )
    }

    @Test
    fun ruleAddEditPauseDelete() = runBlocking {
        val repo = container.recurringRuleRepository
        val start = LocalDate.of(2025, 1, 1)
        // Day 40 appears as 31 in the RuleAdded event and the padded label is trimmed; cycleMonths
        // 3 is RuleAdded's last field.
        val id = repo.insertRule(" Internet ", TxKind.EXPENSE, 4_000_00, null, PaymentMethod.DEBIT, 40, start, cycleMonths = 3)
        // In this call 5 is the day of the month, 1 the cycle in months and the final true is
        // remindTopUp, matching the fields read back below.
        repo.updateRule(id, "Fibre", TxKind.EXPENSE, 5_000_00, null, PaymentMethod.DEBIT, 5, 1, null, true)
        repo.setRuleActive(id, false)
        val rule = container.recurringRuleDao.byId(id)!!
        assertEquals(listOf("Fibre", 5, 1, true, false), listOf(rule.label, rule.dayOfMonth, rule.cycleMonths, rule.remindTopUp, rule.isActive))
        val added = RuleAdded(id, "Internet", "EXPENSE", 4_000_00, null, "DEBIT", 31, start.toEpochDay(), null, 3)
        assertNewEvents(
            "rule.created" to added,
            "rule.updated" to RuleUpdated(id, "Fibre", "EXPENSE", 5_000_00, null, "DEBIT", 5, 1, null, true),
            "rule.activeChanged" to RuleActiveChanged(id, false),
        )
        repo.deleteRule(id)
        // deleteRule is checked apart from assertNewEvents: the rule leaves the
        // rules-with-categories list and the newest event decodes to RuleRemoved.
        assertTrue(repo.observeRulesWithCategories().first().none { it.rule.id == id })
        assertEquals(RuleRemoved(id), container.eventDao.allInOrder().last().let { EventDecoder.decode(it.type, it.payload) })
        // The sealed LedgerEvent serializer carries each kind of event, the Java serializers included.
        for (event in listOf(added, RuleActiveChanged(id, false), RuleRemoved(id))) {
            assertEquals(event, Json.decodeFromString(LedgerEvent.serializer(), Json.encodeToString(LedgerEvent.serializer(), event)))
        }
    }

    @Test
    fun dueBillPostSkipReopen() = runBlocking {
        val repo = container.recurringRuleRepository
        val start = LocalDate.of(2025, 1, 10)
        val id = repo.insertRule("Gas bill", TxKind.EXPENSE, 2_500_00, null, PaymentMethod.CASH, 10, start)
        // The rule is built by hand with the inserted values, so DueOccurrence can be made without
        // reading the rule back.
        val rule = RecurringRule(id, "Gas bill", TxKind.EXPENSE, 2_500_00, null, PaymentMethod.CASH, 10, start, null, null, true, 1, false)
        repo.postOccurrences(listOf(DueOccurrence(rule, LocalDate.of(2025, 2, 10))))
        repo.skipOccurrences(listOf(DueOccurrence(rule, LocalDate.of(2025, 3, 10))))
        // Occurrences are keyed by the epoch day of their month's 1st, so the posted 10th is
        // recorded under its month's first day.
        val feb = LocalDate.of(2025, 2, 1).toEpochDay()
        val mar = LocalDate.of(2025, 3, 1).toEpochDay()
        assertEquals(listOf(feb to OccurrenceOutcome.POSTED, mar to OccurrenceOutcome.SKIPPED),
            container.ruleOccurrenceDao.all().sortedBy { it.monthStart }.map { it.monthStart to it.outcome })
        // Posting creates a real entry linked through recurringRuleId and dated on the due day
        // itself, not on the month start.
        val posted = container.transactionDao.allForBackfill().single { it.recurringRuleId == id }
        assertEquals(LocalDate.of(2025, 2, 10).toEpochDay(), posted.occurredOn)
        // Reopening deletes the skipped month's occurrence row, while the posted month's row
        // stays.
        repo.deleteOccurrence(id, mar)
        assertFalse(container.ruleOccurrenceDao.all().any { it.monthStart == mar })
        // The posted entry's event has no category and takes the rule's label as merchant, with
        // the rule id last. Outcomes travel as lowercase strings.
        assertNewEvents(
            "rule.created" to RuleAdded(id, "Gas bill", "EXPENSE", 2_500_00, null, "CASH", 10, start.toEpochDay(), null),
            "entry.created" to TransactionAdded(posted.id, "EXPENSE", 2_500_00, posted.occurredOn, null, "CASH", "Gas bill", null, null, id),
            "rule.occurrence.handled" to RuleOccurrenceRecorded(feb, id, "posted"),
            "rule.occurrence.handled" to RuleOccurrenceRecorded(mar, id, "skipped"),
            "rule.occurrence.reopened" to RuleOccurrenceCleared(id, mar),
        )
    }
}
