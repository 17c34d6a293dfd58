/*
 * Fills a LazyRow with one item per CalendarDay. Each item is drawn by CalendarItemContent, which
 * receives the full list, the selected day and the click callback.
 */
package com.hc360.home.content

import app.todos.DayCalendarClicked
import androidx.compose.foundation.lazy.LazyListScope
import app.todoitems.CalendarDay

class CalendarLazyRowContent(
    private val items: List<CalendarDay>,
    private val selected: CalendarDay,
    private val onDateClick: (DayCalendarClicked) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val localOnDateClick = onDateClick
        val localSelected = selected
        val localItem = items
        // With key = null, items are identified by position. The contentType lambda gives null for
        // every index, so all cells share one content type.
        lazyListScope.items(
            count = localItem.size,
            key = null,
            contentType = CalendarItemKeyLambda(localItem),
            itemContent = CalendarItemContent(localItem, localSelected, localOnDateClick)
        )
    }
}
