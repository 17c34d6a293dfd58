/*
 * Declares the dependencies that the SDK's workers and session read, on top of the API and storage
 * components it extends.
 */
package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.api.ApiComponent
import com.belnovel.mobile.storage.StorageComponent
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * The SDK's shared dependencies.
 */
interface AppComponent : ApiComponent, StorageComponent {
    val appContext: Context
    val authManager: AuthManager
    val backgroundExecutor: ExecutorService
    /**
     * Session posts its listener callbacks on this executor.
     */
    val mainExecutor: Executor
    val validationService: ValidateCredentialsService
    val v1ApiService: V1ApiService
    val sessionQueue: SessionQueue
    /**
     * Typed as the concrete SessionStorageImpl. The workers read imageRecordQueue, getImage and
     * getRecord from it.
     */
    val appStorage: SessionStorageImpl
}
