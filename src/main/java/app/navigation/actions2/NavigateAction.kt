/*
 * Pairs a NavDirections with a closeActivity flag, which defaults to false, as a ScheduleEvent.
 */
package app.navigation.actions2

import androidx.navigation.NavDirections

data class NavigateAction(
    val navDirections: NavDirections,
    val closeActivity: Boolean = false
) : ScheduleEvent() {
    override fun toString(): String =
        "Navigate(navDirections=$navDirections, closeActivity=$closeActivity)"
}
