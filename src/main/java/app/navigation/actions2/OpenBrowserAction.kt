/*
 * Holds a link string to open as a ScheduleEvent.
 */
package app.navigation.actions2

data class OpenBrowserAction(val link: String) : ScheduleEvent() {
    override fun toString(): String = "OpenBrowser(link=$link)"
}
