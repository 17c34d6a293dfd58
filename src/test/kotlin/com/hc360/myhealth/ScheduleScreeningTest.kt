/*
 * Drives the My health screening booking through Compose test calls and checks it against the test
 * server's stored state. tapLast and pick wait for a text before acting, because the screens
 * recompose after each tap. The test types a phone number and picks a state, city and site. It
 * takes the first month, day and hour offered, then confirms. It reads the booking back from the
 * server and matches the tile's date text to it, then cancels and waits for the server entry to
 * go.
 */
package com.hc360.myhealth

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** From the screening tile, a screening is booked at a site of the chosen state, day and hour; the tile then cancels it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.schedule"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleScreeningTest : MyHealthHost() {
    /** Taps the last node of that text: the shown page's (the personal page before it has "State" and "City" too). */
    private fun tapLast(text: String) {
        // Waiting first keeps the collection below from being empty, where indexing at size - 1
        // would ask for node -1 and fail.
        idle("for $text") { shown(text) }
        // With two matches, one on the personal page and one on the shown page, the index is 2 - 1
        // = 1, the later node.
        compose.onAllNodes(hasText(text)).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollToAndClick()
    }

    /** Opens the picker labelled [label] and picks the option [option] (or the first). */
    private fun pick(label: Int, option: String? = null) {
        // A picker opens from its label, and its options appear in a popup.
        tapLast(text(label))
        // A new collection each look: a collection keeps the nodes that its first fetch found.
        val options = { compose.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup()) and (if (option == null) hasClickAction() else hasText(option))) }
        // The popup's nodes exist only after the click has been composed, so the test waits for at
        // least one match before clicking.
        idle { options().fetchSemanticsNodes().isNotEmpty() }
        // With option null the matcher only asks for a clickable node in a popup, so this takes
        // the first listed option, such as the first month.
        options()[0].performClick()
    }

    /**
     * Covers the whole flow, from the schedule button through booking to cancelling from the
     * scheduled tile.
     */
    @Test
    fun aScreeningIsBookedAtAPlaceOfTheStateDayAndHourAndTheTileCancelsIt() {
        openMyHealth().onActivity { a ->
            tap(text(R.string.schedule))
            // The schedule button must have opened ScheduleBeldaZaFragment before its form is
            // used.
            idle { a.shownFragment() is ScheduleBeldaZaFragment }
            idle { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // onNode fails unless exactly one editable field matches, so the form must show a
            // single text field here.
            compose.onNode(hasSetTextAction()).performTextInput("2125550100")
            tap(text(R.string.screening_schedule_biometric_screening_appointment))
            idle { shown(text(R.string.location_state_placeholder)) }
            pick(R.string.location_state_label, "IL")
            // After IL is picked, the city list must offer Springfield and not Riverside.
            tapLast(text(R.string.location_city_label))
            idle { shown("Springfield") }
            assertFalse(shown("Riverside"))
            tap("Springfield")
            pick(R.string.screening_location_label, "Screening site 1")
            idle { shown("Screening site 1") }
            a.screenshot("myhealth-schedule-location")
            tap(text(R.string.screening_schedule_biometric_screening_appointment))
            pick(R.string.location_month_label)
            pick(R.string.location_day_label)
            pick(R.string.location_hour_label)
            a.screenshot("myhealth-schedule-time")
            tap(text(R.string.screening_schedule_biometric_screening_select_date_and_time))
            tap(text(R.string.screening_biometric_screening_before_confirmation_title))
            // The booking is stored under "ann/screening" and holds a "location" map and a
            // "timestamp".
            idle { server.state.singles["ann/screening"] != null }
            // The booked site's location id must be 1.
            assertEquals(1, (server.state.singles["ann/screening"]!!["location"] as Map<*, *>)["id"])
            idle { a.shownFragment() is MyHealthTabsFragment }
            // The scheduled tile shows the booked day and time.
            val booked = java.time.OffsetDateTime.parse(server.state.singles["ann/screening"]!!["timestamp"].toString())
            // The timestamp is formatted in the JVM's default zone with a 12-hour clock. For
            // example, 14:30 local shows as "02:30 PM" after the date.
            idle { shown(java.text.SimpleDateFormat("MM/dd/yyyy hh:mm a").format(java.util.Date.from(booked.toInstant()))) }
            compose.onAllNodes(hasText(text(R.string.add_to_calendar)))[0].assert(hasClickAction())
            // Scrolls the tile's buttons into view before the screenshot.
            compose.onAllNodes(hasText(text(R.string.cancel)))[0].performScrollTo()
            a.screenshot("myhealth-screening-scheduled")
            tap(text(R.string.cancel))
            tap(text(R.string.app_common_button_yes))
            // Cancelling needs both the cancel tap and the yes in the confirmation, and then the
            // server entry is removed.
            idle { server.state.singles["ann/screening"] == null }
            idle { shown(text(R.string.schedule)) }
            assertNull(server.state.singles["ann/screening"])
        }
    }
}
