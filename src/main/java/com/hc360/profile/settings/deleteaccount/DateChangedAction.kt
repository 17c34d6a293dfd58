package com.hc360.profile.settings.deleteaccount

import androidx.compose.runtime.MutableState
import com.hc360.core.DateUtils
import java.util.Date

/**
 * Action for handling changes to the selected date in a date picker.
 *
 * @property dateState The [MutableState] that holds the current date as a string.
 */
class DateChangedAction(
    private val dateState: MutableState<String>
) : (Date) -> Unit {
    /**
     * Each change overwrites the stored string, so only the most recently picked date is kept.
     */
    override fun invoke(date: Date) {
        dateState.value = DateUtils.formatDate(date)
    }
}
