package injection

import com.hc360.fcm.AppFirebaseMessagingService

/** The service component as BaseMessagingService sees it: injects the messaging service. */
interface AppFirebaseMessagingServiceInjector {
    fun injectService(instance: AppFirebaseMessagingService)
}
