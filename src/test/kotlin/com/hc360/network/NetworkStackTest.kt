package com.hc360.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import adapters.ExtraAdapter
import app.account.GoalCreate
import app.account.LoginDone
import app.api.AuthApi
import app.api.GoalApi
import app.api.ProfileApi
import app.events.AppRestarter
import app.network2.BaseUrlInterceptor
import app.network2.ErrorResponseInterceptor
import app.network2.NetworkMonitorInterceptor
import com.hc360.core.exceptions.WrongCredentialsException
import com.hc360.entities.Frequency
import com.hc360.entities.Gender
import com.hc360.entities.Goal
import com.hc360.entities.LoginCredentials
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import com.hc360.entities.UserDetailsEditable
import com.hc360.logger.BuildType
import com.hc360.network.adapters.BigDecimalAdapter
import com.hc360.network.adapters.UUIDAdapter
import com.hc360.network.interceptors.AuthTokenInterceptor
import com.hc360.persistence.Hc360Database
import com.hc360.persistence.LocalCache
import com.hc360.repository.AuthRepository
import com.hc360.repository.GoalRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.di.AppLogout
import com.hc360.stubserver.StubServer
import com.squareup.moshi.Moshi
import database.DatabaseConverters
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import network.NetworkMonitor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import reporting.ErrorReporter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's Retrofit stack, put together from the same classes and in the same order as app/di
 * (AppSingletonComponent.provideOkHttpClient and SingletonProvider), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    private val server = StubServer()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val cache = LocalCache(
        PreferenceDataStoreFactory.create { File(context.filesDir, "test.preferences_pb") },
        Room.inMemoryDatabaseBuilder(context, Hc360Database::class.java).addTypeConverter(DatabaseConverters()).build(),
    )
    private val logger = ErrorReporter(BuildType.RELEASE)
    private val logout = AppLogout(logger, cache, AppRestarter(context))
    private val moshi = Moshi.Builder().add(UUIDAdapter).add(BigDecimalAdapter).add(ExtraAdapter).build()
    private val base: Retrofit
    private val retrofit: Retrofit

    init {
        // The device is online: its active network offers the internet.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        runBlocking { cache.setApiUrl(server.start()) }
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkMonitorInterceptor(NetworkMonitor(context)))
            .addInterceptor(ErrorResponseInterceptor())
            .addInterceptor(AuthTokenInterceptor(cache, logger, logout))
            .addInterceptor(BaseUrlInterceptor(ApiEndpoint(BuildType.RELEASE, cache).baseUrl))
            .build()
        base = Retrofit.Builder().baseUrl(ApiEndpoint(BuildType.RELEASE, cache).baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val authenticator = AppAuthenticator(base.create(AuthApi::class.java), cache, logger, logout)
        retrofit = base.newBuilder().client(client.newBuilder().authenticator(authenticator).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    private val auth = AuthRepository(retrofit.create(ProfileApi::class.java), base.create(AuthApi::class.java), cache)
    private val profiles = ProfileRepository(retrofit.create(ProfileApi::class.java), base.create(AuthApi::class.java), cache, logout)

    @After
    fun stop() = server.close()

    private fun register(username: String, password: String) = runBlocking {
        auth.registerUser(UserDetailsEditable(username, password, password, "Ann", "Lee", null, null, email = "ann@example.org",
            emailConfirmationStatus = null, gender = Gender.FEMALE, phoneNumber = null, isPhoneNumberVerified = null, address1 = null,
            address2 = null, city = null, state = null, postcode = null, motivation = null, feet = null, inches = null,
            weight = null, policyAccepted = true, interests = null, id = null, companyCode = null, uniqueId = null,
            location = null, height = null, birthday = 0L, status = null, isEnabled = null, role = null))
    }

    @Test
    fun loginStoresTheTokenThatTheNextCallCarries() = runBlocking {
        register("ann", "secret1")
        assertEquals(LoginDone, auth.login(LoginCredentials("ann", "secret1")))
        assertNotNull(cache.getSessionToken())
        assertEquals("ann", profiles.getMe(true).username)
    }

    @Test
    fun anExpiredSessionIsRenewedWithTheRefreshTokenAndTheCallRetried() = runBlocking {
        register("bob", "secret2")
        auth.login(LoginCredentials("bob", "secret2"))
        val old = cache.getSessionToken()
        server.state.logout(old)
        assertEquals("bob", profiles.getMe(true).username)
        assertNotEquals(old, cache.getSessionToken())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheAppsException() {
        register("cy", "secret3")
        assertThrows(WrongCredentialsException::class.java) { runBlocking { auth.login(LoginCredentials("cy", "nope")) } }
    }

    @Test
    fun aRepositoryMapsAPageToEntities() = runBlocking {
        register("dee", "secret4")
        auth.login(LoginCredentials("dee", "secret4"))
        val goals = GoalRepository(retrofit.create(GoalApi::class.java))
        goals.createGoal(GoalCreate(Date(), TaskType.YOGA_TIME, Frequency.ONCE, 30, Status.ACTIVE))
        goals.createGoal(GoalCreate(Date(), TaskType.WATER_DRINKING_VOLUME, Frequency.ONCE, 8, Status.ACTIVE))
        val page = goals.getGoals(limit = 1)
        assertEquals(2, page.total)
        val goal = page.items.single() as Goal
        assertEquals(TaskType.WATER_DRINKING_VOLUME to 8, goal.task.type to goal.task.goal)
    }
}
