/*
 * Checks rules of the test server through the app's repositories, with each test signing in its
 * own user on a new StubBackend that is closed afterwards. Some tests change the server's state
 * directly, such as challenge dates, notification history, a profile or a program flag. They then
 * check what the repositories return. The cases are challenge status lists, goal progress from
 * tracking, honor-system points, friend requests, unread notifications and the physician form.
 */
package com.hc360.network

import app.account.Activity2
import app.account.GoalCreate
import app.account.HonourProofInput
import app.account.RewardTransaction
import app.account.TrackingEvent
import app.api.GoalApi
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.Friend
import com.hc360.entities.Frequency
import com.hc360.entities.Goal
import com.hc360.entities.LoginCredentials
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import com.hc360.openapi.data.FirebasePushTargetDTO
import com.hc360.repository.ActivityRepository
import com.hc360.repository.ChallengeRepository
import com.hc360.repository.FriendRepository
import com.hc360.repository.GoalRepository
import com.hc360.repository.NotificationRepository
import com.hc360.repository.RewardRepository
import com.hc360.repository.TrackerRepository
import com.hc360.stubserver.Samples
import com.hc360.testing.StubBackend
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in server's rules that the jobs' lists rest on, through the app's repositories: a challenge's status by
 * its time and who joined, goals finished by tracking, points for a completed activity, a friendship on both sides, the
 * unread notifications.
 */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    /**
     * Gives an ISO-8601 instant that many days from now, or before now for a negative count.
     */
    private fun inDays(days: Long) = Instant.now().plus(Duration.ofDays(days)).toString()

    @Test
    fun eachChallengeListHoldsTheChallengesOfItsStatus() = runBlocking {
        backend.signIn("ann")
        val repository = ChallengeRepository(backend.context, backend.api(), backend.profiles)
        fun list(status: ChallengeStatus) = runBlocking { repository.getAllChallenges(0, status) }.items.map { (it as Challenge).name }
        list(ChallengeStatus.AVAILABLE)
        // Challenges are looked up by name, so each name's stored map can have its dates set.
        val stored = backend.server.state.list("challenges").associateBy { it["name"] }
        // Step challenge 1 starts tomorrow, 2 ended yesterday, 3 ended ten days ago; the user joins them and City race 1.
        stored.getValue("Step challenge 1")["startDate"] = inDays(1)
        stored.getValue("Step challenge 2").putAll(mapOf("startDate" to inDays(-8), "endDate" to inDays(-1)))
        stored.getValue("Step challenge 3").putAll(mapOf("startDate" to inDays(-30), "endDate" to inDays(-10)))
        for (name in listOf("Step challenge 1", "Step challenge 2", "Step challenge 3", "City race 1")) {
            repository.join(UUID.fromString(stored.getValue(name)["id"].toString()))
        }
        // City race 1 is joined and running, so it is ACTIVE. Step challenge 1 is joined but
        // starts tomorrow, so it is JOINED. City race 2 was not joined, so it is AVAILABLE.
        assertEquals(listOf("City race 1"), list(ChallengeStatus.ACTIVE))
        assertEquals(listOf("Step challenge 1"), list(ChallengeStatus.JOINED))
        assertEquals(listOf("City race 2"), list(ChallengeStatus.AVAILABLE))
        // An end of yesterday gives GRACE_PERIOD, and an end ten days ago gives FINISHED.
        assertEquals(listOf("Step challenge 2"), list(ChallengeStatus.GRACE_PERIOD))
        assertEquals(listOf("Step challenge 3"), list(ChallengeStatus.FINISHED))
    }

    @Test
    fun trackingAdvancesTheGoalsOfItsTypeUntilTheyAreFinished() = runBlocking {
        backend.signIn("bob")
        // The goal API is made from the backend's Retrofit instance, not taken from backend.api().
        val goals = GoalRepository(backend.retrofit.create(GoalApi::class.java))
        val tomorrow = Date(System.currentTimeMillis() + 86_400_000L)
        goals.createGoal(GoalCreate(tomorrow, TaskType.YOGA_TIME, Frequency.ONCE, 30, Status.ACTIVE))
        goals.createGoal(GoalCreate(tomorrow, TaskType.WATER_DRINKING_VOLUME, Frequency.ONCE, 8, Status.ACTIVE))
        val tracker = TrackerRepository(backend.api())
        tracker.track(listOf(TrackingEvent(Date(), TaskType.YOGA_TIME, 20), TrackingEvent(Date(), TaskType.WATER_DRINKING_VOLUME, 2)))
        // Maps each listed goal's task type to its progress, for the given finished and active
        // filters.
        fun shown(finished: Boolean?, active: Boolean?) = runBlocking { goals.getGoals(isFinished = finished, isActive = active) }
            .items.map { it as Goal }.associate { it.task.type to it.progress }
        // 20 of 30 yoga is 66.7%, checked as 66, and 2 of 8 water is 25%.
        assertEquals(mapOf(TaskType.YOGA_TIME to 66, TaskType.WATER_DRINKING_VOLUME to 25), shown(null, true))
        // 20 + 15 = 35 reaches the target of 30. Yoga then leaves the active list and shows
        // finished at 100, not 116.
        tracker.track(listOf(TrackingEvent(Date(), TaskType.YOGA_TIME, 15)))
        assertEquals(mapOf(TaskType.WATER_DRINKING_VOLUME to 25), shown(null, true))
        assertEquals(mapOf(TaskType.YOGA_TIME to 100), shown(true, null))
    }

    @Test
    fun anActivityCompletedOnTheHonorSystemEarnsItsPointsOnce() = runBlocking {
        backend.signIn("dee")
        val activities = ActivityRepository(backend.api())
        val rewards = RewardRepository(backend.api())
        val activity = activities.getActivities().items.first() as Activity2
        // The same activity is completed twice, yet the points and history count it once.
        repeat(2) { activities.uploadActivityCompletionHonor(activity.id, HonourProofInput(1)) }
        // The single completion is worth 50 points, with one history entry named after the
        // activity.
        assertEquals(50, rewards.getRewardTracker(true).currentProgramPointsInfo.earnedPoints)
        assertEquals(listOf(activity.name), rewards.getRewardHistoryPaginated(20, 0).items.map { (it as RewardTransaction).displayText })
    }

    @Test
    fun anAcceptedRequestMakesFriendsOnBothSides() = runBlocking {
        // ann is registered with a password so the test can later switch to her.
        backend.register("ann", "secret1")
        backend.signIn("bob")
        val friends = FriendRepository(backend.api())
        // single fails unless exactly one candidate named ann is offered to bob.
        friends.inviteFriends(listOf(friends.getFriendsToInvite(0, 20, "").items.map { it as Friend }.single { it.userName == "ann" }))
        // The same FriendRepository is used after the login switches to ann.
        backend.auth.login(LoginCredentials("ann", "secret1"))
        // ann acts on the one request she received, and afterwards both sides list each other as
        // friends.
        friends.blockFriend((friends.getFriendRequestsReceived(0, 20, "").items.single() as Friend).id)
        assertEquals(listOf("bob"), friends.getMyFriends(0).items.map { (it as Friend).userName })
        backend.auth.login(LoginCredentials("bob", "secret1"))
        // Once answered, the request is no longer among bob's sent requests.
        assertEquals(0, friends.getFriendRequestsSent(0, 20).total)
        assertEquals(listOf("ann"), friends.getMyFriends(0).items.map { (it as Friend).userName })
    }

    @Test
    fun theUnreadCountIsOfTheNotificationsNotReadYet() = runBlocking {
        backend.signIn("cy")
        val history = backend.server.state.list("cy/me/notification/history")
        // Adds three notifications, two of them unread, so the summary should count 2.
        for (read in listOf(false, true, false)) {
            history += mutableMapOf("id" to UUID.randomUUID().toString(), "createdAt" to Samples.now(), "updatedAt" to Samples.now(),
                "isRead" to read, "target" to Samples.enumValue(FirebasePushTargetDTO.values().first()), "title" to "Walk today")
        }
        val notifications = NotificationRepository(backend.api(), backend.moshi)
        assertEquals(2, notifications.getNotificationsSummary().unreadCount)
        // Marking all the listed ids read brings the count to 0.
        notifications.markAllNotificationsRead(history.map { it["id"].toString() })
        assertEquals(0, notifications.getNotificationsSummary().unreadCount)
    }

    @Test
    fun thePhysicianFormIsABlankOneOfTheUserWhereTheProgramIncludesIt() = runBlocking {
        backend.signIn("eve")
        // The profile names are set on the server so the form can be checked for them.
        backend.server.state.users.getValue("eve").profile.putAll(mapOf("firstName" to "Eve", "lastName" to "Poe"))
        val health = com.hc360.repository.HealthContentRepository(backend.api(), backend.logger)
        val form = health.getMibeVel()!!
        assertEquals(listOf("Eve", "Poe", com.hc360.entities.MibeVelStatus.AVAILABLE), listOf(form.firstName, form.lastName, form.status))
        // ISO_8859_1 maps every byte to a character, so the PDF bytes decode without failure, and
        // "(Eve Poe)" is found as a string in them.
        org.junit.Assert.assertTrue(health.downloadMibeVel().readText(Charsets.ISO_8859_1).contains("(Eve Poe)"))
        // Turning the program's PHYSICIAN_FORM flag off makes getMibeVel return null.
        com.hc360.stubserver.HealthHandlers.program(backend.server, "eve")[com.hc360.stubserver.HealthHandlers.PHYSICIAN_FORM] = false
        assertEquals(null, health.getMibeVel())
    }
}
