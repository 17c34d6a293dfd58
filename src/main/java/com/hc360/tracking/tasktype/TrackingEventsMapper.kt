/*
 * Sorts tracking events by date and flattens them into list items, putting a date label ahead of
 * the first event of each calendar day.
 */
package com.hc360.tracking.tasktype

import app.account.TrackingEvent
import com.hc360.core.calendarYear
import com.hc360.core.dayOfYear

// Maps tracking events to list items, inserting a date label whenever the day changes
internal class TrackingEventsMapper(private val viewModel: ZenlaFenViewModel) : (List<TrackingEvent>) -> List<ZenlaFenItem> {
    override fun invoke(trackingEvents: List<TrackingEvent>): List<ZenlaFenItem> {
        return trackingEvents
            .sortedWith(compareBy { it.date })
            .mapNotNull { trackingEvent ->
                val newListItems = mutableListOf<ZenlaFenItem>()

                val trackingEventYear = trackingEvent.date.calendarYear()
                val trackingEventDayOfYear = trackingEvent.date.dayOfYear()
                // The last seen year and day are stored on the view model, so they carry over
                // between calls. If one page ends on a day and the next page starts on that same
                // day, no second label is added.
                if (viewModel.lastYear != trackingEventYear || viewModel.lastDayOfTheYear != trackingEventDayOfYear) {
                    newListItems += ZenlaFenItem.DateLabelItem(trackingEvent.date)
                    viewModel.lastYear = trackingEventYear
                    viewModel.lastDayOfTheYear = trackingEventDayOfYear
                }
                newListItems += ZenlaFenItem.TrackingEventItem(trackingEvent)

                newListItems
            }.flatten()
    }
}
