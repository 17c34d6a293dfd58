/*
 * Syncs one locally stored record to the server from a WorkManager coroutine worker, loading the
 * record from storage by the "id" input. A record that already has a server id is patched;
 * otherwise it is put by its type and log id. The response goes to sessionV2.onResourceResponse,
 * and the saved record's id and type are returned as output data under "record_id", the same key
 * InformMediaWorker reads.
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
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.inform.models.InformRecord
import org.json.JSONException

class V2RecordWorker @JvmOverloads constructor(
    appContext: Context,
    params: WorkerParameters,
    private val sessionV2: SessionV2 = SessionV2.getInstance(appContext)
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val id = inputData.getString("id") ?: throw IllegalStateException("id not provided")
        val storage = sessionV2.storage

        // A record missing from local storage is treated as permanent, so there is no retry.
        val record = storage.getRecord(id) ?: run {
            BelnovelLog.e("Could not retrieve resource")
            return Result.failure()
        }

        return try {

            val response = if (record.id != null) {
                sessionV2.apiClient.patchRecord(record.id!!, record)
            } else {
                sessionV2.apiClient.putRecordByLogId(record.type!!, record.logId!!, record)
            }

            // Only 5xx codes are retried; other codes, including 4xx, continue to
            // onResourceResponse and end in success.
            if (response.code() >= 500) {
                BelnovelLog.w(("Received Internal Server error. Retrying"))
                return Result.retry()
            }
            // With no body, saved is null, so both output values are null.
            val saved = response.body() as InformRecord?
            sessionV2.onResourceResponse(id, response)

            val data = Data.Builder().putString("record_id", saved?.id).putString("record_type", saved?.type?.value).build()
            Result.success(data)
        } catch (e: JSONException) {
            BelnovelLog.e("Failed to parse measurement", e)
            Result.failure()
        } catch (e: Exception) {
            BelnovelLog.w(e.message)
            BelnovelLog.i("Retrying after Exception")
            Result.retry()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke V2RecordWorker.createRequest without going through
         * Companion.
         */
        @JvmStatic
        fun createRequest(id: String): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<V2RecordWorker>().setConstraints(
                Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                )
                    .build()
            ).setInputData(Data.Builder().putString("id", id).build())
                .addTag("InformUserResource")
                .build()
        }
    }

}
