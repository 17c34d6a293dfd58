/*
 * UI tests of the rewards screens: each class builds on AppHost, starts the app logged in,
 * switches to the rewards tab and drives the screen by its visible texts. Each class has its own
 * instrumentedPackages, so it runs in a sandbox of its own and the app starts fresh. Server data
 * is seeded through server.state, either before startup or, for the pathway, after the tab has
 * loaded. Checks read texts(), shownFragment() and the WebView's last loaded URL, and screenshots
 * are saved under target.
 */
package com.hc360.rewards

import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import com.hc360.home.shows
import com.hc360.home.tab
import com.hc360.home.tap
import com.hc360.home.texts
import com.hc360.entities.RewardType
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.PointCapUISelectDTO
import com.hc360.openapi.data.RewardTypeDTO
import com.hc360.rewards.mall.RewardMallFragment
import com.hc360.rewards.progress.detail.RewardsProgressDetailFragment
import com.hc360.rewards.rewardshistory.RewardsHistoryFragment
import com.hc360.start.AppHost
import com.hc360.stubserver.Samples
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.util.UUID

/** With the program's point caps on the rewards page, the rewards tab lists them; a cap opens its detail with the cap's items. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.rewards.progress"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardsProgressTest : AppHost() {
    @Test
    fun aPointCapOpensItsDetailListingItsItems() {
        // Set before startLoggedIn, so the rewards tab already has the caps on its page when it
        // first loads.
        server.state.pointCapPage = PointCapUISelectDTO.RewardsPage
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_rewards)
        shows("Tracked activities")
        // Scrolls the heading into view, so the screenshot shows the caps list.
        compose.onNodeWithText("Tracked activities").performScrollTo()
        home.onActivity { it.screenshot("rewards-caps") }
        // An 80-point pathway completed: its cap counts its 80 points.
        server.state.list("ann/pathways").first { it["title"] == "Pathway 1" }.putAll(mapOf("status" to "completed",
            "reward" to mapOf("amount" to 80, "type" to "point")))
        // Tapping the cap navigates; the wait on the next line makes sure the detail fragment is
        // primary before any text is read.
        tap("Pathways")
        home.onActivity { a -> idle { a.shownFragment() is RewardsProgressDetailFragment } }
        shows("Pathway 1")
        assertTrue(texts().toString(), "Pathway 2" in texts())
        // The earned amount is the text just before the " / " separator, here "80" for the
        // completed pathway; on failure the message prints every text seen.
        assertEquals(texts().toString(), "80", texts()[texts().indexOf(" / ") - 1])
        home.onActivity { it.screenshot("rewards-progress-detail") }
    }
}

/** The reward history opens from the rewards tab; its header shows the program's start date. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.rewards.history"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardsHistoryTest : AppHost() {
    @Test
    fun theHistoryHeaderShowsTheProgramStartDate() {
        // Set before startup; the assertion below checks only that the day and year digits appear,
        // so the date format itself is left open.
        server.state.program!!["startDate"] = "2026-03-14T12:00:00.000Z"
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_rewards)
        tap("Reward history")
        home.onActivity { a -> idle { a.shownFragment() is RewardsHistoryFragment } }
        // The header can appear after the fragment does, so the test waits for it; the label lists
        // the texts seen if this times out.
        idle("for the start date in ${texts()}") { texts().any { it.startsWith("Program started on") } }
        val header = texts().first { it.startsWith("Program started on") }
        home.onActivity { it.screenshot("rewards-history") }
        assertTrue(header, "14" in header && "2026" in header)
    }
}

/** A history row starts with the icon of what it rewarded, not the name of its reward type. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.rewards.historyicon"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardsHistoryIconTest : AppHost() {
    @Test
    fun aHistoryRowShowsNoRewardTypeName() {
        val history = server.state.list("ann/me/reward/history-paginated")
        // Two entries with different content types, so the two rows differ in what they rewarded.
        for ((name, type) in listOf("Health survey" to ContentTypeDTO.ContentTypeHRA, "Walk" to ContentTypeDTO.ContentTypeActivity)) {
            history += mutableMapOf("id" to UUID.randomUUID().toString(), "amount" to 20, "date" to "2026-03-01T10:00:00.000Z",
                "createdAt" to "2026-03-01T10:00:00.000Z", "updatedAt" to "2026-03-01T10:00:00.000Z", "displayText" to name,
                "contentType" to Samples.enumValue(type), "rewardType" to Samples.enumValue(RewardTypeDTO.values().first()))
        }
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_rewards)
        tap("Reward history")
        shows("Health survey")
        shows("Walk")
        home.onActivity { it.screenshot("rewards-history-icons") }
        // Fails if the name of any RewardType constant appears among the shown texts, for either
        // row.
        assertTrue(texts().toString(), RewardType.values().none { it.name in texts() })
    }
}

/** "Redeem rewards" opens the reward mall: the page that the server links to for the user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.rewards.mall"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardMallTest : AppHost() {
    @Test
    fun redeemRewardsOpensTheMallPage() {
        val home = startLoggedIn()
        tab(home, com.hc360.dashboard.R.id.nav_rewards)
        tap("Redeem rewards")
        // Everything runs inside onActivity, so the WebView lookups and shadow reads use the live
        // activity.
        home.onActivity { a ->
            idle { a.shownFragment() is RewardMallFragment }
            a.screenshot("rewards-mall")
            // find returns null until the WebView is in the tree, and lastLoadedUrl stays null
            // until a load is issued; the wait covers both.
            idle("for the mall page in ${texts()}") { a.window.decorView.find<WebView>()?.let { shadowOf(it).lastLoadedUrl } != null }
            // single() throws unless exactly one user exists on the server, here the one
            // startLoggedIn registered.
            val id = server.state.users.values.single().profile["id"]
            // The mall URL must end with the mall path followed by that user's profile id.
            assertTrue(shadowOf(a.window.decorView.find<WebView>()!!).lastLoadedUrl.endsWith("reward-mall/$id"))
            a.screenshot("rewards-mall")
        }
    }
}
