/*
 * Returns the trimmed version name from repository.getPackageInfo, or an empty string when the
 * name is null or the lookup throws NameNotFoundException.
 */
package com.hc360.repository

import android.content.pm.PackageManager

internal class AppInfoRepositoryAppVersionName2(
    private val repository: AppInfoRepository
) : Function0<String> {
    override fun invoke(): String {
        return try {
            repository.getPackageInfo(repository.context).versionName?.trim().orEmpty()
        } catch (exception: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
