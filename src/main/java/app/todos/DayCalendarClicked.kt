package app.todos

import app.todoitems.CalendarDay

/**
 * Data class, so two events for equal days compare equal.
 */
data class DayCalendarClicked(val dayCalendar: CalendarDay) : TodosEvent()
