package com.hc360.mypath

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.account.GoalCreate
import app.account.TrackingEvent
import app.api.GoalApi
import app.di.AppSingletonComponent
import com.hc360.entities.Frequency
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import com.hc360.home.shows
import com.hc360.home.tap
import com.hc360.home.texts
import com.hc360.mypath.goals.create.CreateGoalFragment
import com.hc360.mypath.goals.viewall.AllGoalsFragment
import com.hc360.mypath.myprogress.detail.ProgressDetailFragment
import com.hc360.mypath.myprogress.history.ProgressHistoryFragment
import com.hc360.repository.GoalRepository
import com.hc360.start.AppHost
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Home's hours-of-sleep card opens My path; its goals tab, empty at first, offers "Create a new goal"; the form takes a
 * category, a value (an empty one keeps the button off, and so does a value before how often and the date), how often
 * and a date from the picker, and the new goal shows on the goals tab under its category's name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.mypath.create"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateGoalTest : AppHost() {
    @Test
    fun aGoalCreatedFromTheEmptyGoalsTabShowsOnIt() {
        val home = startLoggedIn()
        tap("Hours of sleep")
        home.onActivity { a -> idle { a.shownFragment() is MyPathTabHostFragment } }
        tap("My goals")
        shows("You have no goals yet")
        tap("Create a new goal")
        home.onActivity { a -> idle { a.shownFragment() is CreateGoalFragment } }
        tap("Goal category")
        tap("Yoga")
        // A category and a value alone keep the button off: how often and the date are still missing.
        compose.onNode(hasSetTextAction()).performTextInput("30")
        compose.onNode(hasText("Create goal") and hasClickAction()).assertIsNotEnabled()
        tap("How often")
        tap("Once")
        tap("Goal date")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("30")
        compose.onNode(hasSetTextAction()).performTextClearance()
        tap("Create goal")
        assertTrue(server.state.list("ann/goals").isEmpty())
        compose.onNode(hasSetTextAction()).performTextInput("30")
        tap("Create goal")
        idle { server.state.list("ann/goals").isNotEmpty() }
        home.onActivity { a -> idle { a.shownFragment() is MyPathTabHostFragment } }
        shows("Yoga")
        home.onActivity { it.screenshot("mypath-goals") }
        assertEquals(1800, server.state.list("ann/goals").single().let { (it["task"] as Map<*, *>)["goal"] as Number }.toInt())
    }
}

/** With more than three active goals, the goals tab's "See all" opens all goals. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.mypath.all"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AllGoalsTest : AppHost() {
    @Test
    fun seeAllOpensAllActiveGoals() {
        val home = startLoggedIn()
        val goals = GoalRepository(AppSingletonComponent.accessProvideGoalApiProvider(component).get() as GoalApi)
        runBlocking {
            for (type in listOf(TaskType.YOGA_TIME, TaskType.PILATES_TIME, TaskType.SWIMMING_TIME, TaskType.DANCING_TIME)) {
                goals.createGoal(GoalCreate(Date(System.currentTimeMillis() + 86_400_000L * 7), type, Frequency.ONCE, 600, Status.ACTIVE))
            }
        }
        tap("Hours of sleep")
        tap("My goals")
        tap("See all")
        home.onActivity { a -> idle { a.shownFragment() is AllGoalsFragment } }
        shows("Dancing")
        home.onActivity { it.screenshot("mypath-all-goals") }
        assertTrue(texts().containsAll(listOf("Yoga", "Pilates", "Swimming", "Dancing")))
    }
}

/**
 * 30 minutes of yoga and 10 of pilates today show on My progress's activity time chart as the day's 40 minutes, on its
 * detail as 40 minutes (today's row as "Today") and on the history that a tap on the detail's total opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.mypath.progress"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyProgressTest : AppHost() {
    /** The texts the screen draws on its canvas (the charts' labels). */
    private fun AppCompatActivity.drawnTexts(): List<String> {
        val drawn = mutableListOf<String>()
        val view = window.decorView
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text
                super.drawText(text, x, y, paint)
            }
        })
        return drawn
    }

    @Test
    fun trackedYogaShowsOnMyProgressItsDetailAndItsHistory() {
        val home = startLoggedIn()
        val tracker = AppSingletonComponent.accessTrackerRepositoryProvider(component).get()
        runBlocking { tracker.track(listOf(TrackingEvent(Date(), TaskType.YOGA_TIME, 1800), TrackingEvent(Date(), TaskType.PILATES_TIME, 600))) }
        tap("Hours of sleep")
        home.onActivity { a -> idle { a.shownFragment() is MyPathTabHostFragment } }
        shows("Activity time")
        compose.onNodeWithText("Activity time").performScrollTo()
        home.onActivity { it.screenshot("mypath-progress") }
        // The chart's top is the day's total.
        home.onActivity { a -> idle("for 40 in ${a.drawnTexts()}") { "40" in a.drawnTexts() } }
        tap("Activity time")
        home.onActivity { a -> idle { a.shownFragment() is ProgressDetailFragment } }
        shows("40 Minutes")
        assertTrue(texts().toString(), "Today" in texts())
        assertFalse(texts().contains("This week"))
        home.onActivity { it.screenshot("mypath-progress-detail") }
        tap("40 Minutes")
        home.onActivity { a -> idle { a.shownFragment() is ProgressHistoryFragment } }
        shows("Activity minutes history")
        idle { texts().none { it == "No workouts yet" } && texts().any { it.contains("40") } }
        home.onActivity { it.screenshot("mypath-progress-history") }
    }
}

/** A goal finished by tracking shows among the finished goals; its detail's "See rewards" repeats it on the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.mypath.repeat"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RepeatGoalTest : AppHost() {
    @Test
    fun aFinishedGoalIsRepeatedFromItsDetail() {
        val home = startLoggedIn()
        val goals = GoalRepository(AppSingletonComponent.accessProvideGoalApiProvider(component).get() as GoalApi)
        val tracker = AppSingletonComponent.accessTrackerRepositoryProvider(component).get()
        runBlocking {
            goals.createGoal(GoalCreate(Date(System.currentTimeMillis() + 86_400_000L * 7), TaskType.YOGA_TIME, Frequency.ONCE, 600, Status.ACTIVE))
            tracker.track(listOf(TrackingEvent(Date(), TaskType.YOGA_TIME, 1800)))
        }
        tap("Hours of sleep")
        tap("My goals")
        tap("Yoga")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.mypath.goals.detail.GoalFragment } }
        home.onActivity { it.screenshot("mypath-goal-finished") }
        tap("See rewards")
        idle { server.state.list("ann/goals").size == 2 }
        // The newest goal is the repeat: the same task, and active (the app sends the finished goal's status).
        val (repeated, finished) = server.state.list("ann/goals")
        assertEquals((finished["task"] as Map<*, *>).let { it["type"] to it["goal"] }, (repeated["task"] as Map<*, *>).let { it["type"] to it["goal"] })
        assertEquals("active", repeated["status"])
        // Back on the goals tab, it is the one active goal, beside the finished one.
        shows("Active goals (1)")
        shows("Discover goals (1)")
        home.onActivity { it.screenshot("mypath-goal-repeated") }
    }
}
