/*
 * Describes one push notification: its type, channel, activity payload, display text, read state
 * and an optional navigation target.
 */
package app.account

import android.os.Bundle
import com.hc360.entities.FCMNotificationType
import java.util.Date

data class FcmNotification(
    val id: String? = null,
    val type: FCMNotificationType,
    val channelId: String,
    val extras: ActivityNotice,
    val title: String? = null,
    val body: String? = null,
    val date: Date? = null,
    val isRead: Boolean = true,
    val navDestId: Int? = null,
    val navArgs: Bundle = Bundle(),
    val targetId: String? = null,
)
