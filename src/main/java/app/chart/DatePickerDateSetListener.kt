/*
 * Turns a DatePickerDialog date selection into a Date handed to the onDateChanged lambda.
 */
package app.chart

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

class DatePickerDateSetListener(
    private val onDateChanged: (Date) -> Unit,
): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Fields are set one at a time on the current time, so the Date keeps today's time of day;
        // month stays zero-based.
        onDateChanged(
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.time
        )
    }
}
