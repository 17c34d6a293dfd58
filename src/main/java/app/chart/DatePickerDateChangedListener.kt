/*
 * Adapts DatePicker date changes into a Date given to the supplied lambda.
 */
package app.chart

import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

class DatePickerDateChangedListener(
    private val onDateChanged: (Date) -> Unit,
): DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Starts from now, so the time of day is kept; monthOfYear is zero-based, as Calendar
        // expects.
        onDateChanged(Calendar.getInstance().apply {
            set(year, monthOfYear, dayOfMonth)
        }.time)
    }
}
