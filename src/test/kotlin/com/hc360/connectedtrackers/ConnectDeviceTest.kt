package com.hc360.connectedtrackers

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.health.connect.client.PermissionController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.hc360.start.AppHost
import app.api.TrackingApi
import app.di.AppSingletonComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Connect device, opened from the profile: the user's services from the server show, the connected one is disconnected
 * after its confirmation, Garmin's switch opens its connect link, Health Connect's switch asks for its permissions and
 * subscribes to the granted types through the Health Connect stand-in; once no sync runs Done is on, Health Connect is
 * disconnected after its confirmation, and the back arrow leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.connectedtrackers.connectdevice"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectDeviceTest : AppHost() {
    private fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** The places of the switches that are on (Health Connect, then the services). */
    private fun connected() = compose.onAllNodes(isToggleable()).fetchSemanticsNodes()
        .mapIndexedNotNull { i, node -> i.takeIf { node.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }

    @Test
    fun servicesShowOneIsDisconnectedGarminOpensItsLinkAndHealthConnectSubscribesAndDisconnects() {
        val home = startLoggedIn()
        // The user has linked Fitbit on its site (outside the app).
        runBlocking { (AppSingletonComponent.accessProvideTrackingApiProvider(component).get() as TrackingApi).getBelnovelProfile() }
        val devices = server.state.list("ann/belnovel-devices")
        devices[0]["connected"] = true
        home.onActivity { activity ->
            activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.nav_my_community
            idle("top bar") { shown("Feed") }
            // The top bar's avatar (the user's initials) opens the profile.
            compose.onNode(hasClickAction() and hasText(" L", substring = true)).performClick()
            idle("profile") { shown("Connected devices", substring = true) }
            // Fitbit was linked through its connect link (the page its switch opens).
            idle("services") { server.state.list("ann/belnovel-devices").isNotEmpty() }
            java.net.URL(server.state.list("ann/belnovel-devices")[0]["connect_url"].toString()).readText()
            compose.onNodeWithText("Connected devices", substring = true).performClick()
            // Each row reads as its service's name; its switch is on while the service is connected.
            idle("services") { activity.shownFragment() is ConnectDeviceFragment && listOf("Health Connect", "Fitbit", "Garmin", "Oura").all {
                compose.onAllNodesWithContentDescription(it).fetchSemanticsNodes().isNotEmpty() } && connected() == listOf(1) }
            activity.screenshot("connect-device")
            // The switches: Health Connect, then Fitbit (connected), Garmin and Oura.
            compose.onAllNodes(isToggleable())[1].performClick()
            idle("confirm") { shown("Disconnect this tracker?") }
            compose.onNodeWithText("Disconnect").performClick()
            idle("disconnected") { devices[0]["connected"] == false && connected().isEmpty() }

            compose.onAllNodes(isToggleable())[2].performClick()
            var link: Intent? = null
            idle("browser") { shadowOf(app).nextStartedActivity?.also { link = it } != null }
            assertEquals(Intent.ACTION_VIEW to devices[1]["connect_url"], link!!.action to link!!.dataString)

            compose.onAllNodes(isToggleable())[0].performClick()
            var request: Intent? = null
            idle("permission request") {
                shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == PermissionController.ACTION_REQUEST_PERMISSIONS }
                    ?.also { request = it } != null }
            val wanted = request!!.getStringArrayExtra(PermissionController.EXTRA_PERMISSIONS)!!
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                Intent().putExtra(PermissionController.EXTRA_GRANTED_PERMISSIONS, wanted))
            val healthConnect = BelnovelHealthConnect.getInstance(app)
            idle("subscribed") { healthConnect.currentSubscriptions.value.isNotEmpty() && connected() == listOf(0) }
            assertTrue(wanted.size > 1)

            // Done is on once the history sync has run; Health Connect's switch then disconnects it after the confirmation.
            val done = { compose.onNodeWithText("Done").fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).not() }
            idle("sync over") { done() }
            compose.onAllNodes(isToggleable())[0].performClick()
            idle("confirm Health Connect") { shown("Disconnect this tracker?") }
            compose.onNodeWithText("Disconnect").performClick()
            idle("Health Connect disconnected") { healthConnect.currentSubscriptions.value.isEmpty() && connected().isEmpty() }
            activity.screenshot("connect-device-disconnected")
            assertTrue(done())
            // The back arrow leaves the screen.
            compose.onAllNodes(hasClickAction()).onFirst().performClick()
            idle("back") { activity.shownFragment() !is ConnectDeviceFragment }
        }
    }
}
