/*
 * Builds the app's network and persistence objects for view-model tests without the Hilt
 * component: a StubServer, an in-memory Room database, a LocalCache whose API URL points at the
 * server, and two Retrofit instances sharing one OkHttp interceptor chain. Order matters: the
 * device is marked online and the URL is cached before ApiEndpoint reads its base URL. signIn
 * registers and logs in through AuthRepository, so later calls carry the token. present and await
 * drive paging flows and the main looper, and close releases the server and the database.
 * setOnline and runMainLooperUntil are top-level, so AppHost uses them too.
 */
package com.hc360.testing

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import adapters.ExtraAdapter
import app.api.AuthApi
import app.api.ProfileApi
import app.events.AppRestarter
import app.network2.BaseUrlInterceptor
import app.network2.ErrorResponseInterceptor
import app.network2.NetworkMonitorInterceptor
import com.hc360.entities.Gender
import com.hc360.entities.LoginCredentials
import com.hc360.entities.UserDetailsEditable
import com.hc360.logger.BuildType
import com.hc360.network.ApiEndpoint
import com.hc360.network.AppAuthenticator
import com.hc360.network.adapters.BigDecimalAdapter
import com.hc360.network.adapters.UUIDAdapter
import com.hc360.network.interceptors.AuthTokenInterceptor
import com.hc360.persistence.Hc360Database
import com.hc360.persistence.LocalCache
import com.hc360.repository.AuthRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.di.AppLogout
import com.hc360.stubserver.StubServer
import com.squareup.moshi.Moshi
import database.DatabaseConverters
import java.io.Closeable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.NetworkMonitor
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import reporting.ErrorReporter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's data stack put together from the same classes and in the same order as app/di
 * (AppSingletonComponent.provideOkHttpClient and SingletonProvider), pointed at the stand-in server
 * through LocalCache's API URL override. View models under test get their repositories from here.
 */
class StubBackend : Closeable {
    val server = StubServer()
    val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so each backend starts empty; allowMainThreadQueries keeps Room from throwing
     * when queries run on the main looper that the tests drive.
     */
    val database: Hc360Database = Room.inMemoryDatabaseBuilder(context, Hc360Database::class.java)
        .addTypeConverter(DatabaseConverters()).allowMainThreadQueries().build()
    val cache = LocalCache(PreferenceDataStoreFactory.create { File(context.filesDir, "test.preferences_pb") }, database)
    val logger = ErrorReporter(BuildType.RELEASE)
    val logout = AppLogout(logger, cache, AppRestarter(context))
    /**
     * UUID, BigDecimal and ExtraAdapter are registered, so responses decode into the DTO field
     * types.
     */
    val moshi: Moshi = Moshi.Builder().add(UUIDAdapter).add(BigDecimalAdapter).add(ExtraAdapter).build()
    /** The Retrofit without authenticator (AuthApi, ContentCategoryApi) and the one most APIs use. */
    val base: Retrofit
    /**
     * Same base URL and interceptors as base, plus the AppAuthenticator.
     */
    val retrofit: Retrofit

    init {
        // Online before any request passes through NetworkMonitorInterceptor.
        setOnline(context)
        // The server URL must be in the cache before ApiEndpoint reads baseUrl below; otherwise
        // the clients would be built against whatever URL the cache held before.
        runBlocking { cache.setApiUrl(server.start()) }
        // OkHttp runs the interceptors in the order they are added.
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkMonitorInterceptor(NetworkMonitor(context)))
            .addInterceptor(ErrorResponseInterceptor())
            .addInterceptor(AuthTokenInterceptor(cache, logger, logout))
            .addInterceptor(BaseUrlInterceptor(ApiEndpoint(BuildType.RELEASE, cache).baseUrl))
            .build()
        base = Retrofit.Builder().baseUrl(ApiEndpoint(BuildType.RELEASE, cache).baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        // The authenticator gets its AuthApi from base, which has no authenticator, so its own
        // auth requests never go back through it.
        val authenticator = AppAuthenticator(base.create(AuthApi::class.java), cache, logger, logout)
        retrofit = base.newBuilder().client(client.newBuilder().authenticator(authenticator).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    /**
     * Reified T lets callers write api<ProfileApi>() or leave T to be inferred from the parameter
     * type, as ProfileRepository(api(), ...) does.
     */
    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * AuthApi comes from base, without the authenticator; every other API goes through retrofit.
     */
    val auth = AuthRepository(api<ProfileApi>(), base.create(AuthApi::class.java), cache)
    val profiles = ProfileRepository(api(), base.create(AuthApi::class.java), cache, logout)

    /**
     * runBlocking makes registration finish before the call returns.
     */
    fun register(username: String, password: String, email: String = "$username@example.org") = runBlocking {
        auth.registerUser(UserDetailsEditable(username, password, password, "Ann", "Lee", null, null, email = email,
            emailConfirmationStatus = null, gender = Gender.FEMALE, phoneNumber = null, isPhoneNumberVerified = null, address1 = null,
            address2 = null, city = null, state = null, postcode = null, motivation = null, feet = null, inches = null,
            weight = null, policyAccepted = true, interests = null, id = null, companyCode = null, uniqueId = null,
            location = null, height = null, birthday = 0L, status = null, isEnabled = null, role = null))
    }

    /** A registered user, logged in: the session token is in the cache. */
    fun signIn(username: String, password: String = "secret1") = runBlocking {
        // Registers first, so signIn works against a fresh server that has no users.
        register(username, password)
        auth.login(LoginCredentials(username, password))
    }

    /** [runMainLooperUntil] with the view model tests' timeout. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) = runMainLooperUntil(timeoutMs, "", done)

    /** Presents a paging flow as a screen's list does; the function gives the items shown. */
    fun <T : Any> present(flow: Flow<PagingData<T>>, scope: CoroutineScope): () -> List<T> {
        // Under Robolectric Dispatchers.Main is the main looper, so presenting only moves forward
        // while await runs that looper.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
            // No adapter is attached, so list events are ignored; only snapshot() is read.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        // collectLatest moves to each new PagingData as it is emitted; the job lives in the given
        // scope, so it ends when the view model's scope is cancelled.
        scope.launch { flow.collectLatest(presenter::collectFrom) }
        // The function takes a fresh snapshot on every call, so a wait loop sees pages as they
        // arrive.
        return { presenter.snapshot().items }
    }

    override fun close() {
        server.close()
        database.close()
    }
}

/** The device is online: its active network offers the internet. */
fun setOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    // Gives the active network a new capabilities object that holds only the internet capability.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

/**
 * Runs the main looper (where viewModelScope works) with its clock moving on, so that answers of the server and
 * delays come through, until [done] holds.
 */
fun runMainLooperUntil(timeoutMs: Long, what: String, done: () -> Boolean) {
    // The timeout counts wall-clock time, while each pass also moves the looper's own clock
    // forward.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // Throws IllegalStateException with "timed out" and the label; trim drops the trailing
        // space when the label is empty.
        check(System.currentTimeMillis() < end) { "timed out $what".trim() }
        // Moves the main looper's clock forward 100 ms and runs the tasks that fall due, so
        // delay() calls in view models elapse.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The short sleep gives background threads, such as OkHttp's, time to post their results
        // to the looper.
        Thread.sleep(5)
    }
}
