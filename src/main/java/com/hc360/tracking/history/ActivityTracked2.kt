package com.hc360.tracking.history

import androidx.compose.runtime.Composer
import app.account.TrackingEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The Composer and int arguments are ignored; this only renders ActivityTracked for the captured
 * item.
 */
class ActivityTracked2(
    private val item: TrackingEvent,
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        ActivityTracked(item)
    }
}
