/*
 * Turns the notification API's history, unread summary and mark-read calls into app models.
 * getNotifications fetches one page and, for each item, serializes its extras map to a JSON string
 * with Moshi. It passes target, that string and targetId to app.merged.h.i, then overwrites the
 * result's id, title, body, date and read flag from the history item. The summary and mark-read
 * methods are single API calls with a thin mapping around them.
 */
package com.hc360.repository

import app.account.FcmNotification
import app.account.ItemsPaginated
import app.account.NotificationSummary
import app.api.NotificationApi
import com.hc360.core.DateUtils
import com.hc360.openapi.data.MarkAllNotificationsReadRequestDTO
import com.hc360.repository.extensions.bodyOrThrow
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class NotificationRepository(
    private val api: NotificationApi,
    private val moshi: Moshi
) {
    internal suspend fun getNotifications(page: Int, pageSize: Int): ItemsPaginated {
        // The API takes pageSize before page, the reverse of this method's parameter order, so the
        // two must not be swapped here.
        val fcmNotificationsData = api.getNotificationHistory(pageSize, page)

        // Total and offset pass through unchanged from the server's pagination; only the items are
        // converted.
        return ItemsPaginated(
            total = fcmNotificationsData.pagination.total,
            offset = fcmNotificationsData.pagination.offset,
            items = fcmNotificationsData.items.map { notification ->
                // notification.data is a Map?<String, Any>
                val extrasJsonToString = try {
                    val notificationData = notification.extrasJSON
                    // Missing extras and an IOException from serialization both end up as an empty
                    // string, so one bad item does not fail the whole page.
                    if (notificationData != null) {
                        // The parameterized Map<String, Any> type is built explicitly because the
                        // generic arguments are erased at runtime and Moshi needs them to pick an
                        // adapter.
                        val provideExtrasJsonMapAdapter = moshi.adapter<Map<String, Any?>>(
                            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                        )
                        provideExtrasJsonMapAdapter.toJson(notificationData)
                    } else {
                        ""
                    }
                } catch (e: IOException) {
                    ""
                }
                // The target and its extras give the type, channel and destination, as for a
                // push. Id, texts, date and isRead come from the history item.
                app.merged.h.i(
                    notification.target.toString(),
                    moshi,
                    extrasJsonToString,
                    notification.targetId.toString()
                ).copy(
                    id = notification.id.toString(),
                    title = notification.title,
                    body = notification.body,
                    date = DateUtils.parse(notification.createdAt),
                    isRead = notification.isRead,
                )
            }
        )
    }

    /**
     * Only the unread count is taken from the summary response.
     */
    internal suspend fun getNotificationsSummary(): NotificationSummary {
        val notificationsSummary = api.getNotificationsSummary()
        return NotificationSummary(
            unreadCount = notificationsSummary.unreadNotifications
        )
    }

    /**
     * Only the ids passed in are sent, despite the method's name.
     */
    internal suspend fun markAllNotificationsRead(notificationIds: List<String>) {
        val markAllNotificationsReadResponse = api.markAllNotificationsRead(
            MarkAllNotificationsReadRequestDTO(
                notificationIds = notificationIds
            )
        )
        // The returned body is not used; the call is made only for its check on the response.
        markAllNotificationsReadResponse.bodyOrThrow()
    }
}
