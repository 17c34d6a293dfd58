/*
 * Immutable state with a loading flag, an optional error, the calendar days and the selected day,
 * a name, motivation and activity totals. Change it with copy.
 */
package app.todos

import app.todoitems.CalendarDay

data class TodosViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val daysCalendar: List<CalendarDay>,
    val selectedDayCalendar: CalendarDay,
    val firstName: String,
    val motivation: String?,
    val steps: Int,
    val minutesOfActivity: Int,
    val hoursOfSleep: Float
)
