/*
 * Runs through AndroidX App Startup and returns the shared license manager, throwing
 * PackageAccessException when its token fails signature verification or has expired.
 */
package com.belnovel.mobile.auth

import android.content.Context
import androidx.startup.Initializer

class BelnovelAuthInitializer : Initializer<LicenseManager> {
    override fun create(context: Context): LicenseManager {
        val manager = LicenseManager.getInstance(context)
        if(!manager.hasValidToken) throw PackageAccessException("Invalid license")
        return manager
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
