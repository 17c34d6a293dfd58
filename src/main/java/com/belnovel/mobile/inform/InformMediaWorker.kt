/*
 * Uploads one locally stored image to the server as the "media" part of a multipart request
 * attached to a record, running as a WorkManager coroutine worker. createRequest packs the image
 * URI and optional record id into the input data, and doWork reads them back, resolves the URI to
 * a File through storage and posts it via apiClient. The local file is deleted once the outcome is
 * final, either success or a non-5xx error, and kept when the work is retried.
 */
package com.belnovel.mobile.inform

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.storage.InformRecordStorage
import java.net.URI
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

class InformMediaWorker @JvmOverloads constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val sessionV2: SessionV2 = SessionV2.getInstance(context),
    private val authManager: AuthManager = sessionV2.authManager,
    private val apiClient: InformMobileApi = sessionV2.apiClient,
    private val storage: InformRecordStorage = sessionV2.storage
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        // Throws before any file is read or request is sent when no user is signed in.
        authManager.currentUser ?: throw InvalidUserException(
            "Current User cannot submit data",
            null
        )

        val imageUri =
            URI.create(inputData.getString("image_uri") ?: throw IllegalStateException("image_uri is a required parameter"))

        // Storage resolves the URI to a File, whose name becomes the filename of the "media" form
        // part.
        val file = storage.getFile(imageUri)
        val mediaData = file.asRequestBody("multipart/form-data".toMediaType())

        val part = MultipartBody.Part.createFormData("media", file.name, mediaData)

        val recordId = inputData.getString("record_id") ?: throw IllegalStateException("record_id is a required parameter")

        try {
            // The upload is filed under the Measurement record type whatever the record's own type
            // is.
            val response = apiClient.postMedia(InformRecordType.Measurement, recordId, part)
            if (response.isSuccessful) {
                BelnovelLog.i("Deleting file")
                file.delete()
                BelnovelLog.i("Deleted file")
                return Result.success()
            } else {
                BelnovelLog.e(HttpException(response))
                // A 5xx response counts as transient, so the file is kept and the work
                // rescheduled; any other error code, such as 404, is final, so the file is deleted
                // and failure returned.
                return if (response.code() >= 500) {
                    Result.retry()
                } else {
                    // A 401 also signs the user out before the file is removed.
                    if (response.code() == 401) {
                        authManager.logout()
                    }
                    BelnovelLog.i("Deleting file")
                    file.delete()
                    BelnovelLog.i("Deleted file")
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            BelnovelLog.w(e.message)
            BelnovelLog.i("Retrying after Exception")
            return Result.retry()
        }
    }

    companion object {
        /**
         * The work only runs with a network connection, and the shared tag lets callers observe or
         * cancel it together with record sync work.
         */
        fun createRequest(media: URI, recordId: String? = null): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<InformMediaWorker>().setConstraints(
                Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                )
                    .build()
            ).setInputData(Data.Builder().putString("image_uri", media.toString()).also { b ->
                recordId?.let { b.putString("record_id", it) }
            }.build())
                .addTag("InformUserResource")
                .build()
        }
    }
}
