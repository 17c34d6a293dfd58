/*
 * Invoking it opens the system calendar insert screen for one coaching event.
 */
package com.hc360.coaching.content

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.hc360.coaching.R
import java.util.Date

internal class AddToCalendarAction(private val context: Context, private val date: Date) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI)
        // beginTime is date.time in epoch milliseconds, and allDay false keeps that time of day.
        context.startActivity(intent.putExtra("title", context.getString(R.string.general_coaching)).putExtra("allDay", false).putExtra("beginTime", date.time).putExtra("accessLevel", 2).putExtra("availability", 1))
    }
}
