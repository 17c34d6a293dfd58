/*
 * Declares the inform component's record storage, API and Gson members. It also provides a
 * process-wide instance, built lazily from the BelnovelMobile app component with double-checked
 * locking.
 */
package com.belnovel.mobile

import android.content.Context
import com.google.gson.Gson
import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.storage.InformRecordStorage

interface MobileInformComponent : AppComponent {

    companion object {
        @Volatile
        private var instance: MobileInformComponent? = null

        fun getInstance(context: Context): MobileInformComponent {
            // Fast path without locking; @Volatile makes an instance published by another thread
            // visible here.
            instance?.let { return it }

            synchronized(this) {
                // Re-checking inside the lock means concurrent first callers create only one
                // module.
                return instance ?: BelnovelInformModule(BelnovelMobile.getInstance(context).appComponent).apply {
                    instance = this
                }
            }
        }
    }

    val resourceStorage: InformRecordStorage

    val v2Service: InformMobileApi

    val v2Serializer: Gson
}
