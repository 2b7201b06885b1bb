/*
 * Ledger rows are written straight through the DAOs, so no event is recorded for them. The first
 * test checks that backfill creates exactly the missing events once and that verification then
 * reports differences only after a later direct write. The second test feeds the event recorder a
 * stamp from another device and checks the stamp given to the next recorded change.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.OccurrenceOutcome
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.RecurringRuleEntity
import net.quasabex.expensetracker.data.local.RuleOccurrenceEntity
import net.quasabex.expensetracker.data.local.SyncMeta
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A ledger written before the event log existed: rows in every table, no events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventLogBackfillTest {
    /**
     * Each test instance builds its own container on the plain Application Robolectric starts.
     */
    private val container = AppContainer(RuntimeEnvironment.getApplication())

    /**
     * A non-null deletedAt makes the entry soft-deleted, and backfill counts that as a separate
     * delete event.
     */
    private fun entry(id: String, paisa: Long, deletedAt: Long?) =
        TransactionEntity(id, TxKind.EXPENSE, paisa, 20_000, null, PaymentMethod.CASH, "Bakery", null, null, null, SyncMeta(1, 1, deletedAt))

    @Test
    fun backfillWritesOneEventPerRowAndFollowUpThenVerifies() = runBlocking {
        // Writing through the DAOs instead of the repositories stores rows without events, which
        // is the state the backfill is for.
        container.transactionDao.upsert(entry("t1", 2_500, null))
        container.transactionDao.upsert(entry("t2", 900, deletedAt = 5))
        container.recurringRuleDao.upsert(
            RecurringRuleEntity("r1", "Rent", TxKind.EXPENSE, 50_000_00, null, PaymentMethod.DEBIT, 1, 19_000, null, 20_000, false, 1, false, SyncMeta(1, 1)),
        )
        container.ruleOccurrenceDao.upsert(RuleOccurrenceEntity("r1", 20_000, OccurrenceOutcome.POSTED))
        container.categoryDao.setArchived(container.categoryDao.observeAll().first().last().id, true, 2)

        // 8 seeded categories + 1 archive, 2 entries + 1 delete, 1 rule + 1 pause, 1 occurrence.
        assertEquals(15, container.eventLogBackfill.backfillMissingEvents())
        assertEquals(15, container.eventDao.count())
        // A second run finds nothing missing, so running the backfill again adds no events.
        assertEquals(0, container.eventLogBackfill.backfillMissingEvents())
        assertEquals(emptyList<String>(), container.eventLogBackfill.verifyAgainstLedger().differences)

        // A change that bypasses the repositories leaves no event, and verification names it.
        container.transactionDao.upsert(entry("t1", 3_000, null))
        // The difference names the entry, the amount now stored and the amount the log last
        // recorded.
        assertEquals(listOf("entry t1 amount 3000 but log says 2500"), container.eventLogBackfill.verifyAgainstLedger().differences)
    }

    @Test
    fun clockMovesPastStampsSeenElsewhere() = runBlocking {
        // The stamp is zero-padded as 14-digit milliseconds, a 6-digit counter and a node. It is
        // set an hour ahead so it beats the local clock.
        val remote = "%014d:%06d:%s".format(System.currentTimeMillis() + 3_600_000, 5, "other-device")
        // The unparseable second entry is passed in as well, and the call still succeeds.
        container.eventRecorder.advanceClock(arrayListOf(remote, "not a stamp"))
        container.transactionRepository.setCategoryArchived(container.categoryDao.observeAll().first()[0].id, true)
        // The archive is the only change made, so exactly one event exists.
        val stamp = HlcTimestamp.parse(container.eventDao.allInOrder().single().hlc)!!
        // The new stamp keeps the remote wall time, because the remote time was ahead of this
        // device's clock.
        assertEquals(HlcTimestamp.parse(remote)!!.wallTime, stamp.wallTime)
        // 7 is two more than the remote counter of 5, under the same wall time.
        assertEquals(7, stamp.counter)
        // The node is this device's own id, not the remote one.
        assertEquals(container.deviceIdProvider.getOrCreateDeviceId(), stamp.node)
    }
}
