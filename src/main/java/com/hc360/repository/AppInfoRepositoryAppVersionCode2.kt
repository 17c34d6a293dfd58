/*
 * Returns the version code from repository.getPackageInfo as a Long, using longVersionCode on
 * Android P and later and the deprecated int versionCode earlier, or -1 when the lookup throws
 * NameNotFoundException.
 */
package com.hc360.repository

import android.content.pm.PackageManager
import android.os.Build

internal class AppInfoRepositoryAppVersionCode2(
    private val repository: AppInfoRepository
) : Function0<Long> {
    override fun invoke(): Long {
        return try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> repository.getPackageInfo(repository.context).longVersionCode
                else -> @Suppress("DEPRECATION") repository.getPackageInfo(repository.context).versionCode.toLong()
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            -1
        }
    }
}
