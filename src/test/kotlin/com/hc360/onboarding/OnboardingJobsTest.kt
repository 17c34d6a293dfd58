/*
 * Builds the login and registration view models directly on a StubBackend's clients, with no
 * screen involved. Each test feeds user actions through onUserInteract and reads the outcome. The
 * login checks are read straight from viewState right after each call. The e-mail check is polled
 * with backend.await until the server's answer lands. The registration errors are read from the
 * enum constant RegisterScreen.GENERAL_CONTENT rather than from the view model, and that constant
 * lives as long as the enum does.
 */
package com.hc360.onboarding

import app.onboarding.register.CheckEmailAvailability
import com.hc360.entities.LoginCredentials
import com.hc360.logger.BuildType
import com.hc360.onboarding.login.Fields
import com.hc360.onboarding.login.LoginViewModel
import com.hc360.onboarding.register.GeneralContentFields
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.onboarding.register.RegisterViewModel
import com.hc360.network.ApiEndpoint
import com.hc360.repository.AppInfoRepository
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.EnvironmentRepo
import com.hc360.testing.StubBackend
import login.ui.UpdateCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login form's check and registration's taken e-mail, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun theLoginFormRefusesAnEmptyPassword() {
        val vm = LoginViewModel(backend.auth, AppInfoRepository(backend.context, backend.cache, ApiEndpoint(BuildType.RELEASE, backend.cache)),
            EnvironmentRepo(backend.api()), backend.profiles, backend.logger, BuildType.RELEASE)
        // An empty password turns canSubmit off and sets the PASSWORD slot, which fieldErrors
        // indexes by the Fields ordinal.
        vm.onUserInteract(UpdateCredentials(LoginCredentials("ann", "")))
        assertFalse(vm.viewState.value.canSubmit)
        assertEquals(true, vm.viewState.value.fieldErrors[Fields.PASSWORD.ordinal])
        // The same username with a filled password turns canSubmit back on.
        vm.onUserInteract(UpdateCredentials(LoginCredentials("ann", "secret1")))
        assertTrue(vm.viewState.value.canSubmit)
    }

    @Test
    fun registrationReportsATakenEmail() {
        // Registers this e-mail first, so the server finds it taken.
        backend.register("dee", "secret1", email = "dee@example.org")
        val vm = RegisterViewModel(ContentCategoryRepository(backend.base.create(app.api.ContentCategoryApi::class.java)), backend.auth, backend.logger)
        val errors = RegisterScreen.GENERAL_CONTENT.fieldErrors
        vm.onUserInteract(CheckEmailAvailability("dee@example.org"))
        // The slot stays null until the check is answered. After that, true means taken and false
        // means free.
        backend.await { errors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] != null }
        assertEquals(true, errors[GeneralContentFields.EMAIL_AVAILABLE.ordinal])
        vm.onUserInteract(CheckEmailAvailability("new@example.org"))
        // Waits for false, the answer given for an e-mail that no account uses.
        backend.await { errors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] == false }
    }
}
