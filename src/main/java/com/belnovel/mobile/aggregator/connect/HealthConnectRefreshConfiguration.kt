package com.belnovel.mobile.aggregator.connect

import com.belnovel.mobile.NotificationParams
import java.time.Duration

/** Configuration for refreshing Health Connect data.
 *
 * @param notificationParams The notification parameters to use.
 * @param refreshDuration The interval between refreshes; defaults to 15 minutes.
 * */
public data class HealthConnectRefreshConfiguration(
    val notificationParams: NotificationParams,
    val refreshDuration: Duration = Duration.ofMillis(900_000)
)
