/*
 * Builds the wheel-style DatePicker view for a given Context. It inflates the layout, applies the
 * optional date range, then starts the picker on selectedDate with a listener that forwards each
 * change to onDateSelected.
 */
package com.hc360.uicommons.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker
import app.chart.DatePickerDateChangedListener
import java.util.Calendar
import java.util.Date
import com.hc360.uicommons.R

// Inflates the wheel-style DatePicker and sets its range and initial date.
internal class DatePickerWheelsFactory(
    val minDate: Date?,
    val maxDate: Date?,
    val selectedDate: Date,
    val onDateSelected: (Date) -> Unit
) : (Context) -> DatePicker {
    override fun invoke(context: Context): DatePicker {
        // Inflating with a null parent means the layout root's own layout params are not applied,
        // and requireViewById throws if the id is absent.
        val picker = LayoutInflater.from(context).inflate(R.layout.date_picker_wheels, null)
            .requireViewById<DatePicker>(R.id.date_picker_wheels)
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        if (minDate != null) {
            picker.minDate = minDate.time
        }
        if (maxDate != null) {
            picker.maxDate = maxDate.time
        }
        picker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            DatePickerDateChangedListener(onDateSelected)
        )
        return picker
    }
}
