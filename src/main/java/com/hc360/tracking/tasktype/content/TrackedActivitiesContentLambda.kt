/*
 * Re-runs TrackedActivitiesContent with the same view state, onEvent and onRetry, ignoring
 * changed. Its flags come from changedFlags with bit 0 forced on, then pass through f0_2.a, so 6
 * becomes 7 first.
 */
package com.hc360.tracking.tasktype.content

import G.f0_2
import app.zenlaFen.TrackingEvent
import app.zenlaFen.ZenlaFenViewState
import kotlin.jvm.internal.Lambda

internal class TrackedActivitiesContentLambda(val viewState: ZenlaFenViewState, val onEvent: (TrackingEvent) -> Unit, val onRetry: () -> Unit, val changedFlags: Int) :
    Lambda<Unit>(2), Function2<G.h?, Int, Unit> {

    override operator fun invoke(composer: G.h?, changed: Int) {
        val i = changedFlags or 1
        val flags: Int = f0_2.a(i)
        TrackedActivitiesContent(viewState, onEvent, onRetry, composer, flags)
    }
}
