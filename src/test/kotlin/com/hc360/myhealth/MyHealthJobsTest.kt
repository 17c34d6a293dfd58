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

/** The health program's forms, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyHealthJobsTest {
    private val backend = StubBackend().apply { signIn("ann") }
    private val health = HealthContentRepository(backend.api(), backend.logger)

    @After
    fun stop() = backend.close()

    @Test
    fun aResultIsFaxedOnceThePhysicianPageIsValid() {
        val vm = FaxFormViewModel(health, backend.logger, 7)
        backend.await { !vm.viewState.value.isLoading }
        val form = vm.viewState.value.faxForm!!
        fun physicianPage(fax: String, name: String) = FaxFormUpdate(FaxFormScreen.PHYSICIAN_INFO, vm.viewState.value.copy(
            faxForm = form.copy(physicianName = name, physicianClinic = "Clinic", physicianFax = fax, physicianPhone = "", isConsentGiven = true)))
        vm.onUserInteract(physicianPage(fax = "abc", name = "Dr Lee"))
        assertFalse(vm.viewState.value.isNextPageEnabled)
        vm.onUserInteract(physicianPage(fax = "2125550100", name = ""))
        assertFalse(vm.viewState.value.isNextPageEnabled)
        vm.onUserInteract(physicianPage(fax = "2125550100", name = "Dr Lee"))
        assertTrue(vm.viewState.value.isNextPageEnabled)
        vm.onUserInteract(FaxFormAction.SUBMIT)
        backend.await { !vm.viewState.value.isLoading }
        val sent = runBlocking { health.getFaxForm(7) }
        assertEquals("Dr Lee" to "2125550100", sent.physicianName to sent.physicianFax)
        assertTrue(sent.isDelivered)
    }

    @Test
    fun aScreeningIsBookedAtAPlaceDayAndSlotAndCancellingFreesIt() {
        val vm = ScheduleBeldaZaViewModel(health, backend.profiles, backend.logger)
        val events = mutableListOf<ScheduleEvent>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        backend.await { !vm.viewState.value.isLoading }
        vm.onEvent(UpdatePhone("2125550100"))
        assertTrue(vm.viewState.value.pageComplete)
        val state = vm.viewState.value.availableLocations.first()
        vm.onEvent(UpdateState(state))
        vm.onEvent(UpdateCity(state.cities.first()))
        vm.onEvent(UpdateLocation(state.cities.first().locations.first()))
        backend.await { vm.viewState.value.pageComplete }
        vm.onEvent(UpdateMonth(vm.viewState.value.availableMonths.first()))
        vm.onEvent(UpdateDay(vm.viewState.value.availableDays.first()))
        backend.await { !vm.viewState.value.isProcessing }
        assertFalse(vm.viewState.value.pageComplete)
        vm.onEvent(UpdateHour(vm.viewState.value.availableSlots.first()))
        assertTrue(vm.viewState.value.pageComplete)
        vm.onEvent(SimpleAction.Schedule)
        backend.await { events.isNotEmpty() }
        assertEquals(ChannelSignal, events.single())
        assertNotNull(runBlocking { health.getScheduleBeldaZaAppointment() })
        val score = MyHealthCheckScoreViewModel(health, backend.profiles, backend.logger).apply { loadOrReload() }
        backend.await { score.viewState.value.beldaZaViewState.beldaZaAppointment != null || score.viewState.value.error != null }
        assertNull(score.viewState.value.error?.stackTraceToString()?.take(1200))
        score.cancelAppointment()
        backend.await { !score.viewState.value.isLoadingCancelAppointment && score.viewState.value.beldaZaViewState.beldaZaAppointment == null }
        assertNull(runBlocking { health.getScheduleBeldaZaAppointment() })
    }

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

    @Test
    fun theQuestionnaireWaitsForARequiredAnswerAndSendsIt() {
        val surveyId = runBlocking { health.getEldaRioAssessmentSummary() }.id!!
        val vm = EldaRioAssessmentQuizViewModel(surveyId, health, backend.logger)
        backend.await { vm.viewState.value.survey != null }
        val first = vm.viewState.value.survey!!.questions.first()
        assertFalse(vm.viewState.value.isNextButtonEnabled)
        vm.onUserInteract(UpdateSelectionQuestion(first.id, first.type, first.selections[1], null))
        assertTrue(vm.viewState.value.isNextButtonEnabled)
        vm.onUserInteract(NavigationActions.Continue)
        val questions = { (backend.server.state.singles.getValue("ann/hra/$surveyId")["questions"] as List<*>).map { it as Map<*, *> } }
        backend.await { questions().first()["answers"] != emptyList<String>() }
        assertEquals(listOf(first.selections[1].value), questions().first()["answers"])
    }
}
