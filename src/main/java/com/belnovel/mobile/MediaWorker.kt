/*
 * Runs as a WorkManager job for one image record. It finds the record and its stored file by the
 * "activityId" input, posts the file as a multipart PNG for the current user, and lets the session
 * queue judge the response. A missing input, record, file or signed-in user ends the work as
 * failed. A network error, or a response the queue does not accept, schedules a retry.
 */
package com.belnovel.mobile

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads the image of the queued record named by the "activityId" input and hands the response
 * to the session queue.
 */
internal class MediaWorker @JvmOverloads constructor(
    context: Context,
    params: WorkerParameters,
    private val appComponent: AppComponent = BelnovelMobile.getInstance(context).appComponent
) : Worker(context, params) {
    override fun doWork(): Result {
        // Result.failure ends this work request without running it again.
        val id = inputData.getString("activityId") ?: return Result.failure()
        val storage = appComponent.appStorage
        val record = storage.imageRecordQueue[id] ?: return Result.failure()
        val file = storage.getImage(id) ?: return Result.failure()
        val user = appComponent.authManager.currentUser ?: return Result.failure()
        return try {
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/png".toMediaType()))
            // The access token is passed twice, once into each of two separate parameters of
            // postImage.
            val response = appComponent.v1ApiService.postImage(
                user.organizationID, user.belnovelUserID, record.recordType.path, record.identifier,
                part, user.accessToken, user.accessToken
            ).execute()
            // The queue decides from the response whether the upload is finished. A false answer
            // reschedules this request under WorkManager's backoff.
            if (appComponent.sessionQueue.onMediaResponse(record, response)) Result.success() else Result.retry()
        } catch (e: IOException) {
            BelnovelLog.e(e)
            // Only IOException is retried. Any other exception leaves doWork, and WorkManager
            // marks the work as failed.
            Result.retry()
        }
    }
}
