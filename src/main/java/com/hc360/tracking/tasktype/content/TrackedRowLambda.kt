/*
 * Re-runs TrackedRow for the captured row, ignoring changed. changedFlags gets bit 0 set and goes
 * through f0_2.a, so 8 becomes 9.
 */
package com.hc360.tracking.tasktype.content

import G.f0_2
import app.account.TrackingEvent
import kotlin.jvm.internal.Lambda

internal class TrackedRowLambda(val row: TrackingEvent, val changedFlags: Int) : Lambda<Unit>(2),
    Function2<G.h?, Int, Unit> {

    override operator fun invoke(composer: G.h?, changed: Int) {
        val i = changedFlags or 1
        val flags: Int = f0_2.a(i)
        TrackedRow(row, composer, flags)
    }
}
