/*
 * Re-runs TrackActivityContent with the captured isExpanded, state and onEvent. The changed
 * argument is unused; changedFlags gets bit 0 set before f0_2.a, so 70 becomes 71.
 */
package com.hc360.tracking.tasktype.content

import G.f0_2
import app.zenlaFen.ZenlaFenViewState
import kotlin.jvm.internal.Lambda

internal class TrackActivityContentRestart(val isExpanded: Boolean, val state: ZenlaFenViewState, val onEvent: (Any) -> Unit, val changedFlags: Int) :
    Lambda<Unit>(2), Function2<G.h?, Int, Unit> {

    override operator fun invoke(composer: G.h?, changed: Int) {
        val i = changedFlags or 1
        val flags: Int = f0_2.a(i)
        TrackActivityContent(isExpanded, state, onEvent, composer, flags)
    }
}
