package net.quasabex.expensetracker

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppContainer
import unnamed.reminderDateFormatter

/** Top-up reminders from the real start: WorkManager runs TopUpReminderWorker, which posts through the app's notifier. */
@RunWith(RobolectricTestRunner::class)
class TopUpReminderTest {
    private lateinit var app: ExpenseTrackerApp
    private lateinit var container: AppContainer

    @Before
    fun startApp() {
        app = RuntimeEnvironment.getApplication() as ExpenseTrackerApp
        container = app.getContainer()
        awaitLog("AppStartup", 1)
    }

    /** The test runs on the main thread, so it runs the main looper's queue (WorkManager starts workers there) while it waits. */
    private fun awaitLog(tag: String, count: Int) {
        val deadline = System.currentTimeMillis() + 30_000
        while (ShadowLog.getLogsForTag(tag).size < count) {
            check(System.currentTimeMillis() < deadline) { "no log from $tag" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** What Settings' "send test reminder" does: enqueues "top-up-now", then waits until the worker's check has run. */
    private fun runNow() {
        val before = ShadowLog.getLogsForTag("TopUp").size
        container.topUpScheduler.enqueueNow()
        awaitLog("TopUp", before + 1)
    }

    @Test
    fun remindersArePostedRaisedAndWithdrawn() = runBlocking {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        val rules = container.recurringRuleRepository
        // The lead window is 3 days unless set, both ends included.
        val soon = LocalDate.now().plusDays(3)
        val later = LocalDate.now().plusDays(4)
        val id = rules.insertRule("Mobile package", TxKind.EXPENSE, 1_500_00, null, PaymentMethod.DEBIT, soon.dayOfMonth, soon, remindTopUp = true)
        rules.insertRule("Internet", TxKind.EXPENSE, 3_000_00, null, PaymentMethod.DEBIT, later.dayOfMonth, later, remindTopUp = true)
        val tag = "top-up"
        val epochDay = soon.toEpochDay().toInt()

        runNow()
        // Only the renewal inside the lead window is reminded.
        assertEquals(1, notifications.size())
        val posted = notifications.getNotification(tag, epochDay)
        assertEquals("Top up Rs 1,500 before " + soon.format(reminderDateFormatter), shadowOf(posted).contentTitle)
        assertEquals("Mobile package", shadowOf(posted).contentText)

        // The same amount is not reminded twice (the user has dismissed it); a higher one is.
        manager.cancelAll()
        runNow()
        assertEquals(0, notifications.size())
        rules.updateRule(id, "Mobile package", TxKind.EXPENSE, 2_000_00, null, PaymentMethod.DEBIT, soon.dayOfMonth, 1, null, null)
        runNow()
        assertEquals("Top up Rs 2,000 before " + soon.format(reminderDateFormatter), shadowOf(notifications.getNotification(tag, epochDay)).contentTitle)

        // A renewal that disappears withdraws its reminder.
        rules.deleteRule(id)
        runNow()
        assertNull(notifications.getNotification(tag, epochDay))
        assertEquals(0, notifications.size())
    }

    @Test
    fun withNotificationsOffTheReminderStaysOwed() = runBlocking {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val today = LocalDate.now()
        container.recurringRuleRepository.insertRule("Gas cylinder", TxKind.EXPENSE, 500_00, null, PaymentMethod.CASH, today.dayOfMonth, today, remindTopUp = true)
        notifications.setNotificationsEnabled(false)
        runNow()
        notifications.setNotificationsEnabled(true)
        assertEquals(0, notifications.size())
        runNow()
        assertEquals("Top up Rs 500 today", shadowOf(notifications.getNotification("top-up", today.toEpochDay().toInt())).contentTitle)
    }

    @Test
    fun startSchedulesTheDailyCheckAtNine() {
        val work = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 30_000
        var infos = work.getWorkInfosForUniqueWork("top-up-daily").get()
        while (infos.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            infos = work.getWorkInfosForUniqueWork("top-up-daily").get()
        }
        val info = infos.single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(TimeUnit.DAYS.toMillis(1), info.periodicityInfo!!.repeatIntervalMillis)
        // The first run is the next 09:00; WorkManager reads Robolectric's clock, which stands still
        // from the test's start, so allow a minute.
        val now = ZonedDateTime.now()
        val nine = now.with(LocalTime.of(9, 0)).let { if (it.isAfter(now)) it else it.plusDays(1) }
        assertEquals(nine.toInstant().toEpochMilli().toDouble(), info.nextScheduleTimeMillis.toDouble(), 60_000.0)
    }
}
