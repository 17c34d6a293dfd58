package com.hc360.connectedtrackers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect

/**
 * Check if Health connect is Unavailable, requires update, or available.
 * Setup Belnovel Session for Health connect.
 */
internal suspend fun ConnectDeviceViewModel.checkHealthConnectAvailabilityAndSetupSession(
    context: Context,
    callback: (Boolean) -> Unit,
) {
    // Any status other than 1 or 2 goes on to session setup.
    when (BelnovelHealthConnect.getPlatformStatus(context)) {
        1 -> {
            // Health Connect is unavailable
            callback(false)
        }

        2 -> {
            // Redirect the user to the Play Store to update Health Connect
            val intent = Intent(Intent.ACTION_VIEW)
            // Pinning the Play Store package opens the listing there rather than in a browser.
            intent.setPackage("com.android.vending")
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata"))
            intent.putExtra("overlay", true)
            intent.putExtra("callerId", context.packageName)
            context.startActivity(intent)
            // Reports false, since Health Connect stays unusable until the update is installed.
            callback(false)
        }

        else -> {
            // The callback carries whether the session now exists.
            val success = createBelnovelSessionIfNeeded()
            callback(success)
        }
    }
}
