package com.hc360.myhealth

import com.hc360.myhealth.fax.FaxFormScreen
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
}
