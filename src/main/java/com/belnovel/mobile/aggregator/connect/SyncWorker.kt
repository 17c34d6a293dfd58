package com.belnovel.mobile.aggregator.connect

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.NotificationParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import java.security.SecureRandom
import kotlin.math.max

public class SyncWorker @JvmOverloads constructor(context: Context,
                        workerParams: WorkerParameters,
                        internal val belnovelClient: BelnovelHealthConnect = BelnovelHealthConnect.getInstance(context)
) : CoroutineWorker(context, workerParams) {
    /**
     * An override function to perform the work of the SyncWorker.
     * This function attempts to sync changes and daily data.
     *
     * Without background read permission the worker runs in the foreground and keeps syncing
     * periodically while there are subscriptions.
     *
     * @return A [Result] object that indicates the success of the work.
     */
    override suspend fun doWork(): Result {
        if (!belnovelClient.hasBackgroundReadPermission()) {
            // The application does not have permission to sync in the background.
            // Sync from the foreground for as long as there are subscriptions.
            belnovelClient.currentSubscriptions.combine(BelnovelHealthConnect.subscriptionConfigurationFlow) { subscriptions, configuration ->
                if (subscriptions.isEmpty()) {
                    // This value is the first one emitted, so the flow stops being collected
                    // and doWork returns.
                    return@combine Result.success()
                }
                // Promotes the worker to a foreground service before the endless loop; a null
                // configuration falls back to the default notification and random id.
                setForeground(configuration?.notificationParams.asForegroundInfo(applicationContext))
                // This loop never returns, so collect keeps running until the worker's coroutine
                // is cancelled; cancellation surfaces from delay, which sits outside the try.
                while (true) {
                    try {
                        belnovelClient.syncChanges()
                        belnovelClient.syncDailySummary()
                    } catch (ex: Exception) {
                        BelnovelLog.e(ex)
                        BelnovelLog.w("Encountered exception while syncing. SyncWorker will try again in the future.")
                    }
                    // The refresh interval is never shorter than 900000 millis.
                    if ((configuration?.refreshDuration?.toMillis() ?: 900000L) < 900000L) {
                        BelnovelLog.i("Refresh threshold is below 900000 millis. Using 900000")
                    }
                    // The wait is never below 900000 ms. For example, a 300000 ms (5 minute)
                    // refresh or no configuration both give 900000 ms (15 minutes).
                    delay(max(configuration?.refreshDuration?.toMillis() ?: 900000L, 900000L))
                }
            }.first()
            return Result.success()
        }

        try {
            // Call the function to sync changes and handle any exceptions
            belnovelClient.syncChanges()
        } catch (ex: Exception) {
            // If an exception is thrown attempting to sync, write the exception to the log and return success.
            BelnovelLog.e(ex)
            BelnovelLog.w("Encountered exception while syncing. SyncWorker will try again in the future.")
            // Returns success rather than failure so WorkManager does not retry; the daily summary
            // is skipped for this run.
            return Result.success()
        }

        try {
            // Call the function to sync daily data and handle any exceptions.
            belnovelClient.syncDailySummary()
        } catch (ex: Exception) {
            // If an exception is thrown attempting to sync, write the exception to the log and return success.
            BelnovelLog.e(ex)
            BelnovelLog.w("Encountered exception while syncing. SyncWorker will try again in the future.")
        }

        return Result.success()
    }

    /**
     * Generates 'ForegroundInfo' for the worker.
     *
     * @return The 'ForegroundInfo' object for the worker.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo  = BelnovelHealthConnect.subscriptionConfiguration?.notificationParams.asForegroundInfo(applicationContext)

    private companion object {
        // Drawn once per process, so every foreground call reuses the same notification id and
        // updates that notification.
        private val randomNotificationId: Int by lazy { SecureRandom().nextInt() }

        /**
         * Function to build foreground information for the SyncWorker if NotificationParams are not provided in the SubscriptionConfiguration.
         */
        private fun createNotification(context: Context): Notification {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // The channel is created only when it is not already registered.
            if (!manager.notificationChannels.contains(notificationChannel)) {
                manager.createNotificationChannel(notificationChannel)
            }
            return NotificationCompat.Builder(context, notificationChannel.id).run {
                setContentTitle("Syncing with Health Connect")
                setSmallIcon(android.R.drawable.ic_dialog_info)
                build()
            }
        }

        private val notificationChannel: NotificationChannel by lazy {
            // With IMPORTANCE_NONE the default notification is silenced and hidden.
            NotificationChannel("belnovel-health-connect-notifications", "belnovel-health-connect-notifications", NotificationManager.IMPORTANCE_NONE)
        }

        /**
         * Extension function to return a 'ForegroundInfo' object. If the NotificationParams are null a random id and a default notification will be generated.
         */
        internal fun NotificationParams?.asForegroundInfo(context: Context): ForegroundInfo {
            val params = this ?: NotificationParams(
                randomNotificationId,
                createNotification(context)
            )

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The HEALTH service type is used only with ACTIVITY_RECOGNITION granted;
                // otherwise DATA_SYNC is used so the foreground start does not fail.
                if (context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                    ForegroundInfo(params.id, params.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
                } else {
                    BelnovelLog.w("${Manifest.permission.ACTIVITY_RECOGNITION} has not been granted. Falling back to FOREGROUND_SERVICE_TYPE_DATA_SYNC")
                    ForegroundInfo(params.id, params.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(params.id, params.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                // Before Q, no foreground service type applies, so 0 is passed.
                ForegroundInfo(params.id, params.notification, 0)
            }
        }
    }
}
