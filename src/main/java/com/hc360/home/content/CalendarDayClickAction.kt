/*
 * Turns a click on one day into a DayCalendarClicked event carrying that day, and passes it to the
 * stored callback.
 */
package com.hc360.home.content

import app.todos.DayCalendarClicked
import app.todoitems.CalendarDay

class CalendarDayClickAction(
    private val onDateClick: (DayCalendarClicked) -> Unit,
    private val date: CalendarDay,
) : () -> Unit {

    override fun invoke() = onDateClick(DayCalendarClicked(date))
}
