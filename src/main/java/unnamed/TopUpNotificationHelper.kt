/*
 * Creates the reminders channel once per helper, then posts each reminder on it through the
 * checker's notification manager, keyed by tag and id, so a later reminder with the same id
 * replaces the earlier one.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Posts the top-up reminders on their own channel, tagged "top-up" and numbered by the renewal's epoch day. */
class TopUpNotificationHelper(private val context: Context) {
    val notifier = NotificationChecker(context)

    init {
        notifier.manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Top-up reminders")
                .build(),
        )
    }

    fun show(id: Int, title: String, text: String) {
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        notifier.manager.notify(TAG, id, notification)
    }

    companion object {
        const val CHANNEL_ID = "top-up"
        /**
         * Used as the tag, it keeps these ids apart from other notifications that use the same
         * numbers.
         */
        const val TAG = "top-up"
    }
}
