package com.hc360.onboarding

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ActivityScenario
import com.hc360.dashboard.DashboardActivity
import com.hc360.entities.Gender
import com.hc360.entities.UserDetailsEditable
import com.hc360.home.TodosFragment
import com.hc360.onboarding.login.LoginFragment
import com.hc360.onboarding.melletix.MelleTixFragment
import com.hc360.splash.SplashActivity
import com.hc360.start.AppHost
import com.hc360.uicommons.contrastOf
import com.hc360.stubserver.companyCodes
import com.hc360.stubserver.census
import com.hc360.stubserver.censusTokens
import com.hc360.stubserver.recoveryTokens
import com.hc360.stubserver.ssoCodes
import app.events.AppEventBus
import com.hc360.mycommunity.registerOthers
import androidx.test.platform.app.InstrumentationRegistry
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

/** Taps the shown control with this text once it is enabled (a pager also lays out the pages beside the shown one). */
fun AppHost.tap(text: String) {
    // A new collection each time: a collection keeps the nodes that its first fetch found.
    val nodes = { compose.onAllNodes(hasClickAction() and hasText(text) and isEnabled()) }
    idle(text) { nodes().fetchSemanticsNodes().isNotEmpty() }
    nodes().let { n -> (0 until n.fetchSemanticsNodes().size).map { n[it] } }.let { all -> all.firstOrNull { shown(it) } ?: all.first() }
        .also { runCatching { it.performScrollTo() } }.performClick()
}

fun AppHost.waitFor(text: String) = idle(text) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.wrongpassword"])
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

/** The login screen's Log in with SSO, a secondary button, stands on the screen's white surface, not filled navy as a primary button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.ssobutton"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SsoButtonLookTest : AppHost() {
    @Test
    fun logInWithSsoIsDrawnOnTheSurface() {
        startOnLogin("bob", "Secret#2026").onActivity { activity ->
            val button = compose.onNode(hasClickAction() and hasText("Log in with SSO")).performScrollTo()
            activity.screenshot("onboarding-login-sso-button")
            val bounds = button.fetchSemanticsNode().boundsInWindow
            val inside = activity.window.decorView.drawToBitmap().getPixel(bounds.left.toInt() + 12, bounds.center.y.toInt())
            assertTrue("Log in with SSO's background", android.graphics.Color.luminance(inside) > 0.8f)
        }
    }
}

/**
 * Log in with SSO on the login screen: the company code opens the identity provider's sign-in page in a browser; the test
 * plays the browser (an unknown e-mail is refused, the person's work e-mail signs in) and hands the redirect it gets to
 * the app as the callback link, which logs the known user in and opens the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.ssologin"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SsoLoginTest : AppHost() {
    @Test
    fun theProvidersSignInPageLeadsBackToTheAppLoggedIn() {
        // Cy, of the company's census, has an account; the company signs in through its identity provider.
        registerOthers("cy")
        server.state.companyCodes["HC360"] = false
        runBlocking { cache.setOnboardingSessionShown() }
        ActivityScenario.launch(SplashActivity::class.java)
        next<OnboardingActivity>().onActivity { activity ->
            idle { activity.shownFragment() is LoginFragment }
            tap("Log in with SSO")
            // The sheet's field, after the login screen's two.
            idle("the sheet's field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
            compose.onAllNodes(hasSetTextAction())[2].performTextInput("HC360")
            tap("Continue")
            var browser: Intent? = null
            idle("browser") { shadowOf(app).nextStartedActivity?.also { browser = it } != null }
            assertEquals(Intent.ACTION_VIEW, browser!!.action)
            val client = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
            val page = browser!!.dataString!!.toHttpUrl()
            val form = client.newCall(Request.Builder().url(page).build()).execute().body!!.string()
            // The form as the page writes it: its action, its hidden fields and the e-mail field.
            fun submit(email: String) = client.newCall(Request.Builder().url(page.resolve(Regex("<form method=\"post\" action=\"([^\"]+)\"").find(form)!!.groupValues[1])!!)
                .post(FormBody.Builder().apply {
                    Regex("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(form).forEach { add(it.groupValues[1], it.groupValues[2]) }
                    add(Regex("<input type=\"email\" name=\"(\\w+)\"").find(form)!!.groupValues[1], email)
                }.build()).build()).execute()
            assertTrue(submit("").body!!.string().contains("No account of HC360 has this e-mail."))
            val callback = submit("cy@example.org").header("Location")!!
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
        }
        next<DashboardActivity>().onActivity { activity ->
            idle { activity.shownFragment() is TodosFragment }
            waitFor("Hours of sleep")
            activity.screenshot("onboarding-sso-login")
        }
        assertNotNull(runBlocking { cache.getSessionToken() })
        assertTrue(server.state.ssoCodes.isEmpty())
    }
}

/** Forgot password on the login screen mails a link (a token in the server's state), its half-typed e-mail's error readable; the link opens the reset screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.reset"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResetPasswordTest : AppHost() {
    @Test
    fun theMailedLinkResetsThePassword() {
        startOnLogin("dee", "Secret#2026").use { it.onActivity {
            tap("Forgot password?")
            waitFor("Enter the email of your account")
            compose.onNode(hasSetTextAction() and hasText("Enter your email")).performTextInput("dee@")
            pause()
            it.screenshot("onboarding-forgot-password-error")
            assertTrue("the half-typed e-mail's error", contrastOf(it, "This field is required.") > 0.2f)
            compose.onNode(hasSetTextAction() and hasText("dee@")).performTextInput("example.org")
            tap("Send")
            idle { server.state.recoveryTokens.isNotEmpty() }
        } }
        assertEquals("dee", server.state.recoveryTokens.values.single())
        openLink("token=${server.state.recoveryTokens.keys.single()}").onActivity { activity ->
            waitFor("Enter your new password below.")
            field(0).performTextInput("NewSecret#2027")
            pause()
            field(1).performTextInput("NewSecret#2028")
            pause()
            activity.screenshot("onboarding-reset-password-mismatch")
            assertTrue("the mismatch's message", contrastOf(activity, "Passwords do not match.") > 0.2f)
            field(1).performTextReplacement("NewSecret#2027")
            pause()
            assertTrue("no mismatch once matching", compose.onAllNodes(hasText("Passwords do not match.")).fetchSemanticsNodes().isEmpty())
            activity.screenshot("onboarding-reset-password")
            tap("Reset")
            idle("password changed") { server.state.users["dee"]?.password == "NewSecret#2027" }
            idle { activity.shownFragment() is LoginFragment }
            logIn("dee", "NewSecret#2027")
        }
        next<DashboardActivity>()
        assertNotNull(runBlocking { cache.getSessionToken() })
    }
}

/** A new user's SSO callback link opens the SSO registration completion, filled from the census; its pages lead through interests and the policy to the account (auth/register-sso). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.ssoregistration"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SsoRegistrationTest : AppHost() {
    @Test
    fun theCallbackLinkOfANewUserOpensTheRegistrationCompletion() {
        server.state.ssoCodes["code-eve"] = mutableMapOf<String, Any?>("companyCode" to "ACME", "uniqueId" to "E-77", "firstName" to "Eve",
            "lastName" to "Park", "dateOfBirth" to "1990-05-17", "email" to "eve@acme.org", "sex" to "F", "address1" to "1 Main St",
            "city" to "Austin", "state" to "Texas", "zip" to "73301", "isCensusOverridden" to false, "myHealthCheck360UserId" to "u-eve")
        openLink("code=code-eve&state=xyz").onActivity { activity ->
            idle { activity.shownFragment() is MelleTixFragment }
            tap("Next")
            waitFor("1 Main St")
            tap("Next")
            waitFor("Confirm email")
            field(0).performTextInput("5125550100")
            pause()
            field(2).performTextInput("eve@acme.org")
            pause()
            activity.screenshot("onboarding-sso-registration")
            tap("Next")
            waitFor("Fitness")
            tap("Fitness")
            activity.screenshot("onboarding-register-interests")
            tap("Next")

            waitFor("Get info")
            // The policy's box, left of its text.
            compose.onNode(hasText("I accept the privacy policy", substring = true)).performTouchInput { click(androidx.compose.ui.geometry.Offset(-28f, centerY)) }
            pause()
            activity.screenshot("onboarding-sso-registration-policy")
            tap("Get info")
        }
        // The account is made under the census token, with the census person's names; its session is kept, and the app starts over.
        next<OnboardingActivity>().close()
        assertEquals("Eve", server.state.users["eve@acme.org"]!!.profile["firstName"])
        assertNotNull(runBlocking { cache.getSessionToken() })
    }
}

/** From the intro's last page, Next leads to the login screen, whose Register asks for the company code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.intro"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class IntroTest : AppHost() {
    @Test
    fun theIntrosNextLeadsToLogin() {
        ActivityScenario.launch(SplashActivity::class.java)
        next<OnboardingActivity>().onActivity { activity ->
            idle { activity.shownFragment() != null }
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            repeat(5) { compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeLeft() }; pause() }
            activity.screenshot("onboarding-intro-last")
            tap("Next")
            idle { activity.shownFragment() is LoginFragment }
            tap("Register")
            waitFor("Enter the company code")
        }
    }
}

/** Back on the intro's first page leaves the intro (the activity finishes) instead of doing nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.introback"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class IntroBackTest : AppHost() {
    @Test
    fun backOnTheFirstPageLeavesTheIntro() {
        ActivityScenario.launch(SplashActivity::class.java)
        next<OnboardingActivity>().onActivity { activity ->
            idle { activity.shownFragment() is com.hc360.onboarding.onboarding.OnboardingFragment }
            activity.screenshot("onboarding-intro-first")
            activity.onBackPressedDispatcher.onBackPressed()
            pause()
            assertTrue(activity.isFinishing)
        }
    }
}

/** The shown text fields, in order. */
fun AppHost.field(i: Int) = compose.onAllNodes(hasSetTextAction()).let { nodes ->
    (0 until nodes.fetchSemanticsNodes().size).map { nodes[it] }.filter { shown(it) }[i]
}

fun pause() = org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)

fun shown(node: androidx.compose.ui.test.SemanticsNodeInteraction) = runCatching { node.assertIsDisplayed() }.isSuccess

/** A forced update shows its screen over the running app, and its Update opens the app's store page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.forceupdate"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForceUpdateTest : AppHost() {
    @Test
    fun updateOpensTheStorePage() {
        startOnLogin("fay", "Secret#2026").onActivity { activity ->
            CoroutineScope(Dispatchers.Default).launch { AppEventBus.forceUpdate.emit(Unit) }
            waitFor("Update required")
            activity.screenshot("onboarding-force-update")
            tap("Update")
            assertEquals("market://details?id=com.hc360.myhc360plus", shadowOf(app).nextStartedActivity.dataString)
        }
    }
}

/** A user asked for a second factor picks e-mail, types the mailed code (a full code verifies by itself) and reaches home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.mfa"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MfaLoginTest : AppHost() {
    @Test
    fun aCodeSentByMailLogsIn() {
        server.state.mfaUsers += "cy"
        startOnLogin("cy", "Secret#2026").onActivity { activity ->
            logIn("cy", "Secret#2026")
            waitFor("Where should we send your verification code?")
            tap("Email")
            tap("Send code")
            idle("code") { server.state.mfaCodes.isNotEmpty() }
            // A mistyped code (the server's are 100000-999999) is refused with the app's own message.
            compose.onNode(hasSetTextAction()).performTextInput("000000")
            waitFor("The verification code is not valid.")
            activity.screenshot("onboarding-mfa-wrong-code")
            compose.onNode(hasSetTextAction()).performTextReplacement(server.state.mfaCodes.values.single())
            activity.screenshot("onboarding-mfa")
        }
        next<DashboardActivity>()
        assertNotNull(runBlocking { cache.getSessionToken() })
    }
}

/** Register on the login screen: a known company code, the census person's names, date of birth (on the wheels) and sex, then
 * credentials, address, interests and the policy make the account, and the app logs in with it and starts over. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.hc360.onboarding.register"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterTest : AppHost() {
    @Test
    fun registrationThroughItsPagesCreatesTheAccount() {
        server.state.companyCodes["ACME"] = false
        server.state.census += mutableMapOf("companyCode" to "ACME", "uniqueId" to "G-12", "firstName" to "Gil", "lastName" to "Ray",
            "dateOfBirth" to "1990-06-15", "email" to "gil@acme.org")
        startOnLogin("zed", "Secret#2026").onActivity { activity ->
            tap("Register")
            compose.onNode(hasSetTextAction() and hasText("Company code")).performTextInput("ACME")
            tap("Continue")
            idle { activity.shownFragment() is com.hc360.onboarding.register.RegisterFragment }
            type("ONBOARDING_REGISTER_FIRST_NAME_FIELD", "Gil")
            type("ONBOARDING_REGISTER_LAST_NAME_FIELD", "Ray")
            // A mistyped member id first: the census has no match.
            type("ONBOARDING_REGISTER_UNIQUE_ID_FIELD", "G-1")
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("ONBOARDING_REGISTER_DATE_OF_BIRTH_FIELD")))[0].performClick()
            idle("date wheels") { compose.waitForIdle(); activity.window.decorView.find<android.widget.DatePicker>() != null }
            activity.window.decorView.find<android.widget.DatePicker>()!!.updateDate(1990, 5, 15)
            activity.onBackPressedDispatcher.onBackPressed()
            compose.onNode(hasText("Male") and hasAnyAncestor(hasTestTag("ONBOARDING_REGISTER_SEX_FIELD"))).performClick()
            waitFor("Jun 15, 1990")
            tap("Next")
            waitFor("We could not find your information.")
            activity.screenshot("onboarding-register-census-miss")
            type("ONBOARDING_REGISTER_UNIQUE_ID_FIELD", "2")
            activity.screenshot("onboarding-register")
            tap("Next")
            type("ONBOARDING_REGISTER_USERNAME_FIELD", "gilray")
            type("ONBOARDING_REGISTER_EMAIL_FIELD", "gil@acme.org")
            type("ONBOARDING_REGISTER_EMAIL_CONFIRMATION_FIELD", "gil@acme.org")
            type("ONBOARDING_REGISTER_PASSWORD_FIELD", "Secret#20261")
            type("ONBOARDING_REGISTER_PASSWORD_CONFIRMATION_FIELD", "Secret#20261")
            tap("Next")
            pause()
            tap("Next")
            type("ONBOARDING_REGISTER_PHONE_FIELD", "5125550100")
            type("ONBOARDING_REGISTER_ADDRESS_1_FIELD", "1 Main St")
            type("ONBOARDING_REGISTER_CITY_FIELD", "Austin")
            compose.onAllNodes(hasText("State")).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
            val texas = { compose.onAllNodes(hasText("TX") and hasAnyAncestor(isPopup())) }
            idle("TX") { texas().fetchSemanticsNodes().isNotEmpty() }
            texas()[0].performScrollTo().performClick()
            pause()
            type("ONBOARDING_REGISTER_ZIP_FIELD", "73301")
            tap("Next")
            tap("Fitness")
            activity.screenshot("onboarding-register-interests")
            tap("Next")
            // The policy's box, left of its text.
            compose.onNode(hasText("I accept the privacy policy", substring = true)).performTouchInput { click(androidx.compose.ui.geometry.Offset(-12f, centerY)) }
            pause()
            activity.screenshot("onboarding-register-policy")
            tap("Create account")
            waitFor("Your account has been created.")
            activity.screenshot("onboarding-register-done")
            // The new account logs in on the loading screen.
            idle { compose.waitForIdle(); activity.shownFragment() is com.hc360.onboarding.loginloading.LoginLoadingFragment }
            idle("restart") { compose.mainClock.advanceTimeBy(100); shadowOf(app).peekNextStartedActivity() != null }
        }
        // The account is made with the census person's names and logged in; the app starts over for the new user.
        next<OnboardingActivity>().close()
        assertEquals("Gil", server.state.users["gilray"]!!.profile["firstName"])
        assertNotNull(runBlocking { cache.getSessionToken() })
    }

    private fun type(tag: String, text: String) {
        val field = hasSetTextAction() and (hasTestTag(tag) or hasAnyAncestor(hasTestTag(tag)))
        idle(tag) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(field).performTextInput(text)
        // As a user moves on to the next field: long enough for the name and e-mail checks to be answered.
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(25) }
    }
}
