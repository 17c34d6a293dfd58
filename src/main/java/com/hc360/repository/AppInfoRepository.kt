/*
 * Reports facts about the installed app and the API environment, and touches the locally cached
 * API URL. Package info is read through the PackageManager call suited to the running SDK. The
 * version name and code are computed once, on first read, by the initializers handed to lazy.
 */
package com.hc360.repository

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.hc360.network.ApiEndpoint
import com.hc360.persistence.LocalCache

class AppInfoRepository(
    internal val context: Context,
    private val cache: LocalCache,
    private val endpoint: ApiEndpoint
) {
    /**
     * Android 13 (TIRAMISU) and later need the PackageInfoFlags overload, while older releases
     * only have the int-flags one, hence the suppressed deprecation. Flags of 0 request no extra
     * package data.
     */
    internal fun getPackageInfo(context: Context): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    val appVersionName: String by lazy(AppInfoRepositoryAppVersionName2(this))
    val appVersionCode: Long by lazy(AppInfoRepositoryAppVersionCode2(this))

    fun getEnvironment(): String {
        val url = endpoint.baseUrl
        
        // Production environment
        if (url == "https://api.wellbeing.example/") {
            return "production"
        }
        
        // Extract the environment name from the host prefix
        val branchRegex = """https://(.*?)-api\.(wellbeing\.example|sandbox\.example)(/v1)?""".toRegex()
        val matchResult = branchRegex.find(url)
        
        return matchResult?.groupValues?.getOrNull(1) ?: "unknown"
    }

    suspend fun clearCache() {
        cache.removeApiUrl()
    }
    
    suspend fun removeCacheEntry(key: String) {
        cache.setApiUrl(key)
    }

    companion object {
        private const val INVALID_VERSION_ID = -1L
    }
}
