/*
 * Drives the quiz, program detail and activities view models against a stub backend that is signed
 * in before any repository is built, and checks the results they expose. A quiz answered with each
 * question's first option navigates to the passed screen, and one answered with the second option
 * navigates to the not-passed screen. Completing the first activity marks the first gatekeeper
 * item completed and adds 50 to the reward cap's current amount, out of 500. Each check builds a
 * new view model, so it reads the server's state after the previous step; the backend is closed
 * after every test.
 */
package com.hc360.pathway

import androidx.lifecycle.viewModelScope
import com.hc360.entities.PathwayDetails
import app.account.Activity2
import com.hc360.myprogram.activities.ActivitiesViewModel
import com.hc360.myprogram.overview.MyProgramDetailViewModel
import com.hc360.pathway.quiz.QuizViewModel
import com.hc360.repository.ActivityRepository
import com.hc360.repository.ProgramRepository
import com.hc360.repository.RewardRepository
import org.junit.Assert.assertEquals
import com.hc360.repository.PathwayRepository
import com.hc360.testing.StubBackend
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quiz.navigation.ActionNotPassedQuizFragment
import quiz.navigation.ActionPassedFragment
import quiz.navigation.Navigate
import quizinteraction.OptionSelected
import quizinteraction.QuizAction

/** The program's pathways and their quizzes, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProgramJobsTest {
    private val backend = StubBackend().apply { signIn("ann") }
    private val pathways = PathwayRepository(backend.api())

    @After
    fun stop() = backend.close()

    /**
     * Lists the pathways, then loads the details of the first one; the list must be non-empty and
     * its first item must be a PathwayDetails, or the call throws.
     */
    private fun firstPathway(): PathwayDetails = runBlocking {
        pathways.getMyPathway((pathways.getPathways().items.first() as PathwayDetails).id)
    }

    /** Answers every question with its option at [pick] and finishes; gives where the quiz goes next. */
    private fun takeQuiz(pick: Int): Navigate {
        val vm = QuizViewModel(pathways, backend.logger, firstPathway())
        val events = mutableListOf<Navigate>()
        // The collector starts before any interaction, so the navigation that Finish triggers is
        // recorded.
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        backend.await { !vm.viewState.value.isLoading }
        // Questions exist only once loading ends; a question with no option at [pick] throws
        // IndexOutOfBoundsException.
        for (question in vm.viewState.value.questions) vm.handleInteraction(OptionSelected(question.id, question.options[pick]))
        // Finish is sent only after every selection is reflected in the state.
        backend.await { vm.viewState.value.questions.all { it.answered } }
        vm.handleInteraction(QuizAction.Finish)
        backend.await { events.isNotEmpty() }
        // single() also fails the test if Finish produced more than one navigation.
        return events.single()
    }

    @Test
    fun aQuizWithTheRightAnswersPasses() {
        assertTrue(takeQuiz(pick = 0).navDirections is ActionPassedFragment)
    }

    @Test
    fun aQuizWithWrongAnswersDoesNotPass() {
        assertTrue(takeQuiz(pick = 1).navDirections is ActionNotPassedQuizFragment)
    }

    /**
     * A new view model on each call re-reads the program; it waits until the program is non-null,
     * and a null item list becomes empty.
     */
    private fun gatekeepers() = MyProgramDetailViewModel(ProgramRepository(backend.api(), backend.api()), RewardRepository(backend.api()),
        backend.logger).let { vm ->
        backend.await { !vm.viewState.value.isLoading && vm.viewState.value.program != null }
        vm.viewState.value.program!!.gateKeeperItems.orEmpty()
    }

    @Test
    fun theProgramShowsItsGatekeeperItemsAndACompletedOneIsNoLongerPending() {
        val activities = ActivityRepository(backend.api())
        val first = runBlocking { activities.getActivities() }.items.first() as Activity2
        // Before anything is completed, both gatekeeper items are pending.
        assertEquals(listOf(true, true), gatekeepers().map { it.isPending })
        runBlocking { activities.markAsDone(first, first.task, first.reward) }
        val items = gatekeepers()
        // After completion, the first item is the completed activity, and the second stays
        // incomplete.
        assertEquals(first.name, items.first().name)
        assertEquals(listOf(true, false), items.map { it.isCompleted })
    }

    @Test
    fun theActivitiesPageShowsThePointCapAndWhatACompletedActivityEarnedOfIt() {
        val activities = ActivityRepository(backend.api())
        // Rebuilt on each call so the cap reflects the latest completions; !! fails if the state
        // has no cap.
        fun cap() = ActivitiesViewModel(activities, ProgramRepository(backend.api(), backend.api()), backend.logger).let { vm ->
            backend.await { !vm.viewState.value.isLoading }
            vm.viewState.value.activityRewardCap!!
        }
        assertEquals(0 to 500, cap().let { it.currentAmount to it.maxAmount })
        val first = runBlocking { activities.getActivities() }.items.first() as Activity2
        runBlocking { activities.markAsDone(first, first.task, first.reward) }
        // One completed activity raises the current amount from 0 to 50, while the maximum stays
        // 500.
        assertEquals(50 to 500, cap().let { it.currentAmount to it.maxAmount })
    }

}
