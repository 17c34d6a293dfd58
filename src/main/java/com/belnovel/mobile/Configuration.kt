package com.belnovel.mobile

import android.content.Context
import androidx.security.crypto.MasterKey
import com.belnovel.mobile.auth.AuthManager
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Optional overrides for the SDK's dependencies; each one left null is built by [AppModule].
 */
class Configuration(
    val appContext: Context,
    val encryptionKey: MasterKey? = null,
    val dataSerializer: SessionDataFileSerializer? = null,
    val authManager: AuthManager? = null,
    val credentialsService: ValidateCredentialsService? = null,
    val v1ApiService: V1ApiService? = null,
    val sessionQueue: SessionQueue? = null,
    val backgroundExecutor: ExecutorService? = null,
    val callbackExecutor: Executor? = null
)
