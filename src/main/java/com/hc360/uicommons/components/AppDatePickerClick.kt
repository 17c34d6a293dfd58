/*
 * Handles a tap on the date field by dispatching on mode. CALENDAR builds and shows a platform
 * DatePickerDialog, WHEELS hands off to the caller's onClick, and WHEELS_STICKY flips the shared
 * wheelsExpanded state so that whatever reads it shows or hides the wheels.
 */
package com.hc360.uicommons.components

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.chart.DatePickerDateSetListener
import java.util.Calendar
import java.util.Date

// Opens the picker that matches the selected mode.
internal class AppDatePickerClick(
    private val mode: AppDatePickerMode,
    private val context: Context,
    private val initialDate: Date?,
    private val minDate: Date?,
    private val maxDate: Date?,
    private val onDateSelected: (Date) -> Unit,
    private val onClick: () -> Unit,
    private val wheelsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            AppDatePickerMode.CALENDAR -> {
                // A null initialDate opens the dialog on the current moment.
                val date = initialDate ?: Date()
                val listener = DatePickerDateSetListener(onDateSelected)
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar.MONTH is zero-based and DatePickerDialog expects the same, so a date in
                // March passes 2 unchanged.
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val dialog = DatePickerDialog(context, listener, year, month, day)
                // Bounds are applied only when given, as epoch milliseconds.
                if (minDate != null) {
                    dialog.datePicker.minDate = minDate.time
                }
                if (maxDate != null) {
                    dialog.datePicker.maxDate = maxDate.time
                }
                dialog.show()
            }
            AppDatePickerMode.WHEELS -> onClick()
            AppDatePickerMode.WHEELS_STICKY -> wheelsExpanded.value = !wheelsExpanded.value
            else -> Unit
        }
    }
}
