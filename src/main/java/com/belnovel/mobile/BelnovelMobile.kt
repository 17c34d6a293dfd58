/*
 * Holds the process-wide SDK object, built once from an AppModule over a default Configuration.
 * The same module is exposed as both the app component and the storage component.
 */
package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.storage.StorageComponent

/**
 * The SDK's entry point: one per process, holding its dependencies.
 */
class BelnovelMobile private constructor(module: AppModule) {
    /**
     * Both fields are the same AppModule object, seen through two interfaces.
     */
    val appComponent: AppComponent = module
    val storageComponent: StorageComponent = module

    companion object {
        @Volatile
        private var instance: BelnovelMobile? = null

        @JvmStatic
        fun getInstance(context: Context): BelnovelMobile = instance ?: synchronized(this) {
            // The volatile read skips the lock once the instance is set, and the second check
            // inside the lock stops two threads from building two instances. Passing
            // applicationContext means a caller's activity context is not kept.
            instance ?: BelnovelMobile(AppModule(Configuration(context.applicationContext))).also { instance = it }
        }
    }
}
