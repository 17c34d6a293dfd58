/*
 * Tests a tracking view model, a repository and local grouping against a StubBackend that is
 * signed in as "ann" and closed after each test. The first test feeds ZenlaFenViewModel amount and
 * submit interactions and then reads the sent event back through TrackerRepository. The second
 * groups hand-built events by day under a fixed default time zone. The third writes a completed
 * Goal to a Parcel and reads it back.
 */
package com.hc360.mypath

import app.zenlaFen.UpdateAmountTracked
import android.os.Parcel
import com.hc360.entities.Goal
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import app.account.TrackingEvent
import app.progress.tracking.TrackingEventGrouping
import com.hc360.core.DateUtils
import com.hc360.mypath.myprogress.GroupingType
import com.hc360.mypath.myprogress.usecase.`GroupTrackingEventsByWeekUseCase$Since` as Since
import java.util.Calendar
import java.util.TimeZone
import com.hc360.repository.ActivityRepository
import com.hc360.repository.ProgramRepository
import com.hc360.repository.TrackerRepository
import com.hc360.testing.StubBackend
import com.hc360.tracking.tasktype.ZenlaFenViewModel
import java.util.Date
import kotlinx.coroutines.runBlocking
import midano.TrackingAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tracking, through its view model against the stand-in server, and its grouping by day. */
@RunWith(RobolectricTestRunner::class)
class MyPathJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and sign-in.
     */
    private val backend = StubBackend().apply { signIn("ann") }
    private val tracker = TrackerRepository(backend.api())

    @After
    fun stop() = backend.close()

    @Test
    fun anAmountLoggedForATaskTypeIsSentForTheChosenDayAndAZeroAmountIsRefused() {
        val vm = ZenlaFenViewModel(tracker, backend.logger, ActivityRepository(backend.api()),
            ProgramRepository(backend.api(), backend.api()), TaskType.WATER_DRINKING_VOLUME)
        // Interactions are sent only once loading is done.
        backend.await { !vm.viewState.value.isLoading }
        // An amount of "0" must leave the send button off, and "3" turns it on.
        vm.handleUserInteract(UpdateAmountTracked("0"))
        assertFalse(vm.viewState.value.isSendButtonEnabled)
        vm.handleUserInteract(UpdateAmountTracked("3"))
        assertTrue(vm.viewState.value.isSendButtonEnabled)
        vm.handleUserInteract(TrackingAction.Submit)
        // Submit runs asynchronously, so the read below waits for the user action to finish.
        backend.await { !vm.viewState.value.isLoadingUserAction }
        // The events are queried from an hour before now, and the submitted one must be the only
        // one found.
        val today = Date(System.currentTimeMillis() - 3_600_000)
        val events = runBlocking { tracker.getRecentTrackingEvents(today, listOf(TaskType.WATER_DRINKING_VOLUME)) }
        assertEquals(1, events.size)
        assertEquals(TaskType.WATER_DRINKING_VOLUME to 3, events.single().let { it.taskType to it.trackedAmount })
    }

    @Test
    fun trackingEventsAreGroupedByDayInTheUsersTimeZone() {
        // The default zone is saved and restored in finally, so a failure cannot leave New York as
        // the JVM default.
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            // Only the hour and minute are zeroed, so the value lies within a minute after local
            // midnight, with the seconds of now.
            val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis
            fun steps(amount: Int, at: Long) = TrackingEvent(com.hc360.entities.TrackingProvider.MANUAL, null, TaskType.STEPS, amount, Date(at), Date(at))
            // Half an hour either side of the user's midnight: in UTC both would fall on one day.
            val events = listOf(steps(100, midnight + 1_800_000), steps(20, midnight + 1_900_000), steps(7, midnight - 1_800_000))
            // With SUM, the events of one day label add up. Today's are 100 + 20 = 120, and the 7
            // logged at 23:30 the day before go to yesterday.
            val byDay = TrackingEventGrouping.groupEvents(GroupingType.SUM, events, Since.LastWeekUntilToday)
            // The map's keys are the day labels in upper case, so the expected keys are made the
            // same way.
            val today = DateUtils.dayLabel(Date(midnight))!!.uppercase()
            val yesterday = DateUtils.dayLabel(Date(midnight - 1_800_000))!!.uppercase()
            assertEquals(120 to 7, byDay.getValue(today).trackedAmount to byDay.getValue(yesterday).trackedAmount)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aCompletedGoalKeepsItsCompletionDateThroughAParcel() {
        val goal = Goal.mock.copy(status = Status.COMPLETED, completedDate = Date(1_700_000_000_000L))
        val parcel = Parcel.obtain()
        goal.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is reset to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0)
        assertEquals(goal.completedDate, Goal.CREATOR.createFromParcel(parcel).completedDate)
        // Returns the parcel to its pool once the read is done.
        parcel.recycle()
    }
}
