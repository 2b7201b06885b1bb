/*
 * Runs the top-up reminder check and schedules it through WorkManager. checkRenewals reads
 * renewals, amounts already reminded per date and the lead-day setting. From these it picks the
 * renewals that are due and the reminded dates that have been withdrawn. It cancels the withdrawn
 * notifications, posts the due ones if notifications are enabled, and then records the outcome
 * through adsRepository. enqueueNow starts a one-off worker run, and scheduleDaily sets up a daily
 * run near 09:00. Both use unique work names.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.quasabex.expensetracker.reminders.TopUpReminderWorker
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class TopUpScheduler(
        val context: Context,
        val repository: TopUpRepository,
        val adsRepository: AdsRepository,
        val notificationHelper: TopUpNotificationHelper,
) {
    companion object {}

    suspend fun checkRenewals(today: LocalDate) {
        val renewals = repository.observeRenewals(today).first()
        val remindedAmounts = repository.loadNotifiedTopUps()
        val leadDays = adsRepository.leadDays.first()
        val leadWindow = qp2.p(leadDays.toLong(), TopUpRules.leadDayLimit)

        // Renewals inside the lead window whose total is more than was already reminded.
        val due =
                renewals.filter { renewal ->
                    val renewalDate = renewal.date
                    // The window includes both ends: with leadWindow 3 and a renewal on the 10th,
                    // checks from the 7th to the 10th qualify. A renewal counts again only if its
                    // total has grown past the stored amount, and a date with no stored amount
                    // counts as 0.
                    !today.isBefore(renewalDate.minusDays(leadWindow)) &&
                            !today.isAfter(renewalDate) &&
                            renewal.total() > (remindedAmounts[renewalDate] ?: 0L)
                }

        // Reminded dates still ahead that no longer have a renewal.
        val renewalDates = renewals.map { it.date }.toSet()
        // Only dates from today onward count, so past reminders are left alone. Sorting gives
        // ascending date order.
        val withdrawn =
                remindedAmounts.keys.filter { !it.isBefore(today) && it !in renewalDates }.sorted()

        for (withdrawnDate in withdrawn) {
            // The id is the date's epoch day, the same one the show call below uses, so each
            // date's reminder is cancelled by its own id.
            notificationHelper.notifier.manager.cancel("top-up", withdrawnDate.toEpochDay().toInt())
        }

        // If notifications are disabled, an empty list is recorded in place of the due renewals.
        val reminded =
                if (notificationHelper.notifier.manager.areNotificationsEnabled()) {
                    for (renewal in due) {
                        val text = renewal.posts.joinToString(" + ") { post -> post.label }
                        val renewalDate = renewal.date
                        // The title is the formatted total plus "today" on the renewal date, or
                        // else "before" and the formatted date. The body joins the post labels
                        // with " + ".
                        notificationHelper.show(
                                renewalDate.toEpochDay().toInt(),
                                "Top up " + AmountFormatter.format(renewal.total(), true) + " " +
                                        (if (renewalDate == today) "today"
                                        else "before " + renewalDate.format(reminderDateFormatter)),
                                text
                        )
                    }
                    due
                } else {
                    emptyList()
                }

        withContext(q85.a(adsRepository.database)) {
            adsRepository.recordReminders(reminded, today, withdrawn)
        }

        Log.i(
                "TopUp",
                "checked ${renewals.size} renewal dates, owed ${due.size}, reminded ${reminded.size}, withdrew ${withdrawn.size}"
        )
    }

    /**
     * REPLACE swaps out any pending "top-up-now" request for this new one.
     */
    fun enqueueNow() {
        val immediateRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<TopUpReminderWorker>().build()
        WorkManager.getInstance(context)
                .beginUniqueWork("top-up-now", ExistingWorkPolicy.REPLACE, immediateRequest)
                .enqueue()
    }

    fun scheduleDaily() {
        val dailyRequest: PeriodicWorkRequest =
                PeriodicWorkRequestBuilder<TopUpReminderWorker>(1, TimeUnit.DAYS).run {
                    // First run at the next 09:00.
                    val now = ZonedDateTime.now()
                    // Truncating to hours also clears minutes and seconds. At 14:30, today's 09:00
                    // has already passed, so the target moves to tomorrow and the delay is 18.5
                    // hours. At 08:15 the delay is 45 minutes.
                    val target = now.withHour(9).truncatedTo(ChronoUnit.HOURS)
                    val initialDelay =
                            Duration.between(
                                            now,
                                            if (target.isAfter(now))
                                                    target
                                            else target.plusDays(1)
                                    )
                                    .toMillis()
                    setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    build()
                }

        // KEEP leaves an existing "top-up-daily" schedule unchanged, so calling this again does
        // not reset its timing or initial delay.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                        "top-up-daily",
                        ExistingPeriodicWorkPolicy.KEEP,
                        dailyRequest
                )
    }
}
