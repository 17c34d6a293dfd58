/*
 * Handles incoming FCM messages and token refreshes on an IO coroutine scope, and acts only when
 * the user is logged in. For a message, the repository builds an FcmNotification from the data
 * map. That result is mapped to an app notification, and an UNKNOWN type is logged as an error but
 * still delivered. If the process is neither foreground nor visible, a system notification is
 * posted when permission allows; otherwise a toast event goes to the app event bus. Coroutines
 * still running are cancelled in onDestroy, and uncaught failures go to the logger.
 */
package com.hc360.fcm

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.hc360.core.ToastMessageType
import com.hc360.entities.FCMNotificationType
import com.hc360.repository.AppInfoRepository
import com.hc360.repository.AuthRepository
import com.hc360.repository.FCMNotificationRepository
import app.events.AppEventBus
import app.events.ShowToastMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger
import mapping.mapToAppNotification
import messaging.BaseMessagingService
import app.account.FcmNotification

class AppFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fcmNotificationRepository: FCMNotificationRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var appEntryPoint: Class<*>

    /**
     * Each launch in this service uses this handler, so a failure while handling a message or
     * uploading a token is reported instead of crashing the process; the SupervisorJob keeps one
     * failed child from cancelling the others.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.reportError(throwable)
    }

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val context = this@AppFirebaseMessagingService

    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch(exceptionHandler) {
            val isUserLoggedIn = authRepository.isUserLoggedIn()

            if (isUserLoggedIn) {
                val data = message.data.toMutableMap()
                val notification = message.notification

                val fcmNotification = fcmNotificationRepository.buildNotification(data)

                fcmNotification.mapToAppNotification(
                    context = context,
                    fcmTitle = data["title"] ?: notification?.title ?: "",
                    fcmBody = data["body"] ?: notification?.body ?: "",
                ).let { appNotification ->
                    if (appNotification.type == FCMNotificationType.UNKNOWN) {
                        // Logging does not stop delivery, so an unsupported target is still shown
                        // or toasted like any other type.
                        logger.reportError(
                            error = IllegalArgumentException(
                                "Not supported FCM notification target '${message.data.toMutableMap()["target"] ?: ""}': $appNotification"
                            )
                        )
                    }

                    // The app counts as in the background unless its process is foreground or visible
                    val isAppInBackground = appInfoRepository.run {
                        ActivityManager.RunningAppProcessInfo()
                        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
                        ActivityManager.getMyMemoryState(appProcessInfo)
                        val importance = appProcessInfo.importance
                        // Any importance other than foreground or visible, such as a cached or
                        // service process, counts as background and leads to a system
                        // notification.
                        importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                    }

                    if (isAppInBackground) {
                        val hasPermission = when {
                            // The POST_NOTIFICATIONS runtime permission only exists from Android
                            // 13, so older versions count as granted; when it is denied, the
                            // notification is dropped with nothing else shown.
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> true
                            else -> ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                        }

                        if (hasPermission) {
                            showNotification(
                                notification = appNotification
                            )
                        }
                    } else {
                        // While the app is on screen, the message becomes an in-app toast carrying
                        // the same destination and arguments as the system notification would.
                        AppEventBus.viewEvents.emit(
                            ShowToastMessage(
                                navDestId = appNotification.navDestId,
                                navArgs = appNotification.navArgs,
                                title = appNotification.title ?: "",
                                description = appNotification.body,
                                type = when (appNotification.type) {
                                    // Revoked access and a deleted Fitbit account are shown as
                                    // errors, an activity ending soon as a warning, and every
                                    // other type as a confirmation.
                                    FCMNotificationType.FITBIT_ACCESS_REVOKED,
                                    FCMNotificationType.FITBIT_ACCOUNT_DELETED -> ToastMessageType.Error

                                    FCMNotificationType.ACTIVITY_END_SOON -> ToastMessageType.Warning
                                    else -> ToastMessageType.Confirmation
                                },
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        scope.launch(exceptionHandler) {
            val isUserLoggedIn = authRepository.isUserLoggedIn()

            // A refreshed token that arrives while logged out is not stored anywhere by this
            // method.
            if (isUserLoggedIn) fcmNotificationRepository.updateFirebaseToken(token = token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops message handling and token uploads still in flight once the
        // service is torn down.
        job.cancel()
    }

    private fun showNotification(notification: FcmNotification) {
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // notify replaces an existing notification with the same id, so a fresh random id per call
        // normally keeps earlier notifications visible.
        val notificationId = kotlin.random.Random.nextInt()
        val notificationBuilder = NotificationCompat.Builder(context, notification.channelId)

        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setContentTitle(notification.title)
        notificationBuilder.setContentText(notification.body)
        notificationBuilder.color = ContextCompat.getColor(context, R.color.notification_accent)
        notificationBuilder.setAutoCancel(true)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationBuilder
            .setSound(soundUri, Notification.STREAM_DEFAULT)

        // The tap opens the dashboard graph in the injected entry activity, at the notification's
        // destination or at nav_dashboard when it has none.
        val pendingIntent = NavDeepLinkBuilder(context).apply {
            setGraph(R.xml.dashboard_navigation)
            // asSubclass throws ClassCastException if the injected class is not an Activity.
            setComponentName(appEntryPoint.asSubclass(android.app.Activity::class.java))
            setDestination(notification.navDestId ?: R.id.nav_dashboard, notification.navArgs)
        }.createPendingIntent()

        notificationBuilder.setContentIntent(pendingIntent)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
