package com.hc360.home.content

import app.todoitems.CalendarDay

/**
 * Content-type lookup for the lazy row. An index outside items makes the read throw.
 */
class CalendarItemKeyLambda(
    private val items: List<CalendarDay>,
) : (Int) -> Any? {

    // Reads the item at the index; every item has the same (null) content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
