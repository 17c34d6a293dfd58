package com.hc360.onboarding

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.hc360.dashboard.DashboardActivity
import com.hc360.entities.Gender
import com.hc360.entities.UserDetailsEditable
import com.hc360.home.TodosFragment
import com.hc360.onboarding.login.LoginFragment
import com.hc360.splash.SplashActivity
import com.hc360.start.AppHost
import com.hc360.stubserver.recoveryTokens
import com.hc360.stubserver.ssoCodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A user registered on the stand-in server, the app started logged out on its login screen. */
fun AppHost.startOnLogin(username: String, password: String): ActivityScenario<OnboardingActivity> {
    runBlocking {
        component.createAuthRepository().registerUser(UserDetailsEditable(username, password, password, "Ann", "Lee", null, null,
            email = "$username@example.org", emailConfirmationStatus = null, gender = Gender.FEMALE, phoneNumber = null,
            isPhoneNumberVerified = null, address1 = null, address2 = null, city = null, state = null, postcode = null, motivation = null,
            feet = null, inches = null, weight = null, policyAccepted = true, interests = null, id = null, companyCode = null,
            uniqueId = null, location = null, height = null, birthday = 0L, status = null, isEnabled = null, role = null))
        cache.setOnboardingSessionShown()
    }
    ActivityScenario.launch(SplashActivity::class.java)
    return next<OnboardingActivity>().also { it.onActivity { a -> idle { a.shownFragment() is LoginFragment } } }
}

/** Android starting OnboardingActivity for a link of the app's scheme, as a tap on it in a mail or the browser does. */
fun AppHost.openLink(query: String): ActivityScenario<OnboardingActivity> = ActivityScenario.launch(
    Intent(Intent.ACTION_VIEW, Uri.parse("com.hc360.myhealthcheck360://link?$query")).setClass(app, OnboardingActivity::class.java))

fun AppHost.tap(text: String) = compose.onNode(hasClickAction() and hasText(text)).performScrollTo().performClick()

fun AppHost.waitFor(text: String) = idle(text) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.onboarding.wrongpassword"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class WrongPasswordTest : AppHost() {
    @Test
    fun aWrongPasswordShowsTheServersMessageAndRetry() {
        startOnLogin("bob", "Secret#2026").onActivity { activity ->
            logIn("bob", "Secret#2025")
            waitFor("Wrong username or password")
            waitFor("Retry")
            activity.screenshot("onboarding-wrong-password")
        }
        assertEquals(null, runBlocking { cache.getSessionToken() })
    }
}

/** A link from a cold start: the SSO callback of a known user logs in and opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.onboarding.coldlink"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ColdSsoLinkTest : AppHost() {
    @Test
    fun theCallbackLinkOfAKnownUserOpensTheDashboard() {
        startOnLogin("cy", "Secret#2026").close()
        server.state.ssoCodes["code-cy"] = "cy"
        openLink("code=code-cy&state=xyz")
        next<DashboardActivity>().onActivity { activity -> idle { activity.shownFragment() is TodosFragment } }
        assertNotNull(runBlocking { cache.getSessionToken() })
        assertTrue(server.state.ssoCodes.isEmpty())
    }
}

/** Forgot password on the login screen, the mailed link, a new password, then a login with it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.hc360.onboarding.reset"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResetPasswordTest : AppHost() {
    @Test
    fun aResetPasswordLogsIn() {
        startOnLogin("dee", "Secret#2026").onActivity {
            tap("Forgot password?")
            waitFor("Enter the email of your account")
            compose.onNode(hasSetTextAction() and hasText("Enter your email")).performTextInput("dee@example.org")
            tap("Send")
            idle { server.state.recoveryTokens.isNotEmpty() }
        }
        val token = server.state.recoveryTokens.keys.single()
        openLink("token=$token").onActivity { activity ->
            waitFor("Reset password")
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("NewSecret#2027")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("NewSecret#2027")
            activity.screenshot("onboarding-reset-password")
            tap("Reset")
            waitFor("Your password has been changed.")
            idle { activity.shownFragment() is LoginFragment }
            logIn("dee", "NewSecret#2027")
        }
        next<DashboardActivity>().onActivity { activity -> idle { activity.shownFragment() is TodosFragment } }
        assertTrue(server.state.recoveryTokens.isEmpty())
    }
}
