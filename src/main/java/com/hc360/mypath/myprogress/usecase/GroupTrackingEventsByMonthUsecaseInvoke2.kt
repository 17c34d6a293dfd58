/*
 * Collapses tracking events into one event per month key and sums their tracked amounts. Each
 * merged event takes the first event's date and task type, and months stay in first-seen order.
 */
package com.hc360.mypath.myprogress.usecase

import app.account.TrackingEvent
import com.hc360.core.DateUtils

internal fun groupTrackingEventsByMonth(events: List<TrackingEvent>): List<TrackingEvent> =
            events.groupBy { event -> DateUtils.monthKey(event.getEventDate()) }
                .map { entry ->
                  val date = entry.value.first().date
                  val taskType = entry.value.first().taskType
                  val totalSum = entry.value.sumOf { it.trackedAmount }
                  TrackingEvent(date, taskType, totalSum)
                }
