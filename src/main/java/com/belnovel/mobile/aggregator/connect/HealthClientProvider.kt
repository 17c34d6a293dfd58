/*
 * Builds a HealthConnectClient on each call, first checking the SDK status against a fixed
 * provider package and throwing instead of returning a client when that status is 1 or 2; any
 * other status goes on to client creation.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient

/**
 * A class that provides a default [HealthConnectClient] based on the environment and OS
 */
internal class HealthClientProvider(private val context: Context) : Function0<HealthConnectClient> {

    override fun invoke(): HealthConnectClient {

        val providerPackage = "com.google.android.apps.healthdata"

        val sdkStatus = HealthConnectClient.getSdkStatus(context, providerPackage)

        // 1: SDK unavailable, 2: provider update required
        if (sdkStatus == 1) {
            // Neither exception is caught here, so callers of invoke must handle both.
            throw UnsupportedOperationException("SDK version too low or running in a profile")
        } else if (sdkStatus == 2) {
            throw IllegalStateException("Service not available")
        }

        // From Android 14 (API 34) the client is created without naming a provider package; on
        // older versions it is bound to providerPackage.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            HealthConnectClient.getOrCreate(context)
        } else {
            HealthConnectClient.getOrCreate(context, providerPackage)
        }
    }
}
