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

/** The create-challenge wizard and the challenge lists, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChallengeJobsTest {
    private val backend = StubBackend().apply { signIn("ann") }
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
        vm.onUserInteract(ChallengeButtons.Submit)
        backend.await { events.isNotEmpty() }
        assertEquals(ChannelSignal, events.single())
        // It starts tomorrow (the wizard's default): joined by its author, not active yet.
        val mine = runBlocking { challenges.getAllChallenges(0, ChallengeStatus.JOINED) }.items.map { (it as Challenge).name }
        assertTrue("Step up" in mine)
    }

    private fun aLeaderboard() = runBlocking { challenges.getChallenges() }.items
        .map { it as Challenge }.first { it.type == ChallengeType.LEADERBOARD }.id

    @Test
    fun joiningAndLeavingChangeTheParticipantsAndTheRankingPagesInOrder() {
        val id = aLeaderboard()
        backend.signIn("bob")
        runBlocking { challenges.join(id) }
        runBlocking { backend.auth.login(LoginCredentials("ann", "secret1")) }
        val vm = ChallengeLeaderboardViewModel(challenges, backend.logger, id, ChallengeModalDialog.NONE)
        backend.await { !vm.viewState.value.isLoading }
        val before = vm.viewState.value.participantsCount
        vm.onUserInteract(ChallengeEnrollmentAction.JOIN)
        // Joined once started, the challenge is active: its ranking shows instead of its participants.
        backend.await { vm.viewState.value.positionsCount == before + 1 }
        val ranking = LeaderboardRankingViewModel(challenges, backend.logger, id)
        val shown = backend.present(ranking.pagingData, ranking.viewModelScope)
        backend.await { shown().size == before + 1 }
        assertEquals(shown().map { (it as LeaderboardPosition).position }.sorted(), shown().map { (it as LeaderboardPosition).position })
        vm.onUserInteract(ChallengeEnrollmentAction.QUIT)
        backend.await { vm.viewState.value.challenge?.status == ChallengeStatus.AVAILABLE }
        vm.loadOrReload()
        backend.await { vm.viewState.value.participantsCount == before }
    }
}
