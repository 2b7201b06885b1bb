package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's notification manager, which also tells whether notifications are on. */
class NotificationChecker(context: Context) {
    @JvmField
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
