/*
 * Opens the device calendar's insert-event screen, prefilled for an appointment. The appointment's
 * timestamp sets the start time, while the title, end date, location and description come from the
 * constructor. The event is set as timed rather than all-day, private in access level, and shown
 * as busy.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.account.BeldaZaAppointment
import java.util.Date

internal class ScheduleCalendarClick(
    private val appointment: BeldaZaAppointment,
    private val context: Context,
    private val title: String,
    private val endDate: Date,
    private val location: String,
    private val description: String,
) : () -> Unit {
    override fun invoke() {
        // The begin and end times are epoch milliseconds taken from Date.time. Nothing here checks
        // that endDate falls after the appointment timestamp.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.ALL_DAY, false)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, appointment.timestamp.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
            .putExtra(
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_BUSY
            )
        // Does nothing if no app handles the insert intent.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
