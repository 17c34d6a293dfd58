/*
 * Holds the arguments of one DatePickerWheels call and replays them on invoke.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.util.Date

// Re-runs DatePickerWheels when its recompose scope is invalidated.
internal class DatePickerWheelsRestart(
    val selectedDate: MutableState<Date>,
    val minDate: Date?,
    val maxDate: Date?,
    val initialDate: Date,
    val onDateSelected: (Date) -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // selectedDate is passed as the MutableState itself, so the callee reads its current value
        // rather than a copy taken at construction.
        DatePickerWheels(
            selectedDate,
            minDate,
            maxDate,
            initialDate,
            onDateSelected
        )
    }
}
