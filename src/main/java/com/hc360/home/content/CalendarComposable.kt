/*
 * Wraps one Calendar call as a (Composer, Int) lambda so that Compose can rerun it later. Invoking
 * the lambda calls Calendar again with the stored modifier, selected day, date list and click
 * callback.
 */
package com.hc360.home.content

import app.todos.DayCalendarClicked
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.todoitems.CalendarDay

class CalendarComposable(
    private val modifier: Modifier,
    private val selected: CalendarDay,
    private val dates: List<CalendarDay>,
    private val onDateClick: (DayCalendarClicked) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed flags are passed on with bit 0x1 set after updateChangedFlags has
        // processed them; the flags argument given to invoke is not read.
        val updatedChangedFlags = updateChangedFlags(changed or 0x1)
        val localOnDateClick = onDateClick
        Calendar(this.modifier, selected, dates, localOnDateClick, composer, updatedChangedFlags)
    }
}
