package com.hc360.challenge

import androidx.lifecycle.viewModelScope
import app.challenge.view.ChallengeButtons
import app.challenge.view.UpdateChallenge
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.CreateChallengeViewModel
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
        val mine = runBlocking { challenges.getChallenges(isMine = true) }.items.map { (it as Challenge).name }
        assertTrue("Step up" in mine)
    }
}
