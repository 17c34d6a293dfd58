/*
 * Starts the app logged in and checks two screens by their displayed texts: the home greeting must
 * show the user's first name after "Hello," with a space, and the reward history must show its
 * title. The test switches tabs through the BottomNavigationView, waits for each screen with idle
 * and saves a screenshot of the history screen.
 */
package com.hc360.uicommons

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.rewards.RewardsFragment
import com.hc360.rewards.rewardshistory.RewardsHistoryFragment
import com.hc360.start.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The texts of the started app read as what they tell, not as their resource names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.uicommons.strings"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStringsTest : AppHost() {
    @Test
    fun homeGreetsTheUserByNameAndRewardHistoryHasItsTitle() {
        startLoggedIn().onActivity { activity ->
            // tab_name_hello keeps its trailing space: "Hello, Ann", not "Hello,Ann" (the name the server holds).
            val name = server.state.users["ann"]!!.profile["firstName"]
            // The name is read from the server's profile, not hardcoded, so the check follows
            // whatever name registration stored.
            idle("greeting") { compose.onAllNodesWithText("Hello, $name").fetchSemanticsNodes().isNotEmpty() }
            // No node may show the greeting without the space after the comma.
            compose.onAllNodesWithText("Hello,$name").assertCountEquals(0)
            // Selects the tab directly on the navigation view rather than tapping it.
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_rewards
            idle("rewards") { activity.shownFragment() is RewardsFragment }
            // The button can appear after the fragment does, so the test waits for it before
            // scrolling to it and clicking it.
            idle("history button") { compose.onAllNodesWithText("Reward history").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Reward history").performScrollTo().performClick()
            idle("history") { activity.shownFragment() is RewardsHistoryFragment }
            idle("history title") { compose.onAllNodesWithText("My rewards history").fetchSemanticsNodes().isNotEmpty() }
            activity.screenshot("strings-reward-history")
        }
    }
}
