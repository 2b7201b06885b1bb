package net.quasabex.expensetracker.reminders

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.time.LocalDate
import unnamed.AppContainer

/** The work behind "top-up-daily" and "top-up-now": checks today's renewals and reminds of those due. */
class TopUpReminderWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        AppContainer.from(applicationContext).topUpScheduler.checkRenewals(LocalDate.now())
        return Result.success()
    }
}
