package com.hc360.home

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.core.view.drawToBitmap
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import app.account.TrackingEvent
import app.di.AppSingletonComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.activity.ActivityFragment
import com.hc360.dashboard.DashboardActivity
import com.hc360.entities.TaskType
import com.hc360.myprogram.MyProgramFragment
import com.hc360.openapi.data.ContentStatusDTO
import com.hc360.splash.SplashActivity
import com.hc360.stubserver.Samples
import com.hc360.start.AppHost
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Every text the screen shows. */
fun AppHost.texts(): List<String> =
    compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

/** Waits for [text] to show, then taps its first node. */
fun AppHost.tap(text: String) {
    idle("for $text in ${texts()}") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    compose.onAllNodesWithText(text).onFirst().performScrollToIfScrollable().performClick()
}

private fun androidx.compose.ui.test.SemanticsNodeInteraction.performScrollToIfScrollable() =
    apply { runCatching { performScrollTo() } }

fun AppHost.shows(text: String) = idle("for $text in ${texts()}") { text in texts() }

fun AppHost.back(scenario: ActivityScenario<DashboardActivity>) = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

fun AppHost.tab(scenario: ActivityScenario<DashboardActivity>, id: Int) =
    scenario.onActivity { it.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = id }

/** Home's minutes of activity sum the timed activities in minutes and its hours of sleep are hours; the FAB keeps to its corner; the points badge and "View my checkmarks" open the Rewards tab, left again by a tap on Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.home.tracked"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTrackedTodayTest : AppHost() {
    @Test
    fun homeShowsTodaysMinutesOfActivityAndHoursOfSleep() {
        startLoggedIn().close()
        val tracker = AppSingletonComponent.accessTrackerRepositoryProvider(component).get()
        runBlocking {
            tracker.track(listOf(TrackingEvent(Date(), TaskType.YOGA_TIME, 1800), TrackingEvent(Date(), TaskType.WATER_DRINKING_VOLUME, 500),
                TrackingEvent(Date(), TaskType.SLEEP_TIME, 27000), TrackingEvent(Date(), TaskType.PILATES_TIME, 600)))
        }
        // The user opens the app again.
        ActivityScenario.launch(SplashActivity::class.java)
        val home = next<DashboardActivity>()
        shows("7.5 Hours")
        val texts = texts()
        assertEquals("40", texts[texts.indexOf("Minutes of activity") - 1])
        home.onActivity { it.screenshot("home-tracked") }
        // The points badge opens the Rewards tab, not the FAB's menu, so a tap on Home shows home again.
        val selected = { a: DashboardActivity -> a.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId }
        tap("0 pts")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.rewards.RewardsFragment && selected(a) == com.hc360.dashboard.R.id.nav_rewards } }
        assertTrue("Performance" !in texts())
        tab(home, com.hc360.dashboard.R.id.home)
        home.onActivity { a -> idle { a.shownFragment() is TodosFragment } }
        // So does "View my checkmarks".
        tap("View my checkmarks")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.rewards.RewardsFragment } }
        home.onActivity { a -> idle { selected(a) == com.hc360.dashboard.R.id.nav_rewards } }
        shows("Reward history")
        home.onActivity { it.screenshot("home-checkmarks-rewards") }
        tab(home, com.hc360.dashboard.R.id.home)
        home.onActivity { a -> idle { a.shownFragment() is TodosFragment && selected(a) == com.hc360.dashboard.R.id.home } }
    }
}

/**
 * An activity started from My Program shows up on home's to-dos; opened from there it offers Skip until it is removed
 * from the to-dos, which sets it back to available on the server and takes it off home's list. Its category chip shows
 * the category's name, and its warning box the days left before it expires.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.home.todo"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivityTodoTest : AppHost() {
    @Test
    fun anActivityStartedAndRemovedFromTheToDosUpdatesHomeAndItsOwnButtons() {
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        home.onActivity { a -> idle { a.shownFragment() is MyProgramFragment } }
        tap("Activities")
        tap("Activity 1")
        home.onActivity { a -> idle { a.shownFragment() is ActivityFragment } }
        shows("Start activity")
        val categories = server.state.list("ann/activities").first { it["name"] == "Activity 1" }["categories"] as List<*>
        assertTrue(texts().toString(), (categories.single() as Map<*, *>)["name"] in texts())
        assertTrue(texts().none { it.startsWith("ContentCategory(") })
        // The activity ends in three days: its to-do, dated the day it ends, counts them.
        server.state.list("ann/activities").first { it["name"] == "Activity 1" }["endDate"] = "${java.time.LocalDate.now().plusDays(3)}T12:00:00.000Z"
        tap("Start activity")
        idle { "Start activity" !in texts() }
        back(home)
        tab(home, com.hc360.dashboard.R.id.home)
        idle("for the expiry in ${texts()}") { texts().any { it.endsWith(": 3 days to expire") } }
        tap("Activity 1")
        home.onActivity { a -> idle { a.shownFragment() is ActivityFragment } }
        shows("Skip")
        // The activity's warning box tells the days left.
        shows("3 days to expire")
        home.onActivity { it.screenshot("activity-todo") }
        // The top bar's remove icon, then the dialog's confirm.
        compose.onAllNodes(hasClickAction())[1].performClick()
        tap("Confirm")
        shows("Start activity")
        assertTrue("Skip" !in texts())
        assertEquals(Samples.enumValue(ContentStatusDTO.ContentStatusAvailable), server.state.list("ann/activities").first { it["name"] == "Activity 1" }["status"])
        back(home)
        idle { "Activity 1" !in texts() }
    }
}

/** Marking an activity done on its screen moves it to My Program's completed activities when the user comes back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.home.program"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyProgramActivitiesRefreshTest : AppHost() {
    @Test
    fun anActivityMarkedDoneShowsAmongTheCompletedOnes() {
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        tap("Activities")
        tap("Activity 2")
        tap("Mark as done")
        idle { server.state.list("ann/activities").first { it["name"] == "Activity 2" }["status"] == Samples.enumValue(ContentStatusDTO.ContentStatusCompleted) }
        idle { "Mark as done" !in texts() }
        back(home)
        home.onActivity { a -> idle { a.shownFragment() is MyProgramFragment } }
        shows("Completed")
        home.onActivity { it.screenshot("my-program-activities") }
    }
}

/** An activity completed by proof opens its proof history; once a proof is sent, it waits for approval and offers no "Submit". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.home.proof"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivityProofTest : AppHost() {
    @Test
    fun aSentProofShowsInTheHistoryAndTheActivityNoLongerOffersSubmitProof() {
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_my_program)
        tap("Activities")
        shows("Activity 1")
        val activity = server.state.list("ann/activities").first { it["name"] == "Activity 1" }
        activity["reward"] = mapOf("amount" to 50, "type" to Samples.enumValue(com.hc360.openapi.data.RewardTypeDTO.RewardTypePoint),
            "completionValidation" to mapOf("status" to Samples.enumValue(com.hc360.openapi.data.CompletionStatusDTO.CompletionStatusNotSubmitted),
                "type" to Samples.enumValue(com.hc360.openapi.data.ValidationTypeDTO.ValidationTypeAdminApproval)))
        activity["proof"] = listOf<Any>()
        tap("Activity 1")
        home.onActivity { a -> idle { a.shownFragment() is ActivityFragment } }
        tap("Proof history")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.activity.proof.LorvaViaFragment } }
        shows("No proof submitted yet")
        back(home)
        tap("Submit")
        idle { (activity["proof"] as List<*>).isNotEmpty() }
        idle { "Submit" !in texts() }
        home.onActivity { it.screenshot("activity-proof-sent") }
        tap("Proof history")
        home.onActivity { a -> idle { a.shownFragment() is com.hc360.activity.proof.LorvaViaFragment } }
        idle { "No proof submitted yet" !in texts() }
        home.onActivity { it.screenshot("activity-proof-history") }
    }
}

/** The top bar's dot shows while the user has unread notifications; the menu opens the list, and once it is read the dot goes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.home.notifications"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsDotTest : AppHost() {
    /** Pixels of the badge's red within the menu icon's bounds, widened by the badge's reach. */
    private fun AppCompatActivity.dotPixels(menu: androidx.compose.ui.geometry.Rect): Int {
        val bitmap = window.decorView.drawToBitmap()
        val xs = (menu.left.toInt() - 30).coerceAtLeast(0) until (menu.right.toInt() + 30).coerceAtMost(bitmap.width)
        val ys = (menu.top.toInt() - 30).coerceAtLeast(0) until (menu.bottom.toInt() + 30).coerceAtMost(bitmap.height)
        return xs.sumOf { x -> ys.count { y -> bitmap.getPixel(x, y) == 0xFFEB0008.toInt() } }
    }

    @Test
    fun theUnreadDotShowsUntilTheListIsRead() {
        val history = server.state.list("ann/me/notification/history")
        for (title in listOf("Your goal is done", "A new challenge")) {
            history += mutableMapOf("id" to java.util.UUID.randomUUID().toString(), "createdAt" to "2026-03-02T10:00:00.000Z",
                "updatedAt" to "2026-03-02T10:00:00.000Z", "isRead" to false, "title" to title,
                "target" to Samples.enumValue(com.hc360.openapi.data.FirebasePushTargetDTO.values().first()))
        }
        val home = startLoggedIn()
        // The menu icon is the top bar's right-most control.
        val menu = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().withIndex().filter { it.value.boundsInWindow.top < 300 }.maxByOrNull { it.value.boundsInWindow.right } }
        home.onActivity { a -> idle { menu() != null && a.dotPixels(menu()!!.value.boundsInWindow) > 0 } }
        home.onActivity { it.screenshot("home-unread-dot") }
        compose.onAllNodes(hasClickAction())[menu()!!.index].performClick()
        shows("A new challenge")
        back(home)
        home.onActivity { a -> idle { a.shownFragment() is TodosFragment } }
        idle { history.all { it["isRead"] == true } }
        home.onActivity { a -> idle { a.dotPixels(menu()!!.value.boundsInWindow) == 0 } }
    }
}

/**
 * On a phone-sized screen, the last of eight to-dos (all shown) swiped to the left shows its Skip clear of the FAB; a tap
 * on it skips the to-do, which leaves home's list and stays off it when the list is fetched again from the server (the
 * skip is kept on the device), while the other to-dos stay.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.home.skip"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodoSwipeSkipTest : AppHost() {
    @Test
    fun theLastToDoSwipedLeftIsSkippedByItsSkip() {
        startLoggedIn().close()
        val api = AppSingletonComponent.accessProvideUserActivityApiProvider(component).get() as app.api.UserActivityApi
        runBlocking {
            com.hc360.repository.ActivityRepository(api).getActivities()
            val activities = server.state.list("ann/activities")
            activities += (4..8).map { n -> activities[0].toMutableMap().also { it["id"] = java.util.UUID.randomUUID().toString(); it["name"] = "Activity $n" } }
            activities.forEach { api.addActivityTodo(it["id"].toString()) }
        }
        // The user opens the app again.
        ActivityScenario.launch(SplashActivity::class.java)
        val home = next<DashboardActivity>()
        tap("View all")
        shows("Activity 8")
        compose.onAllNodesWithText("Activity 8").onFirst().performScrollTo().performTouchInput { swipeLeft() }
        shows("Skip")
        home.onActivity { it.screenshot("home-todo-swiped") }
        // The label itself, where the user taps it.
        compose.onAllNodesWithText("Skip", useUnmergedTree = true).onFirst().performClick()
        idle("skipped") { "Activity 8" !in texts() }
        // Opened again, home fetches the to-dos from the server, which still lists the skipped one.
        assertTrue(server.state.list("ann/todo").any { it["id"] == server.state.list("ann/activities").last()["id"] })
        ActivityScenario.launch(SplashActivity::class.java)
        next<DashboardActivity>()
        tap("View all")
        shows("Activity 7")
        assertTrue(texts().toString(), "Activity 8" !in texts())
    }
}
