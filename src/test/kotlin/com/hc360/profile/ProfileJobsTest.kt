/*
 * Exercises the password update, account deletion and profile section view models against a stub
 * backend signed in with a known password. Outcomes are checked outside the view models: by
 * logging in through the backend's auth, by reading the server's stored profile, by checking the
 * cached session token, and by reading the profile back through the profile repository. Each test
 * starts its event collector before it submits, then waits on the backend until the expected state
 * or event appears.
 */
package com.hc360.profile

import androidx.lifecycle.viewModelScope
import app.account.Password
import app.deleteaccount.DeleteAccountRequest
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.exceptions.WrongCredentialsException
import com.hc360.entities.SectionToEdit
import com.hc360.profile.edit.section.EditProfileSectionViewModel
import profile.edit.ProfileUpdate
import profile.edit.UpdateSection
import sections.withUserEditable
import com.hc360.entities.LoginCredentials
import com.hc360.profile.settings.deleteaccount.BottomSheetTypes
import com.hc360.profile.settings.deleteaccount.DeleteAccountViewModel
import com.hc360.profile.settings.updatepassword.UpdatePasswordViewModel
import com.hc360.testing.StubBackend
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import passwordform.SubmitClicked
import passwordform.UpdatePasswordChanged

/** Settings' password change and account deletion, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The password given here is the current password that the first test first gets wrong and
     * then supplies.
     */
    private val backend = StubBackend().apply { signIn("ann", "secret1") }

    @After
    fun stop() = backend.close()

    @Test
    fun aPasswordChangeNeedsTheRightCurrentPassword() {
        val vm = UpdatePasswordViewModel(backend.profiles, backend.logger)
        val events = mutableListOf<ScheduleEvent>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        val newPassword = "NewSecret#2026"
        // The form counts as valid even though the current password is wrong, so only the server
        // can reject it.
        vm.handleUserInteract(UpdatePasswordChanged(Password("wrong", newPassword, newPassword)))
        assertTrue(vm.viewState.value.isValid)
        vm.handleUserInteract(SubmitClicked)
        // A rejected submit ends without emitting any event.
        backend.await { !vm.viewState.value.isSubmitting }
        assertTrue(events.isEmpty())
        vm.handleUserInteract(UpdatePasswordChanged(Password("secret1", newPassword, newPassword)))
        vm.handleUserInteract(SubmitClicked)
        backend.await { events.isNotEmpty() }
        // Only an accepted change emits ChannelSignal.
        assertEquals(ChannelSignal, events.single())
        // After the change, the old password fails with WrongCredentialsException, and the new one
        // logs in; a throw there fails the test.
        assertThrows(WrongCredentialsException::class.java) { runBlocking { backend.auth.login(LoginCredentials("ann", "secret1")) } }
        runBlocking { backend.auth.login(LoginCredentials("ann", newPassword)) }
    }

    @Test
    fun deletingTheAccountNeedsTheDateOfBirthThenAnonymizesAndLogsOut() {
        val vm = DeleteAccountViewModel(backend.profiles, backend.auth, backend.logger)
        vm.onUserInteract(DeleteAccountRequest("1999-12-31"))
        // A date of birth that doesn't match the user's opens the failure sheet rather than
        // deleting the account.
        backend.await { vm.viewState.value.bottomSheetType == BottomSheetTypes.DELETE_ACCOUNT_FAILED }
        val profile = backend.server.state.users.getValue("ann").profile
        // The stored value is cut to its first ten characters to form the request's date.
        vm.onUserInteract(DeleteAccountRequest(profile["dateOfBirth"].toString().take(10)))
        // A successful deletion logs out, which shows as a null cached session token.
        backend.await { runBlocking { backend.cache.getSessionToken() } == null }
        // The server anonymises the profile by setting its first name to "Deleted".
        assertEquals("Deleted", profile["firstName"])
    }

    @Test
    fun anEditedProfileSectionIsSavedAndReadBack() {
        // Builds the NAME section from the user's current editable profile.
        val section = withUserEditable(runBlocking { backend.profiles.getUserEditable() }, backend.context, SectionToEdit.NAME)
        val vm = EditProfileSectionViewModel(backend.profiles, backend.logger, section)
        val events = mutableListOf<ScheduleEvent>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        vm.handleUserInteract(UpdateSection(section.copy(userEditable = section.userEditable.copy(lastName = ""))))
        // A blank last name keeps Save disabled, and a non-blank one enables it.
        assertTrue(!vm.viewState.value.isSaveEnabled)
        vm.handleUserInteract(UpdateSection(section.copy(userEditable = section.userEditable.copy(lastName = "Moreau"))))
        assertTrue(vm.viewState.value.isSaveEnabled)
        vm.handleUserInteract(ProfileUpdate.Submit)
        backend.await { events.isNotEmpty() }
        // The saved last name is read back from the profile repository after the submit event.
        assertEquals("Moreau", runBlocking { backend.profiles.getMe(true) }.lastName)
    }
}
