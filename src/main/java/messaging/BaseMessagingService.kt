package messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.hc360.fcm.AppFirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import injection.AppFirebaseMessagingServiceInjector

/**
 * Base of AppFirebaseMessagingService: gets a service component from the application's component
 * and injects the service once, in onCreate, before the service runs.
 */
abstract class BaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppFirebaseMessagingServiceInjector)
                .injectService(this as AppFirebaseMessagingService)
        }
        super.onCreate()
    }
}
