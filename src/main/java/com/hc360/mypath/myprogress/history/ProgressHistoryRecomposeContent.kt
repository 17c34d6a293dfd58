/*
 * Stores every argument of one ProgressHistoryContent call, namely range, task type, UI state and
 * both callbacks, so invoking it repeats that call with the composer it is given. The changed
 * parameter is not used; the stored flags get bit 1 set and pass through updateChangedFlags.
 */
package com.hc360.mypath.myprogress.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import app.progresshistory.ProgressHistoryState
import state.ProgressHistoryUiState

private class ProgressHistoryRecomposeContent(
    private val range: MyPathProgressRange,
    private val type: ProgressTaskType,
    private val state: ProgressHistoryUiState,
    private val onChange: (ProgressHistoryState) -> Unit,
    private val onClick: () -> Unit,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        return ProgressHistoryContent(
            range,
            type,
            state,
            onChange,
            onClick,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
