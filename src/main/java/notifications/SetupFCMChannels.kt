package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.hc360.entities.FCMChannel

/**
 * Creates the notification channels that push notifications are posted to, one for each
 * [FCMChannel] (its name is the channel id). Creating a channel that exists already changes
 * nothing, so this runs at every start.
 */
class SetupFCMChannels(private val context: Context) {

    operator fun invoke() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        FCMChannel.values().forEach { channel ->
            val title = channel.name.removeSuffix("_ID").lowercase().replaceFirstChar { it.uppercase() }
            manager.createNotificationChannel(
                NotificationChannel(channel.name, title, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
