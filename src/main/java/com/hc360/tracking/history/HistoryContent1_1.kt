/*
 * A no-argument callback that sends the Refresh action to the supplied event handler when invoked.
 */
package com.hc360.tracking.history

import app.history.Refresh
import app.history.HistoryAction as UserInteraction
import kotlin.jvm.internal.Lambda

class HistoryContent1_1(
    private val onEvent: (UserInteraction) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onEvent(Refresh)
    }
}
