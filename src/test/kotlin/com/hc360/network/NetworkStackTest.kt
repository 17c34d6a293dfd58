/*
 * Runs each test against a fresh StubBackend. The test registers a user on the backend's server
 * and then drives the auth, profile and goal clients that the backend builds on its Retrofit
 * instance. It checks the answers, and also what the cache holds afterwards, because the cache is
 * where login writes the session token that later calls read. The renewal test changes server
 * state directly with logout, so the client side only finds out on its next call.
 */
package com.hc360.network

import app.account.GoalCreate
import app.account.LoginDone
import app.api.GoalApi
import com.hc360.core.exceptions.WrongCredentialsException
import com.hc360.entities.Frequency
import com.hc360.entities.Goal
import com.hc360.entities.LoginCredentials
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import com.hc360.repository.GoalRepository
import com.hc360.testing.StubBackend
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's Retrofit stack (StubBackend puts it together as app/di does) against the stand-in server:
 * tokens, their renewal, the app's exceptions and the mapping of a page.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    /**
     * Every field below comes from this one backend, so the cache the test reads is the same one
     * the clients write and read.
     */
    private val backend = StubBackend()
    private val server = backend.server
    private val cache = backend.cache
    private val auth = backend.auth
    private val profiles = backend.profiles
    private val retrofit = backend.retrofit

    private fun register(username: String, password: String) = backend.register(username, password)

    /**
     * Closes the backend after every test, so no server or state carries over into the next test.
     */
    @After
    fun stop() = backend.close()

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
        // The server drops the session while the cache still holds it, so the next call goes out
        // with a token the server no longer accepts.
        server.state.logout(old)
        assertEquals("bob", profiles.getMe(true).username)
        // A different cached token shows the renewal wrote its new session back into the cache.
        assertNotEquals(old, cache.getSessionToken())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheAppsException() {
        register("cy", "secret3")
        // runBlocking sits inside the lambda so that the exception thrown by the suspending login
        // reaches assertThrows.
        assertThrows(WrongCredentialsException::class.java) { runBlocking { auth.login(LoginCredentials("cy", "nope")) } }
    }

    @Test
    fun aRepositoryMapsAPageToEntities() = runBlocking {
        register("dee", "secret4")
        auth.login(LoginCredentials("dee", "secret4"))
        val goals = GoalRepository(retrofit.create(GoalApi::class.java))
        goals.createGoal(GoalCreate(Date(), TaskType.YOGA_TIME, Frequency.ONCE, 30, Status.ACTIVE))
        goals.createGoal(GoalCreate(Date(), TaskType.WATER_DRINKING_VOLUME, Frequency.ONCE, 8, Status.ACTIVE))
        // Two goals exist but the limit is 1. The total still counts 2, while the items hold one,
        // which the test expects to be the later water goal.
        val page = goals.getGoals(limit = 1)
        assertEquals(2, page.total)
        val goal = page.items.single() as Goal
        assertEquals(TaskType.WATER_DRINKING_VOLUME to 8, goal.task.type to goal.task.goal)
    }
}
