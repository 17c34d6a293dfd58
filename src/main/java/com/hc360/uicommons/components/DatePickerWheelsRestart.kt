package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import java.util.Date

// Re-runs DatePickerWheels when its recompose scope is invalidated.
internal class DatePickerWheelsRestart(
    val selectedDate: MutableState<Date>,
    val minDate: Date?,
    val maxDate: Date?,
    val initialDate: Date,
    val onDateSelected: (String) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The MutableState itself is passed, not its value, so the re-run reads the current
        // selection. The force bit in changed prevents a skip.
        DatePickerWheels(
            selectedDate,
            minDate,
            maxDate,
            initialDate,
            onDateSelected,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
