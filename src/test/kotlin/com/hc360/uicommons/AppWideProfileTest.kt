/*
 * Drives the logged-in app from the home tab into the profile, edit profile and one section
 * editor, backs out to home, then opens settings, delete account and profile visibility. Along the
 * way it checks that edit profile's Name row lies above its Gender row and that flipping the
 * visibility switch reaches the server state as PRIVATE. Before each step it waits with idle for
 * the expected fragment or Compose node, because navigation and composition land after the call
 * that starts them. Fragment checks run inside dashboard.onActivity and Compose queries run
 * outside it. Screenshots record settings, delete account and visibility.
 */
package com.hc360.uicommons

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.findNavController
import com.hc360.home.TodosFragment
import com.hc360.profile.PrivateUserProfileFragment
import com.hc360.profile.edit.EditProfileFragment
import com.hc360.profile.edit.section.EditProfileSectionFragment
import com.hc360.profile.settings.SettingsFragment
import com.hc360.profile.settings.deleteaccount.DeleteAccountFragment
import com.hc360.profile.settings.privacy.ProfileVisibilityFragment
import com.hc360.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app-wide faults as a user meets them on the profile and settings: edit profile's rows (laid out one under the
 * other by AppScreenStateAware), the settings' and delete account's placeholder icons (vectors that Compose paints) and
 * profile visibility's switch (a composed modifier).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.uicommons.profile"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppWideProfileTest : AppHost() {
    /**
     * Waits until at least one node with exactly this text exists; the label passed to idle names
     * the text being waited for.
     */
    private fun shows(text: String) = idle("for $text") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun editProfileRowsSettingsIconsAndTheVisibilitySwitchWork() {
        val dashboard = startLoggedIn()
        // The home top bar's initials open the profile.
        val initials = hasClickAction() and (hasText("F L") or hasText("A L"))
        // onNode fails unless exactly one node matches at that moment, so the test first waits for
        // the node to appear.
        idle { compose.onAllNodes(initials).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(initials).performClick()
        dashboard.onActivity { activity -> idle { activity.shownFragment() is PrivateUserProfileFragment } }
        idle { compose.onAllNodes(hasText("Edit profile") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Edit profile") and hasClickAction()).performClick()
        dashboard.onActivity { activity -> idle { activity.shownFragment() is EditProfileFragment } }
        idle { compose.onAllNodes(hasContentDescription("Gender")).fetchSemanticsNodes().isNotEmpty() }
        // The rows must be stacked and not overlap: Name from 0 to 56 with Gender from 56 to 112
        // passes, while Gender starting at 40 fails.
        val name = compose.onNode(hasContentDescription("Name")).fetchSemanticsNode().boundsInRoot
        val gender = compose.onNode(hasContentDescription("Gender")).fetchSemanticsNode().boundsInRoot
        assertTrue("$name lies over $gender", name.bottom <= gender.top)
        compose.onNode(hasContentDescription("Name")).performClick()
        dashboard.onActivity { activity ->
            idle { activity.shownFragment() is EditProfileSectionFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            idle { activity.shownFragment() is EditProfileFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            idle { activity.shownFragment() is PrivateUserProfileFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            idle { activity.shownFragment() is TodosFragment }
            // No control opens settings yet: the app's own destination does.
            activity.shownFragment()!!.findNavController().navigate(com.hc360.dashboard.R.id.settingsFragment)
            idle { activity.shownFragment() is SettingsFragment }
            activity.screenshot("settings")
        }
        idle { compose.onAllNodes(hasContentDescription("Delete account")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Delete account")).performClick()
        dashboard.onActivity { activity ->
            idle { activity.shownFragment() is DeleteAccountFragment }
            activity.screenshot("delete-account")
            // Popping the back stack directly, rather than pressing back, returns to the settings
            // that opened delete account.
            activity.shownFragment()!!.findNavController().popBackStack()
            idle { activity.shownFragment() is SettingsFragment }
        }
        // On this settings screen, the node described as "Communication preferences" leads to
        // ProfileVisibilityFragment, which is awaited next.
        compose.onNode(hasContentDescription("Communication preferences")).performClick()
        dashboard.onActivity { activity -> idle { activity.shownFragment() is ProfileVisibilityFragment } }
        shows("Public profile")
        // Reads the server state afresh on each call; the result is null until the
        // profile-visibility entry holds a visibility value.
        val visibility = { server.state.singles["ann/profile-visibility"]?.get("visibility") }
        // The switch is found as a clickable node that carries neither text nor a content
        // description.
        idle { compose.onAllNodes(hasClickAction() and hasText("", substring = true).not()
            and hasContentDescription("", substring = true).not()).fetchSemanticsNodes().isNotEmpty() }
        dashboard.onActivity { it.screenshot("visibility") }
        // Several nodes may pass the filter, and onLast takes the one that comes last in the tree.
        compose.onAllNodes(hasClickAction() and hasText("", substring = true).not()
            and hasContentDescription("", substring = true).not()).onLast().performClick()
        idle { visibility() == "PRIVATE" }
        // Repeats the awaited check so that a failure shows the expected and actual values.
        assertEquals("PRIVATE", visibility())
    }
}
