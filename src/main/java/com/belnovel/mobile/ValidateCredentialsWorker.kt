/*
 * WorkManager job that checks whether the stored credentials are still accepted. It succeeds on a
 * successful response and retries on codes of 500 and above or on an IOException. A 401 logs the
 * user out and then fails. Any other code fails without logging out.
 */
package com.belnovel.mobile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import java.io.IOException

internal class ValidateCredentialsWorker @JvmOverloads constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val appComponent: MobileInformComponent = MobileInformComponent.getInstance(context)
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            val response = appComponent.v2Service.validateCredentials()
            if (response.isSuccessful) {
                return Result.success()
            }

            if (response.code() >= 500) {
                BelnovelLog.i("Retrying")
                return Result.retry()
            } else if (response.code() == 401) {
                BelnovelLog.i("Invalid credentials. Ending User Session")
                // After logout, control falls through to Result.failure().
                appComponent.authManager.logout()
            }
        } catch (e: IOException) {
            BelnovelLog.e(e)
            BelnovelLog.i("Retrying")
            return Result.retry()
        }
        return Result.failure()
    }
}
