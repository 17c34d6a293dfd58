/*
 * Keeps one TrackingEvent and its flags so invoking it repeats the ProgressHistoryItemView call
 * for that item; changed is ignored and flags get bit 1 set first.
 */
package com.hc360.mypath.myprogress.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.TrackingEvent

private class ProgressHistoryItemViewContent(private val item: TrackingEvent, private val flags: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        return ProgressHistoryItemView(
            this.item,
            composer,
            updateChangedFlags(this.flags or 1)
        )
    }
}
