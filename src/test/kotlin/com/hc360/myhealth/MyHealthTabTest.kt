package com.hc360.myhealth

import androidx.compose.ui.test.assertIsNotEnabled
import app.api.HealthApi
import app.di.AppSingletonComponent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.dashboard.DashboardActivity
import com.hc360.start.AppHost
import com.hc360.stubserver.HealthHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The started app's My Health tab, for the jobs of the health program. */
abstract class MyHealthHost : AppHost() {
    fun text(id: Int, vararg args: Any): String = app.getString(id, *args)

    /** Whether a node with that text is shown (the first of several). */
    fun shown(text: String) = compose.onAllNodesWithTextCount(text) > 0

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    /** Waits for a text, then taps it. */
    fun tap(text: String) {
        idle("for $text") { shown(text) }
        val node = compose.onAllNodes(hasText(text))[0]
        if (compose.onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) node.performScrollTo()
        node.performClick()
    }

    fun androidx.compose.ui.test.SemanticsNodeInteraction.performScrollToAndClick() {
        runCatching { performScrollTo() }
        performClick()
    }

    /** Opens the My Health tab (again) from the bottom navigation. */
    fun openTabAgain(a: DashboardActivity) {
        a.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!.selectedItemId = com.hc360.dashboard.R.id.navigation_main_health
        idle { a.shownFragment() is MyHealthTabsFragment }
    }

    /** Starts [username] logged in, with [setup] run on the server's state first, and opens the My Health tab. */
    fun openMyHealth(username: String = "ann", setup: () -> Unit = {}): androidx.test.core.app.ActivityScenario<DashboardActivity> {
        val scenario = startLoggedIn(username)
        setup()
        scenario.onActivity { a -> openTabAgain(a) }
        return scenario
    }
}

/**
 * Opened, the tab loads the program's tiles from the server, the sent physician form's with the day it was sent; the test kit
 * tile orders a kit through its consent dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.myhealth.tab"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyHealthTabTest : MyHealthHost() {
    @Test
    fun theTabLoadsWhenOpenedAndEachIncludedPartShowsItsTile() {
        openMyHealth {
            // The user sends the physician form through the app's own call.
            val health = com.hc360.repository.HealthContentRepository(
                AppSingletonComponent.accessProvideHealthContentApiProvider(component).get() as HealthApi,
                AppSingletonComponent.accessProvideLoggerProvider(component).get())
            kotlinx.coroutines.runBlocking { health.postMibeVel(health.getMibeVel()!!, null, false) }
        }.onActivity { a ->
            for (tile in listOf(text(R.string.survey_intro_title), "Nicotine attestation", text(R.string.physician_form_title),
                    text(R.string.screening_schedule_biometric_screening_appointment), text(R.string.test_kit_dialog_title),
                    text(R.string.post_session_tile_heading))) {
                idle("for $tile") { shown(tile) }
            }
            // Each tile's texts say what they are: the assessment's button, the screening's deadline and button.
            idle { shown(text(R.string.button_get_started)) && shown(text(R.string.schedule)) }
            assertTrue(compose.onAllNodes(hasText(text(R.string.activity_due_date) + " 20", substring = true)).fetchSemanticsNodes().isNotEmpty())
            assertFalse(shown(text(R.string.health_outcomes)) || shown(text(R.string.upload_physician_name)))
            a.screenshot("myhealth-tab")
            compose.onAllNodes(hasText(text(R.string.physician_form_title)))[0].performScrollTo()
            idle { shown(text(R.string.at_submitted) + " " + server.state.singles["ann/physician-form"]!!["submittedOn"]) }
            a.screenshot("myhealth-tab-physician")
            tap(text(R.string.test_kit_dialog_confirm))
            idle { shown("Kit ordered.") }
            val confirm = compose.onAllNodes(hasText(text(R.string.test_kit_dialog_confirm)) and hasClickAction())
            confirm[1].assertIsNotEnabled()
            compose.onNode(isToggleable()).performClick()
            confirm[1].performClick()
            idle { server.state.singles["ann/test-kit"]?.get("status") == "processing" }
        }
    }
}
