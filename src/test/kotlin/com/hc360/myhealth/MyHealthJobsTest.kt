package com.hc360.myhealth

import androidx.lifecycle.viewModelScope
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import app.schedule.state.SimpleAction
import app.schedule.state.UpdateCity
import app.schedule.state.UpdateDay
import app.schedule.state.UpdateHour
import app.schedule.state.UpdateLocation
import app.schedule.state.UpdateMonth
import app.schedule.state.UpdatePhone
import app.schedule.state.UpdateState
import com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaViewModel
import app.nicotine.NicotineFormSimpleEvent
import app.nicotine.ToggleQuestionEvent
import com.hc360.myhealth.fax.FaxFormScreen
import com.hc360.myhealth.hra.initial.quiz.EldaRioAssessmentQuizViewModel
import hra.quiz.NavigationActions
import hra.quiz.UpdateSelectionQuestion
import com.hc360.myhealth.nicotine.NicotineFormViewModel
import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.hc360.myhealth.fax.FaxFormViewModel
import com.hc360.repository.HealthContentRepository
import com.hc360.testing.StubBackend
import fax.form.FaxFormAction
import fax.form.FaxFormUpdate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nicotine attestation's sending, through its view model against the stand-in server (the app-level test stops at its contact page). */
@RunWith(RobolectricTestRunner::class)
class MyHealthJobsTest {
    private val backend = StubBackend().apply { signIn("ann") }
    private val health = HealthContentRepository(backend.api(), backend.logger)

    @After
    fun stop() = backend.close()

    @Test
    fun theNicotineAttestationSendsTheChosenAnswer() {
        val vm = NicotineFormViewModel(health, backend.logger)
        val events = mutableListOf<ScheduleEvent>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        backend.await { vm.viewState.value.confirmationAnswers.size > 1 }
        val chosen = vm.viewState.value.confirmationAnswers[1].id
        vm.onUserInteract(ToggleQuestionEvent(chosen))
        assertEquals(listOf(false, true), vm.viewState.value.confirmationAnswers.take(2).map { it.isSelected })
        vm.onUserInteract(NicotineFormSimpleEvent.secondary)
        backend.await { events.isNotEmpty() }
        assertTrue(backend.server.state.singles.getValue("ann/nicotine-sent").values.any { (it as? Number)?.toInt() == chosen })
    }

}
