/*
 * Keeps the range, date, change callback and flags from one CurrentRangePickerRow call, so
 * invoking it with a composer repeats that call with the same arguments.
 */
package com.hc360.mypath.myprogress.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.MyPathProgressRange
import java.util.Date
import app.progresshistory.BaseProgressHistoryState

private class CurrentRangePickerRowContent(
    private val range: MyPathProgressRange, private val date: Date,
    private val onChange: (BaseProgressHistoryState) -> Unit, private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored; the stored flags get bit 1 set before
        // updateChangedFlags adjusts them.
        return CurrentRangePickerRow(
            this.range,
            this.date,
            this.onChange,
            composer,
            updateChangedFlags(this.flags or 1)
        )
    }
}
