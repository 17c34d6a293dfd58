/*
 * Loads every section of the health check score screen as coroutines on the given scope. Loads
 * that depend on others start as soon as their input arrives: the past outcomes and past results
 * wait for the past periods, and the assessment survey waits for the summary. After all loads
 * finish, two resolvers derive the screening and assessment statuses, and flags are computed from
 * the nullable results. One assignment to _state then publishes everything with isLoading set to
 * false.
 */
package com.hc360.myhealth.myhealthcheckscore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mappers.toPhysicianFormState
import app.wellness.status.BeldaZaStatusResolver
import app.wellness.status.HraSummaryStatusResolver
import app.nav.args.TestKitViewState
import viewstate.BiometricOutcomesState

/**
 * Starts every section load of the health check score screen in parallel, waits for the results
 * and publishes the combined screen state.
 */
internal suspend fun MyHealthCheckScoreViewModel.loadOrReloadState(scope: CoroutineScope) {
    // Every independent load starts before the first await so they run at the same time. An
    // exception thrown by a load surfaces at its await and ends this function before any state is
    // published.
    val healthProgramDefer = scope.async { loadHealthProgram() }
    val myCareEnabledDefer = scope.async { isMyCareEnabled() }
    val mibeVelAvailableDefer = scope.async { isMibeVelAvailable() }
    val mibeVelDefer = scope.async { loadMibeVel() }
    val beldaZaAvailableDefer = scope.async { loadBeldaZaAvailable() }
    val beldaZaStatusDefer = scope.async { loadBeldaZaStatus() }
    val biometricSchedulerDefer = scope.async { loadBiometricScheduler() }
    val scheduleBeldaZaAppointmentDefer = scope.async { loadScheduledBeldaZaAppointment() }
    val currentBeldaZaResultsDefer = scope.async { loadCurrentBeldaZaResults() }
    val biometricOutcomesDefer = scope.async { loadBiometricOutcomes() }
    val testKitDefer = scope.async { loadTestKit() }
    val coachingDefer = scope.async { isCoachingEnabled() }
    val pastPeriodsDefer = scope.async { loadPastPeriods() }

    // The past periods are awaited early because the two past loads below need the list as their
    // input.
    val pastPeriods = pastPeriodsDefer.await()
    val currentBeldaZaResults = currentBeldaZaResultsDefer.await()

    // Past outcomes and results are only requested when there are earlier periods
    val pastBiometricOutcomesDefer = if (pastPeriods.isNotEmpty()) {
        scope.async { loadPastBiometricOutcomes(pastPeriods) }
    } else {
        null
    }
    // With no past periods both deferreds stay null, so pastResults, the past screening date and
    // the past outcomes all end up null.
    val pastBeldaZaResultsDefer = if (pastPeriods.isNotEmpty()) {
        scope.async { loadPastBeldaZaResults(pastPeriods) }
    } else {
        null
    }

    // The summary is awaited right away because isSurveyAvailable decides whether the survey load
    // starts at all. The loads started above keep running meanwhile.
    val eldaRioAssessmentSummaryDefer = scope.async { loadEldaRioAssessmentSummary() }
    val hraSummary = eldaRioAssessmentSummaryDefer.await()
    val eldaRioAssessmentSurveyDefer = if (hraSummary.isSurveyAvailable) {
        scope.async { loadEldaRioAssessmentSurvey(hraSummary) }
    } else {
        null
    }

    val healthProgram = healthProgramDefer.await()
    val myCareEnabled = myCareEnabledDefer.await()
    val beldaZaAvailable = beldaZaAvailableDefer.await()
    val beldaZaStatus = beldaZaStatusDefer.await()
    val mibeVel = mibeVelDefer.await()
    val scheduledAppointment = scheduleBeldaZaAppointmentDefer.await()
    val biometricOutcomes = biometricOutcomesDefer.await()
    val pastBiometricOutcomes = pastBiometricOutcomesDefer?.await()
    val testKit = testKitDefer.await()
    val biometricScheduler = biometricSchedulerDefer.await()

    // The resolver gets the scope and repository along with the loaded values. Its resolve() is
    // called only inside the state copy below.
    val beldaZaStatusResolver = BeldaZaStatusResolver(
        scope,
        beldaZaAvailable,
        beldaZaStatus,
        scheduledAppointment,
        mibeVel,
        healthProgram,
        beldaZaRepository
    )
    // This is null when the summary reported no survey, and the resolver accepts that null.
    val hraSurvey = eldaRioAssessmentSurveyDefer?.await()
    val hraSummaryStatusResolver = HraSummaryStatusResolver(hraSummary, hraSurvey, healthProgram)

    // Both the availability flag and a loaded value are required. For example, true with a null
    // mibeVel still hides it.
    val showMibeVel = mibeVelAvailableDefer.await() && mibeVel != null
    // Either an offered screening or an existing appointment is enough.
    val hasBeldaZa =
        beldaZaAvailable?.availableScreening != null || scheduledAppointment != null
    // A null completion flag counts as not completed.
    val isHraCompleted = hraSummary.isCompleted ?: false
    val hasBiometricOutcomes =
        biometricOutcomes.outcomes.isNotEmpty() && biometricOutcomes.measurements.isNotEmpty()
    // isNullOrEmpty is true on null, so a null past result (no past periods) makes this false.
    val hasPastBiometricOutcomes = !pastBiometricOutcomes?.outcomes.isNullOrEmpty() &&
        !pastBiometricOutcomes?.measurements.isNullOrEmpty()

    val coachingEnabled = coachingDefer.await()

    // Publishing in one assignment means observers see a single update. The third argument of the
    // current outcomes state is true only when there is no current screening date, while the past
    // state always passes false. pastBeldaZaResultsDefer is awaited twice; a finished Deferred
    // returns the same result each time.
    _state.value = _state.value.copy(
        isLoading = false,
        isHraCompleted = isHraCompleted,
        hraState = state.value.hraState.copy(
            hraSummary.copy(status = hraSummaryStatusResolver.resolve()),
            healthProgram?.hraDueDate,
            hraSummary.completionDate
        ),
        hasBeldaZa = hasBeldaZa,
        beldaZaState = state.value.beldaZaState.copy(
            showMibeVel = showMibeVel,
            beldaZa = beldaZaStatus?.copy(
                status = beldaZaStatusResolver.resolve()
            ),
            scheduledAppointment = scheduledAppointment,
            currentResults = currentBeldaZaResults,
            pastPeriods = pastPeriods,
            latestPastPeriod = pastPeriods.firstOrNull(),
            pastResults = pastBeldaZaResultsDefer?.await(),
            programStartDate = healthProgram?.beldaZaStartDate,
            programEndDate = healthProgram?.beldaZaEndDate,
            schedulerUrl = biometricScheduler?.schedulerUrl,
            scheduler = biometricScheduler,
            availableScreening = beldaZaAvailable?.availableScreening
        ),
        isBeldaZaEligible = beldaZaAvailable?.isEligible == true,
        healthProgramState = state.value.healthProgramState.copy(
            healthProgram?.name ?: "",
            healthProgram?.description ?: ""
        ),
        isCoachingEnabled = coachingEnabled,
        mibeVelState = mibeVel?.toPhysicianFormState(),
        testKitState = TestKitViewState(testKit.status, testKit.id, testKit.trackingNumber, testKit.trackingUrl),
        isMyCareEnabled = myCareEnabled,
        biometricOutcomesState = BiometricOutcomesState(
            biometricOutcomes,
            hasBiometricOutcomes,
            currentBeldaZaResults?.screeningDate == null,
            currentBeldaZaResults?.screeningDate
        ),
        pastBiometricOutcomesState = BiometricOutcomesState(
            pastBiometricOutcomes,
            hasPastBiometricOutcomes,
            false,
            pastBeldaZaResultsDefer?.await()?.screeningDate
        )
    )
}
