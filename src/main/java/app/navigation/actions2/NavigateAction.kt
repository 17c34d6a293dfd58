package app.navigation.actions2

import androidx.navigation.NavDirections as z_2

data class NavigateAction(
    val navDirections: z_2,
    val closeActivity: Boolean = false
) : ScheduleEvent() {
    /**
     * Overridden only so the text reads Navigate instead of the generated NavigateAction prefix.
     */
    override fun toString(): String =
        "Navigate(navDirections=$navDirections, closeActivity=$closeActivity)"
}
