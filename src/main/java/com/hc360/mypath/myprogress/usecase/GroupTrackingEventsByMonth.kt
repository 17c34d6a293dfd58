package com.hc360.mypath.myprogress.usecase

import app.account.TrackingEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls the runner as a function: groups [events] by month on the Default dispatcher (see
 * [GroupTrackingEventsByMonthRunner.groupTrackingEventsByMonth]).
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun GroupTrackingEventsByMonthRunner.invoke(events: List<TrackingEvent>): List<TrackingEvent> =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        GroupTrackingEventsByMonthRunner.groupTrackingEventsByMonth(events, continuation)
    } as List<TrackingEvent>
