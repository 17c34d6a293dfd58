/*
 * Startup initializer that runs after BelnovelInitializer and returns the BelnovelHealthConnect
 * instance. It checks the platform status and takes one of two paths: if Health Connect is
 * available it enqueues the periodic sync worker, otherwise it logs that and disconnects. Each
 * path wraps its suspend call in runBlocking, so startup waits for that call to finish.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.startup.Initializer
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.BelnovelInitializer
import kotlinx.coroutines.runBlocking

/**
 * Android App Initializer. Creates an instance of [BelnovelHealthConnect].
 * - If Health Connect is available, enqueues the periodic sync worker.
 * - Otherwise disconnects [BelnovelHealthConnect].
 */
public class HealthConnectInitializer : Initializer<BelnovelHealthConnect> {

    /** @see Initializer.dependencies */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(BelnovelInitializer::class.java)

    /** @see Initializer.create */
    override fun create(context: Context): BelnovelHealthConnect {
        val connect = BelnovelHealthConnect.getInstance(context)
        // Any status other than SDK_AVAILABLE takes the disconnect branch.
        when (BelnovelHealthConnect.getPlatformStatus(context)) {
            HealthConnectClient.SDK_AVAILABLE -> {
                runBlocking {
                    BelnovelHealthConnect.getInstance(context).enqueuePeriodicSyncWorker()
                }
            }

            else -> {
                BelnovelLog.i("Health Connect not available")
                runBlocking {
                    BelnovelHealthConnect.getInstance(context).disconnect()
                }
            }
        }
        // Returns the instance fetched at the start, whichever branch ran.
        return connect
    }
}
