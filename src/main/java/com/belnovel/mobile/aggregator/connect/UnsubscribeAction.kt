package com.belnovel.mobile.aggregator.connect

import com.belnovel.common.BelnovelLog
import androidx.health.connect.client.records.Record as HealthDataType
import kotlin.reflect.KClass

/**
 * A class that performs the unsubscribe work for a given [HealthDataType] and ensures that a new
 * value is emitted on [BelnovelHealthConnect._subscriptionsFlow].
 */
internal class UnsubscribeAction(
    private val clazz: KClass<out HealthDataType>,
    private val connect: BelnovelHealthConnect
) {

    suspend operator fun invoke() {

        // Unsubscribe from an aggregate record type if that permission string is in the subscription Set
        BelnovelHealthConnect.supportedAggregatorPermissions[clazz]?.also { permissionString ->

            connect.sharedPreferences
                .getStringSet("aggregate-record-subscriptions", null)
                ?.also { aggregateSubscriptions ->
                    if (aggregateSubscriptions.contains(permissionString)) {
                        BelnovelLog.i("Removing subscription: $permissionString")
                        connect.sharedPreferences
                            .edit()
                            .putStringSet(
                                "aggregate-record-subscriptions",
                                aggregateSubscriptions - permissionString
                            ).commit()
                        BelnovelLog.i("Removed subscription: $permissionString")
                    }
                }
        }

        // Unsubscribe from an instant record type if that permission string is in the subscription Set
        BelnovelHealthConnect.supportedInstantPermissions[clazz]?.also { permissionString ->

            connect.sharedPreferences
                .getStringSet("instant-record-subscriptions", null)
                ?.also { instantSubscriptions ->
                    if (instantSubscriptions.contains(permissionString)) {
                        BelnovelLog.i("Removing subscription: $permissionString")
                        connect.sharedPreferences
                            .edit()
                            .putStringSet(
                                "instant-record-subscriptions",
                                instantSubscriptions - permissionString
                            ).commit()
                        BelnovelLog.i("Removed subscription: $permissionString")
                    }
                }
        }

        // Unsubscribe from a session record type if that permission string is in the subscription Set
        BelnovelHealthConnect.supportedSessionPermissions[clazz]?.also { permissionString ->

            connect.sharedPreferences
                .getStringSet("session-record-subscriptions", null)
                ?.also { sessionSubscriptions ->
                    if (sessionSubscriptions.contains(permissionString)) {
                        BelnovelLog.i("Removing subscription: $permissionString")
                        connect.sharedPreferences
                            .edit()
                            .putStringSet(
                                "session-record-subscriptions",
                                sessionSubscriptions - permissionString
                            ).commit()
                        BelnovelLog.i("Removed subscription: $permissionString")
                    }
                }
        }

        if (connect.currentSubscriptions.value.isEmpty()) {
            BelnovelLog.i("Unsubscribed from all Record Types")
        }

        connect._subscriptionsFlow.value = BelnovelHealthConnect.fetchSubscriptionsFromPrefs(connect.sharedPreferences)

        // After removing a subscription the periodic sync worker is enqueued again
        connect.enqueuePeriodicSyncWorker()
    }
}
