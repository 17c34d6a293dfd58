package com.hc360.onboarding

import androidx.lifecycle.viewModelScope
import app.login.LoginLoadingFragmentArgs
import app.login.MFASend
import app.login.VerifyMFA
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import app.onboarding.register.CheckEmailAvailability
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.hc360.core.belnovel.HealthConnectHistoryFetcher
import com.hc360.entities.LoginCredentials
import com.hc360.entities.MFASelection
import com.hc360.logger.BuildType
import com.hc360.onboarding.login.Fields
import com.hc360.onboarding.login.LoginViewModel
import com.hc360.onboarding.loginloading.LoginLoadingViewModel
import com.hc360.onboarding.register.GeneralContentFields
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.onboarding.register.RegisterViewModel
import com.hc360.network.ApiEndpoint
import com.hc360.repository.AppInfoRepository
import com.hc360.repository.BelnovelRepository
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.EnvironmentRepo
import com.hc360.repository.FCMNotificationRepository
import com.hc360.testing.StubBackend
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import login.ui.UpdateCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The MFA step of login loading, the login form's check and registration's taken e-mail, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    private fun loginLoading(username: String, password: String): Pair<LoginLoadingViewModel, List<ScheduleEvent>> {
        val healthConnect = BelnovelHealthConnect.getInstance(backend.context)
        val belnovelApi = Retrofit.Builder().baseUrl("https://example.com/").addConverterFactory(MoshiConverterFactory.create())
            .build().create(belnovel.BelnovelApi::class.java)
        val vm = LoginLoadingViewModel(backend.auth, FCMNotificationRepository(backend.api(), backend.moshi), backend.profiles,
            BelnovelRepository(backend.api(), belnovelApi), healthConnect, HealthConnectHistoryFetcher(healthConnect), backend.logger,
            backend.context, LoginLoadingFragmentArgs(false, LoginCredentials(username, password)))
        val events = mutableListOf<ScheduleEvent>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        return vm to events
    }

    private fun List<ScheduleEvent>.opensDashboard() =
        (singleOrNull() as? NavigateAction)?.navDirections?.actionId == R.id.clickable_navigation_action_dashboard

    @Test
    fun anMfaCodeSentByMailIsVerifiedAndLogsIn() {
        backend.register("cy", "secret1")
        backend.server.state.mfaUsers += "cy"
        val (vm, events) = loginLoading("cy", "secret1")
        backend.await { vm.viewState.value.showMFASelection }
        assertNull(runBlocking { backend.cache.getSessionToken() })
        vm.onUserInteract(MFASend(MFASelection.EMAIL))
        backend.await { vm.viewState.value.showMFAInput }
        vm.onUserInteract(VerifyMFA("000000"))
        vm.onUserInteract(VerifyMFA(backend.server.state.mfaCodes.values.single()))
        backend.await { events.isNotEmpty() }
        assertTrue(events.opensDashboard())
    }

    @Test
    fun theLoginFormRefusesAnEmptyPassword() {
        val vm = LoginViewModel(backend.auth, AppInfoRepository(backend.context, backend.cache, ApiEndpoint(BuildType.RELEASE, backend.cache)),
            EnvironmentRepo(backend.api()), backend.profiles, backend.logger, BuildType.RELEASE)
        vm.onUserInteract(UpdateCredentials(LoginCredentials("ann", "")))
        assertFalse(vm.viewState.value.canSubmit)
        assertEquals(true, vm.viewState.value.fieldErrors[Fields.PASSWORD.ordinal])
        vm.onUserInteract(UpdateCredentials(LoginCredentials("ann", "secret1")))
        assertTrue(vm.viewState.value.canSubmit)
    }

    @Test
    fun registrationReportsATakenEmail() {
        backend.register("dee", "secret1", email = "dee@example.org")
        val vm = RegisterViewModel(ContentCategoryRepository(backend.base.create(app.api.ContentCategoryApi::class.java)), backend.auth, backend.logger)
        val errors = RegisterScreen.GENERAL_CONTENT.fieldErrors
        vm.onUserInteract(CheckEmailAvailability("dee@example.org"))
        backend.await { errors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] != null }
        assertEquals(true, errors[GeneralContentFields.EMAIL_AVAILABLE.ordinal])
        vm.onUserInteract(CheckEmailAvailability("new@example.org"))
        backend.await { errors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] == false }
    }
}
