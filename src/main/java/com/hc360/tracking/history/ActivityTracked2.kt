/*
 * Wraps one tracking event as a composable function that draws it through ActivityTracked.
 */
package com.hc360.tracking.history

import androidx.compose.runtime.Composable
import app.account.TrackingEvent

class ActivityTracked2(
    private val item: TrackingEvent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActivityTracked(item)
    }
}
