package com.hc360.start

import android.app.Application
import android.content.Context
import android.content.Intent
import android.credentials.ICredentialManager
import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppSingletonComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.dashboard.DashboardActivity
import com.hc360.entities.Gender
import app.account.CensusCredentials
import com.hc360.entities.`CensusCredentials$Sex` as CensusSex
import com.hc360.stubserver.census
import com.hc360.entities.UserDetailsEditable
import com.hc360.entities.LoginCredentials
import com.hc360.home.TodosFragment
import com.hc360.onboarding.login.LoginFragment
import com.hc360.myhealth.MyHealthTabsFragment
import com.hc360.mycommunity.MyCommunityHostFragment
import com.hc360.myprogram.MyProgramFragment
import com.hc360.onboarding.OnboardingActivity
import com.hc360.rewards.RewardsFragment
import com.hc360.splash.SplashActivity
import com.hc360.stubserver.StubServer
import com.hc360.credentialservice.NoProviderCredentialService
import com.hc360.testing.runMainLooperUntil
import com.hc360.testing.setOnline
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.util.concurrent.TimeUnit
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

/**
 * The app as Android starts it: its Application (HealthCheck360App, with the app/di component), then the launcher
 * activity, against the stand-in server that LocalCache's API URL override points at. Android creates the app at its
 * first use here (lazily), after the override is in its preferences. Each subclass runs one test in a sandbox of its
 * own: the app's singletons (its preferences store, the event bus) would outlive a test in a shared one.
 */
abstract class AppHost {
    val server = StubServer()

    init {
        // Before Android creates the app (lazily, at its first use below), its preferences file gets the API URL
        // override (LocalCache's "apiUrl") that points the app at the stand-in server, as a restart after choosing
        // an environment would find it.
        val files = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.hc360.myhealthcheck360-dataDir").toFile()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val preferences = PreferenceDataStoreFactory.create(scope = scope) { File(files, "files/datastore/app_preferences.preferences_pb") }
        val url = server.start()
        runBlocking { preferences.edit { it[stringPreferencesKey("apiUrl")] = url } }
        scope.cancel()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    val app = ApplicationProvider.getApplicationContext<Application>()
    val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppSingletonComponent
    val cache = AppSingletonComponent.accessLocalCacheProvider(component).get()

    init {
        setOnline(app)
    }

    @After
    fun stop() = server.close()

    fun idle(what: String = "", done: () -> Boolean) = runMainLooperUntil(15_000, what, done)

    /** Starts the activity that the running one started last, as Android would. */
    inline fun <reified A : AppCompatActivity> next(): ActivityScenario<A> {
        var intent: Intent? = null
        idle { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(A::class.java.name, intent!!.component!!.className)
        return ActivityScenario.launch(intent)
    }

    /** A user registered on the stand-in server and logged in through the app's auth repository, started on the dashboard's home. */
    fun startLoggedIn(username: String = "ann", password: String = "Secret#2026"): ActivityScenario<DashboardActivity> {
        // The company's census knows the person (as it would from outside the app); registration takes the names from it.
        server.state.census += mutableMapOf("companyCode" to "HC360", "uniqueId" to username, "firstName" to "Ann", "lastName" to "Lee",
            "dateOfBirth" to "1990-06-15", "email" to "$username@example.org")
        runBlocking {
            val auth = component.createAuthRepository()
            auth.checkCensus(CensusCredentials("Ann", "Lee", "HC360", username, Gender.FEMALE, CensusSex.F, 645451200000L))
            auth.registerUser(UserDetailsEditable(username, password, password, "Ann", "Lee", null, null, email = "$username@example.org",
                emailConfirmationStatus = null, gender = Gender.FEMALE, phoneNumber = null, isPhoneNumberVerified = null, address1 = null,
                address2 = null, city = null, state = null, postcode = null, motivation = null, feet = null, inches = null, weight = null,
                policyAccepted = true, interests = null, id = null, companyCode = null, uniqueId = null, location = null, height = null,
                birthday = 0L, status = null, isEnabled = null, role = null))
            auth.login(LoginCredentials(username, password))
            cache.setOnboardingSessionShown()
        }
        ActivityScenario.launch(SplashActivity::class.java)
        return next<DashboardActivity>().also { it.onActivity { a -> idle { a.shownFragment() is TodosFragment } } }
    }

    /** Saves what the activity shows as target/NAME.png. */
    fun AppCompatActivity.screenshot(name: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        compose.waitForIdle()
        File("target").mkdirs()
        File("target/$name.png").outputStream().use { window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The first view of type [V] in this view's tree, this one included. */
    inline fun <reified V : android.view.View> android.view.View.find(): V? = find(V::class.java)

    fun <V : android.view.View> android.view.View.find(type: Class<V>): V? = type.takeIf { it.isInstance(this) }?.cast(this)
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    fun AppCompatActivity.shownFragment(): Fragment? = supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    init {
        // The device's credential service, as on a device with no saved-password provider (see stubs/com/hc360/credentialservice).
        ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, NoProviderCredentialService())
    }

    /** Types the username and password into the login screen's two fields and taps "Log in". */
    fun logIn(username: String, password: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(username)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        compose.onNode(hasClickAction() and hasText("Log in")).performScrollTo().performClick()
    }
}

/** README's start command runs this test: started logged out, the app shows the onboarding intro (target/app-start.png). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest : AppHost() {
    @Test
    fun startedLoggedOutTheAppShowsTheOnboardingIntro() {
        ActivityScenario.launch(SplashActivity::class.java)
        next<OnboardingActivity>().onActivity { activity ->
            idle { activity.shownFragment() != null }
            assertEquals("OnboardingFragment", activity.shownFragment()!!.javaClass.simpleName)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val picture = activity.window.decorView.drawToBitmap()
            File("target").mkdirs()
            File("target/app-start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

/** Logged in through the login screen (its fields and button) against the stand-in server, the app reaches home, and each bottom tab opens its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Its own sandbox (instrumentedPackages differ from AppStartTest's), so the app starts fresh.
@Config(instrumentedPackages = ["com.hc360.start"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLoginTest : AppHost() {
    @Test
    fun aLoginThroughTheLoginScreenReachesHomeAndEachTabOpensItsScreen() {
        runBlocking {
            component.createAuthRepository().registerUser(UserDetailsEditable("ann", "Secret#2026", "Secret#2026", "Ann", "Lee",
                null, null, email = "ann@example.org", emailConfirmationStatus = null, gender = Gender.FEMALE, phoneNumber = null,
                isPhoneNumberVerified = null, address1 = null, address2 = null, city = null, state = null, postcode = null,
                motivation = null, feet = null, inches = null, weight = null, policyAccepted = true, interests = null, id = null,
                companyCode = null, uniqueId = null, location = null, height = null, birthday = 0L, status = null, isEnabled = null,
                role = null))
            cache.setOnboardingSessionShown()
        }
        ActivityScenario.launch(SplashActivity::class.java)
        next<OnboardingActivity>().onActivity { activity ->
            idle { activity.shownFragment() is LoginFragment }
            logIn("ann", "Secret#2026")
        }
        next<DashboardActivity>().onActivity { activity ->
            idle { activity.shownFragment() is TodosFragment }
            val tabs = activity.findViewById<BottomNavigationView>(com.hc360.dashboard.R.id.nav_view)!!
            val screens = mapOf(
                com.hc360.dashboard.R.id.nav_my_program to MyProgramFragment::class.java,
                com.hc360.dashboard.R.id.navigation_main_health to MyHealthTabsFragment::class.java,
                com.hc360.dashboard.R.id.nav_my_community to MyCommunityHostFragment::class.java,
                com.hc360.dashboard.R.id.nav_rewards to RewardsFragment::class.java,
                com.hc360.dashboard.R.id.home to TodosFragment::class.java,
            )
            for ((tab, screen) in screens) {
                tabs.selectedItemId = tab
                idle("for ${screen.simpleName}") { screen.isInstance(activity.shownFragment()) }
            }
        }
        assertTrue(runBlocking { cache.getSessionToken() } != null)
    }
}
