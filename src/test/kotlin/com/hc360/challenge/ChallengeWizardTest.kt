package com.hc360.challenge

import androidx.lifecycle.viewModelScope
import app.challenge.view.ChallengeButtons
import app.challenge.view.UpdateChallenge
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.CreateChallengeViewModel
import com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardViewModel
import com.hc360.challenge.ranking.LeaderboardRankingViewModel
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.LoginCredentials
import enrollment.ChallengeEnrollmentAction
import com.hc360.entities.Challenge
import com.hc360.entities.Friend
import app.challenge.view.UpdateSelectedFriends
import com.hc360.entities.ChallengeType
import com.hc360.entities.TaskType
import com.hc360.repository.ChallengeRepository
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.FriendRepository
import com.hc360.testing.StubBackend
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The create-challenge wizard through its view model against the stand-in server (its pages through the started app are still to come). */
@RunWith(RobolectricTestRunner::class)
class ChallengeWizardTest {
    private val backend = StubBackend().apply { register("bob", "secret1"); signIn("ann") }
    private val challenges = ChallengeRepository(backend.context, backend.api(), backend.profiles)

    @After
    fun stop() = backend.close()

    @Test
    fun aLeaderboardWithANameIsCreatedAndListedWhileAnEmptyNameKeepsNextOff() {
        val vm = CreateChallengeViewModel(challenges, ContentCategoryRepository(backend.base.create(app.api.ContentCategoryApi::class.java)),
            FriendRepository(backend.api()), backend.logger)
        val events = mutableListOf<ScheduleEvent>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        backend.await { !vm.viewState.value.isLoading }
        val state = vm.viewState.value.challenge
        val general = state.copy(name = "", description = "Walk more", durationDays = 7,
            categories = state.categories.mapIndexed { i, c -> if (i == 0) c.copy(selected = true) else c })
        vm.onUserInteract(UpdateChallenge(CreateChallengeScreen.GENERAL, null, general))
        assertFalse(vm.viewState.value.nextPageEnabled)
        vm.onUserInteract(UpdateChallenge(CreateChallengeScreen.GENERAL, null, general.copy(name = "Step up")))
        assertTrue(vm.viewState.value.nextPageEnabled)
        vm.onUserInteract(UpdateChallenge(CreateChallengeScreen.LEADERBOARD_GENERAL, ChallengeType.LEADERBOARD,
            vm.viewState.value.challenge.copy(taskType = TaskType.STEPS)))
        assertTrue(vm.viewState.value.nextPageEnabled)
        // Bob, picked on the wizard's friends page, gets the new challenge's invite.
        val bob = runBlocking { vm.fetchFriends(0, "bob") }.items.map { it as Friend }
        vm.onUserInteract(UpdateSelectedFriends(bob))
        vm.onUserInteract(ChallengeButtons.Submit)
        backend.await { events.isNotEmpty() }
        assertEquals(ChannelSignal, events.single())
        // It starts tomorrow (the wizard's default): joined by its author, not active yet.
        val mine = runBlocking { challenges.getAllChallenges(0, ChallengeStatus.JOINED) }.items.map { (it as Challenge).name }
        assertTrue("Step up" in mine)
        val id = backend.server.state.list("challenges").first { it["name"] == "Step up" }["id"]
        assertEquals(bob.map { it.id.toString() }, backend.server.state.list("challenge/$id/invites").map { it["id"] })
    }
}
