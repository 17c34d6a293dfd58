/*
 * Does for a plain record what the image worker does for an image. It loads the record named by
 * the "activityId" input from storage, sends it wrapped in SingleRecordRequest for the current
 * user, and lets the session queue accept the response or ask for a retry.
 */
package com.belnovel.mobile

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import java.io.IOException

/**
 * Uploads the queued record named by the "activityId" input and hands the response to the
 * session queue.
 */
internal class RecordWorker @JvmOverloads constructor(
    context: Context,
    params: WorkerParameters,
    private val appComponent: AppComponent = BelnovelMobile.getInstance(context).appComponent
) : Worker(context, params) {
    override fun doWork(): Result {
        val id = inputData.getString("activityId") ?: return Result.failure()
        // Nothing is retried when the record is not in storage or nobody is signed in; the work
        // simply fails.
        val record = appComponent.appStorage.getRecord(id) ?: return Result.failure()
        val user = appComponent.authManager.currentUser ?: return Result.failure()
        return try {
            // execute blocks until the response arrives, which is allowed because Worker.doWork
            // runs on a background thread.
            val response = appComponent.v1ApiService.putRecordByActivityId(
                user.organizationID, user.belnovelUserID, record.recordType.path, record.identifier,
                SingleRecordRequest(record), user.accessToken
            ).execute()
            // A false answer from the queue reschedules this same request with WorkManager's
            // backoff.
            if (appComponent.sessionQueue.onRecordResponse(record, response)) Result.success() else Result.retry()
        } catch (e: IOException) {
            BelnovelLog.e(e)
            // Only IOException leads to a retry. Any other exception escapes doWork and fails the
            // work.
            Result.retry()
        }
    }
}
