/*
 * Resolves the API base URL: a URL stored in the local cache wins, else a per-build-type default.
 * The result always ends with a slash.
 */
package com.hc360.network

import com.hc360.logger.BuildType
import com.hc360.persistence.LocalCache
import kotlinx.coroutines.runBlocking

/**
 * Determines API base URL.
 */
class ApiEndpoint(
    private val buildType: BuildType,
    private val localCache: LocalCache,
) {
    val baseUrl: String
        get() {
            // Blocks the calling thread on every access, because the cached value is read anew
            // each time.
            val url =
                runBlocking { localCache.getApiUrl() } ?: when (buildType) {
                    BuildType.DEBUG -> "https://dev-api.example/"
                    BuildType.QA -> "https://qa-api.example/"
                    BuildType.RELEASE -> "https://api.example/"
                }

            // A value without a trailing slash gets one appended; one already ending in "/" is
            // returned unchanged.
            return url.takeIf { it.endsWith("/") } ?: "$url/"
        }

    fun prepare() {
        when (buildType) {
            BuildType.DEBUG -> Unit

            BuildType.QA -> Unit

            BuildType.RELEASE -> Unit
        }
    }
}
