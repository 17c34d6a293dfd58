/*
 * Application entry point. After Hilt injects its fields, onCreate starts the network monitor,
 * sets up the notification channels and launches a coroutine that refreshes the Firebase token,
 * and onTerminate stops the monitor. It also supplies Coil's app-wide image loader from the
 * injected configuration.
 */
package com.hc360.myhealthcheck360.ui

import com.hc360.fcm.UpdateFirebaseTokenUsecase
import config.ConfigurationProvider
import dagger.hilt.android.HiltAndroidApp
import app.di.HiltBaseApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkMonitor
import notifications.SetupFCMChannels
import settings.Configuration

@HiltAndroidApp
class HealthCheck360App : HiltBaseApplication(), ConfigurationProvider {

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var appConfig: Configuration

    @Inject
    lateinit var setupFCMChannels: SetupFCMChannels

    @Inject
    lateinit var updateFirebaseTokenUsecase: UpdateFirebaseTokenUsecase

    override fun onCreate() {
        super.onCreate()
        networkMonitor.startMonitoring()
        setupFCMChannels()

        // No dispatcher is given, so the token update runs on Dispatchers.Default. Nothing in this
        // class cancels the scope, so onCreate does not wait for it.
        CoroutineScope(CoroutineName("AppScope")).launch {
            updateFirebaseTokenUsecase.invoke()
        }
    }

    override fun onTerminate() {
        networkMonitor.stopMonitoring()
        super.onTerminate()
    }

    // Coil's app-wide image loader, from the provider the component injects.
    override fun newImageLoader(): coil.ImageLoader = appConfig.get()

}
