package app.todoitems

import java.util.Date

/**
 * One day of the dashboard's calendar strip with the to-dos that fall on it. A day without to-dos
 * is drawn greyed out and cannot be picked.
 */
data class CalendarDay(
    val date: Date,
    val events: List<TodoViewItem>,
)
