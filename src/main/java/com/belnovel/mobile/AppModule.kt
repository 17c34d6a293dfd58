/*
 * Builds the app's dependency graph, with each member created lazily on first access. A non-null
 * value from Configuration takes priority; otherwise a default is built. The defaults chain
 * together: appStorage needs storageManager, while sessionQueue and authManager both need
 * appStorage and workManager. Because every member is lazy, objects are constructed in the order
 * they are first accessed, not the order they are declared.
 */
package com.belnovel.mobile

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.belnovel.mobile.api.ApiComponent
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.auth.BelnovelAuthManager
import com.belnovel.mobile.storage.DefaultStorageManager
import com.belnovel.mobile.storage.EncryptedStorageManager
import com.belnovel.mobile.storage.StorageComponent
import com.belnovel.mobile.storage.StorageManager
import com.belnovel.mobile.storage.StorageManagerFileSerializer
import okhttp3.OkHttpClient as HttpClient
import retrofit2.Retrofit
import androidx.work.WorkManager as WorkScheduler
import androidx.work.Configuration as WorkSettings
import androidx.work.Configuration.Builder as WorkSettingsBuilder
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppModule(configuration: Configuration) : AppComponent, ApiComponent, StorageComponent {

    /**
     * httpClient and retrofit are plain getters over this delegate, so each access reads from
     * ApiComponent.Default rather than a copy held here.
     */
    private val apiDelegate: ApiComponent = ApiComponent.Default

    override val validationService: ValidateCredentialsService by lazy {
        // retrofit is only touched when no credentials service is configured.
        configuration.credentialsService ?: retrofit.create(ValidateCredentialsService::class.java)
    }

    override val v1ApiService: V1ApiService by lazy {
        configuration.v1ApiService ?: retrofit.create(V1ApiService::class.java)
    }

    override val sessionQueue: SessionQueue by lazy {
        configuration.sessionQueue ?: WorkManagerQueue(appStorage, workManager, backgroundExecutor, mainExecutor)
    }

    override val backgroundExecutor: ExecutorService by lazy {
        configuration.backgroundExecutor ?: Executors.newCachedThreadPool()
    }

    override val mainExecutor: Executor by lazy {
        configuration.callbackExecutor ?: mainThreadExecutor
    }

    override val appContext: Context by lazy {
        configuration.appContext
    }

    override val appStorage by lazy {
        val context = configuration.appContext

        //Create a default data serializer if none was provided
        val dataSerializer = configuration.dataSerializer ?: StorageManagerFileSerializer(appContext, storageManager)
        SessionStorageImpl(context, dataSerializer)
    }

    override val authManager: AuthManager by lazy {
        configuration.authManager ?: BelnovelAuthManager(appStorage, workManager)
    }

    override val storageManager: StorageManager by lazy {
        // A non-null key selects EncryptedStorageManager; null falls back to
        // DefaultStorageManager.
        val encryptionKey = configuration.encryptionKey
        if (encryptionKey != null) EncryptedStorageManager(appContext, encryptionKey)
        else DefaultStorageManager(appContext)
    }

    internal val workManager: WorkScheduler by lazy {
        // Initialize the work manager with a default configuration if nothing has done so yet
        if (WorkManagerImpl.getInstance() == null)
            WorkManagerImpl.initialize(
                appContext,
                WorkSettingsBuilder().build()
            )
        WorkManagerImpl.getInstance(appContext)
    }

    override val httpClient: HttpClient
        get() = apiDelegate.httpClient

    override val retrofit: Retrofit
        get() = apiDelegate.retrofit

    companion object {
        // Executor that posts every task to the main thread
        internal val mainThreadExecutor: Executor by lazy {
            // Each task gets its own Handler on the main looper, so callbacks run on the UI thread
            // in posting order.
            Executor { runnable -> Handler(Looper.getMainLooper()).post(runnable) }
        }
    }

}
