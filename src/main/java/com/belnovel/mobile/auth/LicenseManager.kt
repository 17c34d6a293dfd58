package com.belnovel.mobile.auth

import android.content.Context
import android.content.res.AssetManager
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import org.json.JSONException
import org.json.JSONObject

/**
 * Provides access to the license stored in the app's assets and information about its status.
 */
interface LicenseManager {
    /**
     * Determine if the license stored in belnovel.license is valid and not expired
     */
    val hasValidToken: Boolean

    /**
     * Gets the token payload found in belnovel.license. If the token could not be verified or is expired, or its
     * audience does not include the current user's organization, it will return an empty JSONObject.
     */
    @get:Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, JSONException::class)
    val tokenPayload: JSONObject

    companion object {
        /**
         * Singleton instance of the license manager
         */
        @Volatile
        private var instance: BelnovelLicenseManager? = null

        /**
         * Create new instance of the license manager from the license file in assets. If the license cannot be
         * loaded, a PackageAccessException will be thrown.
         */
        private fun createManager(context: Context) = try {
            // The license must be the asset named belnovel.license. It is read whole as UTF-8 text.
            val licenseStream = context.assets.open("belnovel.license", AssetManager.ACCESS_UNKNOWN)
            val package2Token = String(licenseStream.readBytes(), Charsets.UTF_8)

            BelnovelLicenseManager(context,JWebToken(package2Token, publicKey))
        } catch (th: Throwable) {
            // Any failure, whether a missing asset, a malformed token or a key error, is wrapped
            // so callers see a single exception type.
            throw PackageAccessException("Failed to load license", th)
        }

        /**
         * Obtain the singleton license manager.
         */
        @JvmStatic
        fun getInstance(context: Context): LicenseManager {
            // The @Volatile read skips the lock once an instance exists. The second check inside
            // the lock stops two threads from each creating a manager.
            instance?.let { return it }
            return synchronized(this) {
                // Only a successful creation is cached. If creation throws, the next call tries
                // again.
                instance ?: createManager(context).also { instance = it }
            }
        }
    }
}
