package app.navigation.actions2

import u2.z_2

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
