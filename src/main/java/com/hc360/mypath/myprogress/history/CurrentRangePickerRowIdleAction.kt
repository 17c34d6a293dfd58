/*
 * Turns a state callback into a no-argument action that always reports ProgressHistoryState.Idle.
 */
package com.hc360.mypath.myprogress.history

import app.progresshistory.ProgressHistoryState

private class CurrentRangePickerRowIdleAction(private val onChange: (ProgressHistoryState) -> Unit) :
    () -> Unit {
    override fun invoke() {
        this.onChange(ProgressHistoryState.Idle)
    }
}
