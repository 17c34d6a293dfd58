package com.hc360.uicommons

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.drawToBitmap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.hc360.fcm.AppFirebaseMessagingService
import com.hc360.mycommunity.MyCommunityHostFragment
import com.hc360.myprogram.MyProgramFragment
import com.hc360.openapi.data.FeedItemDTO
import com.hc360.start.AppHost
import com.hc360.stubserver.Samples
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The spread of luminance (0..1) over what the screen draws where [text] stands (its [index]th node): near 0 when the text melts into its background. */
internal fun AppHost.contrastOf(activity: AppCompatActivity, text: String, useUnmergedTree: Boolean = false, index: Int = 0): Float {
    val bounds = compose.onAllNodesWithText(text, useUnmergedTree = useUnmergedTree).fetchSemanticsNodes()[index].boundsInWindow
    val picture = activity.window.decorView.drawToBitmap()
    val lums = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
        (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> Color.luminance(picture.getPixel(x, y)) }
    }
    return lums.max() - lums.min()
}

/**
 * The app-wide colours as a user reads them: the tab titles of My program and My community on their navy row, a
 * community feed item on its list (whose like shows whether it is liked), and a push message that arrives while the app is open, shown as a toast with its
 * title and its text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.uicommons.colours"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppWideColoursTest : AppHost() {
    private fun shows(text: String) = idle("for $text") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun AppCompatActivity.contrastOf(text: String) = contrastOf(this, text)

    private fun AppCompatActivity.open(tab: Int) {
        findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = tab
    }

    @Test
    fun tabTitlesFeedItemsAndToastsAreReadable() {
        server.state.list("ann/feed").add(Samples.create(FeedItemDTO::class.java, mapOf("message" to "First walk of the year", "numberOfLikes" to 0, "isLiked" to false)))
        val dashboard = startLoggedIn()
        dashboard.onActivity { activity ->
            activity.open(com.hc360.dashboard.R.id.nav_my_program)
            idle { activity.shownFragment() is MyProgramFragment }
        }
        shows("Pathways")
        dashboard.onActivity { activity ->
            assertTrue("My program's tab title", activity.contrastOf("Pathways") > 0.2f)
            activity.open(com.hc360.dashboard.R.id.nav_my_community)
            idle { activity.shownFragment() is MyCommunityHostFragment }
        }
        shows("First walk of the year")
        dashboard.onActivity { activity ->
            activity.screenshot("community-feed")
            assertTrue("My community's tab title", activity.contrastOf("Friends") > 0.2f)
            assertTrue("a feed item", activity.contrastOf("First walk of the year") > 0.2f)
        }
        // Its like, an icon beside the count, looks otherwise once liked.
        val like = compose.onNode(hasClickAction() and hasContentDescription("") and hasAnySibling(hasText("Like")))
        val icon = like.fetchSemanticsNode().boundsInWindow
        val (x, y, w, h) = listOf(icon.left, icon.top, icon.width, icon.height).map { it.toInt() }
        fun pixels(): IntArray {
            val pixels = IntArray(w * h)
            dashboard.onActivity { it.window.decorView.drawToBitmap().getPixels(pixels, 0, w, x, y, w, h) }
            return pixels
        }
        val unliked = pixels()
        like.performClick()
        idle("for the like") { server.state.list("ann/feed").single()["isLiked"] == true && compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        assertTrue("the liked icon looks like the unliked one", unliked.zip(pixels()).count { (a, b) -> a != b } > unliked.size / 5)
        // Firebase hands the service a message while the app is in the foreground.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("title" to "Team news", "body" to "Your team reached its goal")))
        shows("Team news")
        shows("Your team reached its goal")
        dashboard.onActivity { activity ->
            activity.screenshot("push-toast")
            assertTrue("the toast's title", activity.contrastOf("Team news") > 0.2f)
            assertTrue("the toast's text", activity.contrastOf("Your team reached its goal") > 0.2f)
        }
    }
}
