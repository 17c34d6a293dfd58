package com.hc360.myhealth

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.hc360.coaching.CoachingFragment
import com.hc360.coaching.schedule.ScheduleCoachingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The coaching tile opens the hub, which shows the booked session (after a failed fetch, on Retry) and cancels it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.coachhub"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CoachingHubTest : MyHealthHost() {
    @Test
    fun theHubShowsTheBookedSessionAndCancelsIt() {
        openMyHealth {
            server.state.singles["ann/coaching"] = mutableMapOf("id" to "c1", "timestamp" to "2030-01-07T15:00:00.000Z", "phoneNumber" to "+12125550100")
            server.state.failing += "GET me/coaching-schedule-appointment"
        }.onActivity { a ->
            tap(text(R.string.post_session_tile_button_label))
            idle { a.shownFragment() is CoachingFragment }
            // The first fetch fails: the error with Retry shows, and Retry loads the session.
            idle("retry") { shown("Retry") }
            server.state.failing.clear()
            tap("Retry")
            idle { shown(text(R.string.core_appointment_header)) }
            a.screenshot("coaching-hub")
            tap(text(R.string.core_button_schedule))
            tap(text(R.string.yes))
            idle { server.state.singles["ann/coaching"] == null }
            idle { shown(text(R.string.core_account_details)) }
        }
    }
}

/** From the hub, a session is booked on the chosen month, day and hour with a phone number of digits only. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.coachschedule"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleCoachingTest : MyHealthHost() {
    private fun pick(label: Int, index: Int = 0) {
        tap(text(label))
        // A new collection each look: a collection keeps the nodes that its first fetch found.
        val options = { compose.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup())) }
        idle { options().fetchSemanticsNodes().isNotEmpty() }
        options()[index].performClick()
    }

    @Test
    fun aSessionIsBookedOnTheChosenDayAndHour() {
        openMyHealth().onActivity { a ->
            tap(text(R.string.post_session_tile_button_label))
            tap(text(R.string.core_account_details))
            idle { a.shownFragment() is ScheduleCoachingFragment }
            val done = compose.onNode(hasText(text(R.string.schedule_appointment)) and hasClickAction())
            pick(R.string.month)
            pick(R.string.day)
            pick(R.string.hour, 1)
            val phone = compose.onNode(hasSetTextAction())
            phone.performTextInput("21a2-555 0100")
            phone.assert(hasText("2125550100"))
            a.screenshot("coaching-schedule")
            done.assertIsEnabled().performClick()
            idle { server.state.singles["ann/coaching"] != null }
            val booked = server.state.singles["ann/coaching"]!!
            assertEquals("+12125550100", booked["phoneNumber"])
            // The second slot of the day (10:00 UTC), with its time.
            assertEquals(10, java.time.OffsetDateTime.parse(booked["timestamp"].toString()).atZoneSameInstant(java.time.ZoneOffset.UTC).hour)
        }
    }
}
