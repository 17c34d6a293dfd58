package com.hc360.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.lifecycle.ViewModelProvider
import com.hc360.challenge.create.categories.CategoriesFragment
import com.hc360.home.TodosFragment
import com.hc360.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import java.security.Permission
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.hc360.profile.benefits.BenefitsFragment
import com.hc360.profile.benefits.detail.BenefitFragment
import com.hc360.profile.departments.DepartmentsFragment
import com.hc360.profile.edit.EditProfileFragment
import com.hc360.profile.edit.EditProfileViewModel
import com.hc360.profile.edit.section.EditProfileSectionFragment
import com.hc360.profile.edit.verification.phone.PhoneVerificationFragment
import com.hc360.profile.settings.privacy.ProfileVisibilityFragment
import java.util.UUID
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ActivityScenario
import com.hc360.dashboard.DashboardActivity
import com.hc360.profile.settings.SettingsFragment
import com.hc360.profile.settings.deleteaccount.DeleteAccountFragment
import com.hc360.profile.settings.termsservice.TermsServiceFragment
import com.hc360.start.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The started app on the signed-in user's profile, reached through the home top bar's avatar. */
abstract class ProfileHost : AppHost() {
    lateinit var scenario: ActivityScenario<DashboardActivity>

    fun openProfile() {
        scenario = startLoggedIn()
        idle("for the avatar") { compose.onAllNodes(initials).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(initials).performClick()
        shows<PrivateUserProfileFragment>()
        idle("for the profile") { compose.onAllNodesWithText("Edit profile").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The home top bar's avatar while it has no picture: the user's initials. */
    val initials = SemanticsMatcher("initials") { it.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.matches(Regex("[A-Z] [A-Z]")) == true }

    /**
     * Runs [action] until the app ends its process, as AppRestarter does after asking for the restart; the exit is
     * refused (and returned) so that the host goes on.
     */
    fun exitRefused(action: () -> Unit): SecurityException {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            val failure = runCatching { action(); idle("for the exit") { false } }.exceptionOrNull()
            return failure as? SecurityException ?: throw AssertionError("the app did not exit", failure)
        } finally {
            System.setSecurityManager(null)
        }
    }

    inline fun <reified F> shows() = scenario.onActivity { a -> idle("for ${F::class.simpleName}") { a.shownFragment() is F } }

    /** A node that shows [text], or a row that says it. */
    fun says(text: String) = hasText(text) or hasContentDescription(text)

    fun showing(text: String) = compose.onAllNodes(says(text)).fetchSemanticsNodes().isNotEmpty()

    /** Taps the node that shows [text] once it shows. */
    fun tap(text: String) {
        idle("for $text") { showing(text) }
        compose.onAllNodes(says(text))[0].apply { runCatching { performScrollTo() } }.performClick()
    }

    fun screenshot(name: String) = scenario.onActivity { it.screenshot(name) }
}

/** PF9, PF13: the profile's Settings row opens the settings, whose rows include the terms of service, and the app's version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.settings.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest : ProfileHost() {
    @Test
    fun theProfileOpensTheSettingsAndTheTermsOfService() {
        openProfile()
        tap("Settings")
        shows<SettingsFragment>()
        for (row in listOf("Change password", "Privacy policy", "Delete account")) assertTrue(showing(row))
        assertTrue(showing("Version 1.0"))
        screenshot("profile-settings")
        tap("Terms of service")
        shows<TermsServiceFragment>()
        screenshot("profile-terms")
    }
}

/** PF1: a picked picture is uploaded, the stand-in keeps it, and the profile's next read (the home top bar's avatar) has it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.avatar.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AvatarTest : ProfileHost() {
    @Test
    fun aPickedPictureIsKeptAsTheAvatar() {
        openProfile()
        val picture = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The avatar is the profile's first control; the picker's answer is the picture.
        compose.onAllNodes(hasClickAction())[0].performClick()
        scenario.onActivity { a ->
            val pick = shadowOf(a).nextStartedActivityForResult
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        val profile = server.state.users.getValue("ann").profile
        idle("for the upload") { profile["avatarPath"] != null }
        assertArrayEquals(picture.readBytes(), File(URI(profile["avatarPath"].toString())).readBytes())
        screenshot("profile-avatar")
        // Home's top bar reads the profile again: the picture replaces the initials.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shows<TodosFragment>()
        idle("for the avatar picture") { compose.onAllNodes(initials).fetchSemanticsNodes().isEmpty() }
    }
}

/** Interests: the picker (with no limit) saves two categories, which the profile reads back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.interests.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class InterestsTest : ProfileHost() {
    @Test
    fun twoPickedInterestsAreSavedAndReadBack() {
        openProfile()
        tap("Edit")
        shows<CategoriesFragment>()
        assertTrue(compose.onAllNodes(hasText("Select up to", substring = true)).fetchSemanticsNodes().isEmpty())
        tap("Fitness")
        tap("Mindfulness")
        screenshot("profile-interests")
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        shows<PrivateUserProfileFragment>()
        val interests = { (server.state.users.getValue("ann").profile["interests"] as List<*>).map { (it as Map<*, *>)["name"] } }
        idle("for the saved interests") { interests().size == 2 }
        assertEquals(setOf("Fitness", "Mindfulness"), interests().toSet())
        // The profile opened again reads them back.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shows<TodosFragment>()
        compose.onNode(initials).performClick()
        shows<PrivateUserProfileFragment>()
        scenario.onActivity { a ->
            val profile = ViewModelProvider(a.shownFragment()!!)[PrivateUserProfileViewModel::class.java]
            idle("for the interests read back") { profile.viewState.value.user != null }
            assertEquals(setOf("Fitness", "Mindfulness"), profile.viewState.value.user!!.interests.map { it.name }.toSet())
        }
    }
}

/** PF15: logout ends the session here and on the server, then asks Android to restart the app from its launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.logout.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogoutTest : ProfileHost() {
    @Test
    fun logoutClearsTheSessionAndRestartsTheApp() {
        openProfile()
        val token = runBlocking { cache.getSessionToken() }
        assertNotNull(server.state.userOf(token))
        val exit = exitRefused { tap("Log out") }
        assertTrue(runBlocking { cache.getSessionToken() } == null)
        assertNull(server.state.userOf(token))
        val restart = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("exit 0", exit.message)
    }
}

/** PF7, PF8: the profile's Benefits row opens the benefits, empty at first; the program's benefits list there and open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.benefits.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class BenefitsTest : ProfileHost() {
    @Test
    fun theBenefitsShowTheirEmptyStateThenTheProgramsBenefitsAndOneOpens() {
        openProfile()
        tap("Benefits")
        shows<BenefitsFragment>()
        idle("for the empty state") { compose.onAllNodesWithText("Benefits offered by your program will show up here.").fetchSemanticsNodes().isNotEmpty() }
        screenshot("profile-benefits-empty")
        for ((name, provider) in listOf("Gym membership" to "FitCo", "Dental plan" to "SmileCare")) {
            server.state.list("ann/me/benefit").add(mutableMapOf("id" to UUID.randomUUID().toString(), "name" to name,
                "provider" to provider, "description" to "$name from $provider", "imagePath" to "", "websiteUrl" to "https://example.org",
                "createdAt" to "2026-01-01T00:00:00Z", "updatedAt" to "2026-01-01T00:00:00Z"))
        }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("Benefits")
        idle("for the benefits") { showing("Dental plan") }
        assertTrue(showing("Gym membership"))
        screenshot("profile-benefits")
        tap("Dental plan")
        shows<BenefitFragment>()
        idle("for the benefit") { compose.onAllNodesWithText("Dental plan from SmileCare").fetchSemanticsNodes().isNotEmpty() }
        screenshot("profile-benefit")
    }
}

/** PF11: the visibility switch in the settings' communication preferences is saved on the server, both ways. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.visibility.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VisibilityTest : ProfileHost() {
    @Test
    fun theProfileVisibilityIsSaved() {
        openProfile()
        tap("Settings")
        tap("Communication preferences")
        shows<ProfileVisibilityFragment>()
        val saved = { server.state.singles["ann/profile-visibility"]?.get("visibility") }
        // The switch: the screen's last control, after the top bar's back arrow.
        val switch = { compose.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] } }
        for (visibility in listOf("PRIVATE", "PUBLIC")) {
            idle("for the switch") { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
            switch().performClick()
            idle("for $visibility") { saved() == visibility }
        }
        screenshot("profile-visibility")
    }
}

/** PF6: edit profile's Department row opens the departments; the one tapped is saved and edit profile shows it. Its Address row's blank line 1 reads the required message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.departments.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepartmentsTest : ProfileHost() {
    @Test
    fun aTappedDepartmentIsSaved() {
        openProfile()
        tap("Edit profile")
        shows<EditProfileFragment>()
        tap("Department")
        shows<DepartmentsFragment>()
        assertTrue(compose.onAllNodesWithText("Retry").fetchSemanticsNodes().isEmpty())
        val department = { (server.state.users.getValue("ann").profile["department"] as? Map<*, *>)?.get("name") }
        for (name in listOf("Finance", "Human Resources")) {
            tap(name)
            idle("for $name") { department() == name }
        }
        screenshot("profile-departments")
        // The top bar's back arrow, the screen's first control.
        compose.onAllNodes(hasClickAction())[0].performClick()
        shows<EditProfileFragment>()
        // The row's value is drawn but not in its semantics: the screen's state gives it.
        scenario.onActivity { a ->
            val edit = ViewModelProvider(a.shownFragment()!!)[EditProfileViewModel::class.java]
            idle("for the department shown") { edit.viewState.value.userEditable?.department?.name == "Human Resources" }
        }
        // The address's blank Address line 1 reads the required message; its hint is only the field's placeholder.
        tap("Address")
        shows<EditProfileSectionFragment>()
        val required = { compose.onAllNodesWithText("This field is required.").fetchSemanticsNodes().size }
        idle("for the required messages") { required() == 2 }
        assertTrue(compose.onAllNodes(hasText("Street address") and hasSetTextAction().not()).fetchSemanticsNodes().isEmpty())
        screenshot("profile-edit-address")
        compose.onNode(hasSetTextAction() and hasText("Address line 1")).performTextInput("1 Main St")
        idle("for line 1's message to go") { required() == 1 }
    }
}

/**
 * PF5: a new user's profile has no tracker connected and no preferred language (English); a verified phone number shows
 * in edit profile; a wrong number can't be sent and a wrong code is refused. On a phone, edit profile scrolls down to its
 * phone row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.phone.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneVerificationTest : ProfileHost() {
    @Test
    fun aVerifiedNumberShowsInEditProfile() {
        openProfile()
        scenario.onActivity { a ->
            val profile = ViewModelProvider(a.shownFragment()!!)[PrivateUserProfileViewModel::class.java]
            idle("for the profile read") { profile.viewState.value.user != null }
            assertEquals(null to "", profile.viewState.value.let { it.currentHealthTracker to it.user!!.language })
        }
        assertTrue(showing("Connected devices: No tracker connected"))
        screenshot("profile-new-user")
        tap("Edit profile")
        shows<EditProfileFragment>()
        // Below the bottom bar at first: the screen scrolls to it.
        idle("for the phone row") { showing("Phone number") }
        compose.onAllNodes(says("Phone number"))[0].performScrollTo()
        screenshot("profile-edit-phone-row")
        tap("Phone number")
        shows<PhoneVerificationFragment>()
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextInput("12")
        compose.onNodeWithText("Send code").assertIsNotEnabled()
        field.performTextClearance()
        field.performTextInput("212 555 0100")
        tap("Send code")
        idle("for the code") { server.state.mfaCodes["phone/ann"] != null }
        // The code field's label reads "Verification code"; the required message shows only once an emptied code is flagged.
        idle("for the code field") { showing("Verification code") }
        assertTrue(!showing("This field is required."))
        val code = compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }
        code.performTextInput("1")
        code.performTextClearance()
        idle("for the required message") { showing("This field is required.") }
        screenshot("profile-phone-code-required")
        code.performTextInput("000000".takeIf { it != server.state.mfaCodes["phone/ann"] } ?: "111111")
        tap("Confirm")
        idle("for the refusal") { compose.onAllNodesWithText("Confirm").fetchSemanticsNodes().isNotEmpty() }
        assertNull(server.state.users.getValue("ann").profile["phoneNumber"])
        code.performTextClearance()
        code.performTextInput(server.state.mfaCodes.getValue("phone/ann"))
        tap("Confirm")
        shows<EditProfileFragment>()
        assertEquals("+1212 555 0100", server.state.users.getValue("ann").profile["phoneNumber"])
        idle("for the number") { showing("+1212 555 0100") }
        assertTrue(compose.onAllNodesWithText("Verify").fetchSemanticsNodes().isEmpty())
        screenshot("profile-edit")
    }
}

/**
 * PF14: the settings' Delete account sends the form's date of birth to the server, which refuses one that is not the
 * user's and keeps the profile (the success path is ProfileJobsTest's, through the view model).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.profile.deleteaccount.test"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeleteAccountTest : ProfileHost() {
    @Test
    fun aDateOfBirthThatIsNotTheUsersIsRefused() {
        openProfile()
        tap("Settings")
        tap("Delete account")
        shows<DeleteAccountFragment>()
        tap("Continue")
        // The confirm sheet's headline (besides the top bar's title) reads "Delete account", not a failure.
        idle("for the sheet's headline") { compose.onAllNodes(hasText("Delete account") and hasClickAction().not()).fetchSemanticsNodes().size == 2 }
        assertTrue(showing("Date of birth") && !showing("Your account could not be deleted. Please try again."))
        screenshot("profile-delete-sheet")
        // The form's date (January 1st, 2000) is not the user's (January 1st, 1970): refused.
        val delete = { compose.onAllNodes(says("Delete account") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] } }
        delete().performClick()
        idle("for the refusal") { compose.onAllNodes(hasText("Please contact", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val profile = server.state.users.getValue("ann").profile
        assertNotEquals("Deleted", profile["firstName"])
        screenshot("profile-delete-refused")
    }
}
