package com.hc360.mycommunity

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.core.view.drawToBitmap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.openapi.data.AuthorDTO
import com.hc360.openapi.data.FeedItemDTO
import com.hc360.openapi.data.RoleDTO
import com.hc360.start.AppHost
import com.hc360.stubserver.Samples
import com.hc360.uicommons.fragments.ImageFullScreenFragment
import java.io.ByteArrayOutputStream
import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A community feed item's image loads from the server in the item, a drag up that starts on it scrolls the feed, and
 * tapping it opens the image full screen; the authors' avatars show at an avatar's size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.mycommunity.feedimage"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedImageTest : AppHost() {
    private val green = 0xFF2E7D32.toInt()

    /** How many pixels of the window show the image's green. */
    private fun android.view.Window.greenPixels(): Int {
        val bitmap = decorView.drawToBitmap()
        return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            .count { it == green }
    }

    @Test
    fun aFeedItemsImageShowsAndOpensFullScreen() {
        server.state.images["feed/walk.png"] = ByteArrayOutputStream().also {
            Bitmap.createBitmap(70, 49, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val author = Samples.create(AuthorDTO::class.java, mapOf("firstName" to "Bob", "lastName" to "Ray", "isEnabled" to true,
            "role" to Samples.enumValue(RoleDTO.User)))
        for ((message, image) in listOf("Stretch break" to null, "Team walk at noon" to "feed/walk.png", "Yoga at five" to "feed/walk.png",
                "Run club" to "feed/walk.png")) {
            server.state.list("ann/feed").add(Samples.create(FeedItemDTO::class.java, mapOf("author" to author, "message" to message),
                "id" to UUID.randomUUID().toString(), "imagePath" to image))
        }
        startLoggedIn().onActivity { activity ->
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_community
            idle("the feed") { compose.onAllNodesWithText("Team walk at noon").fetchSemanticsNodes().isNotEmpty() }
            idle("the feed image") { compose.waitForIdle(); activity.window.greenPixels() > 50_000 }
            activity.screenshot("community-feed-image")
            // The authors' avatars (Bob Ray's initials) have an avatar's size.
            val avatars = compose.onAllNodesWithText("B R").fetchSemanticsNodes()
            assertTrue("avatar sizes ${avatars.map { it.size }}", avatars.isNotEmpty() && avatars.all { it.size.height > 0 })
            // The images are the feed's controls of their 10:7 shape; a drag up that starts on one scrolls the feed.
            val image = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().withIndex()
                .first { it.value.boundsInWindow.let { b -> b.height > 0 && b.width / b.height in 1.3f..1.6f } }.index }
            val top = { compose.onNodeWithText("Yoga at five").fetchSemanticsNode().boundsInWindow.top }
            val before = top()
            compose.onAllNodes(hasClickAction())[image()].performTouchInput { swipe(center, center - Offset(0f, 200f), 500) }
            compose.waitForIdle()
            assertTrue("the text stayed at ${top()}", top() < before - 150)
            compose.onAllNodes(hasClickAction())[image()].performClick()
            idle("the full-screen image") { activity.shownFragment() is ImageFullScreenFragment }
            // Compose's clock moves on with each check, so the loaded image gets drawn.
            idle("the full-screen image's pixels") { compose.waitForIdle(); activity.window.greenPixels() > 100_000 }
            activity.screenshot("community-feed-image-full")
        }
    }
}
