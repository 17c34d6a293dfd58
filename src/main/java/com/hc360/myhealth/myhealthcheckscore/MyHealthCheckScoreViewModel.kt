/*
 * Holds the state of a health check score screen and keeps it in one MutableStateFlow that every
 * method changes by copying the current value. loadOrReload starts five repository requests in
 * parallel, and reloadAll awaits them, runs the other loads in turn, and publishes the merged
 * result in a single write. User actions arrive through onUserInteract, which updates flags at
 * once and then launches the matching suspend handler. One-shot schedule events go out through a
 * buffered channel, and toasts go out through AppEventBus. cancelAppointment deletes the
 * appointment, then reloads the whole screen on success.
 */
package com.hc360.myhealth.myhealthcheckscore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.entities.TestKitStatus
import com.hc360.myhealth.R
import com.hc360.repository.HealthContentRepository
import com.hc360.repository.ProfileRepository
import app.events.AppEventBus
import app.events.ToastMessage
import app.form.BiometricOutcomesAction
import app.form.BiometricOutcomesViewState
import app.form.BeldaZaViewState
import app.form.DownloadIdle
import app.form.DownloadResults
import app.form.EldaRioAssessmentViewState
import app.form.MyHealthCheckScoreExceptionHandler
import app.form.MyHealthCheckScoreViewState
import app.form.NicotineAttestationTileViewState
import app.form.OpenBrowser
import app.form.PastResultsSelected
import app.form.ViewAllOutcomesClicked
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import app.account.BeldaZaScheduler
import app.account.BeldaZaStatus
import app.account.BiometricOutcomeResponse
import app.account.PeriodRecord
import app.account.BeldaZaAvailable
import app.wellness.status.BeldaZaStatusResolver
import mappers.toPhysicianFormState
import app.form.FormEmpty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import events.errorCode
import events.errorMessageRes
import app.navigation.actions2.ScheduleEvent
import app.nav.args.TestKitViewState

class MyHealthCheckScoreViewModel(
    internal val healthContentRepository: HealthContentRepository,
    internal val profileRepository: ProfileRepository,
    internal val logger: Logger
) : ViewModel() {

    /**
     * Only the launches in loadOrReload and the one for DownloadIdle.Empty run with this handler
     * in their context; every other launch here runs without it.
     */
    private val exceptionHandler = MyHealthCheckScoreExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * With a buffer, events sent while nothing is collecting are held rather than dropped;
     * receiveAsFlow hands each event to just one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)

    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * The screen starts in the loading state with every section excluded, and it stays that way
     * until reloadAll publishes. The tile title set here is what reloadAll falls back to when the
     * program has no nicotine attestation title.
     */
    internal val _viewState = MutableStateFlow(
        MyHealthCheckScoreViewState(
            error = null,
            isLoading = true,
            isLoadingCancelAppointment = false,
            includeHra = false,
            eldaRioAssessmentViewState = EldaRioAssessmentViewState(null, null, null),
            includeBeldaZa = false,
            beldaZaViewState = BeldaZaViewState(
                isMibeVelAvailable = false,
                beldaZaStatus = null,
                beldaZaAppointment = null,
                isLoadingCancelAppointment = false,
                currentBeldaZaResults = null,
                isDownloadingDocument = false,
                pastPeriods = listOf(),
                pastPeriodSelected = null,
                pastBeldaZaResults = null,
                startDate = null,
                endDate = null,
                biometricSchedulerUrl = null,
                biometricScheduler = null,
                beldaZaDeadlineDate = null
            ),
            includeNicotineAttestation = false,
            nicotineAttestationTileViewState = NicotineAttestationTileViewState(
                description = "",
                title = "Nicotine Attestation"
            ),
            includeCoaching = false,
            mibeVelViewState = null,
            testKitViewState = TestKitViewState(
                status = TestKitStatus.Unavailable,
                nextUrl = null,
                consentText = null,
                consentGivenText = null
            ),
            isMyCareEnabled = false,
            biometricOutcomesViewState = BiometricOutcomesViewState(),
            pastBiometricOutcomesViewState = BiometricOutcomesViewState()
        )
    )

    val viewState: StateFlow<MyHealthCheckScoreViewState> = _viewState

    init {
        // The tab loads when it is opened; afterwards, the pipelines reload it on the bus's events.
        // Runs once per instance and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        loadOrReload()
        // setupPipelines suspends, so it gets its own coroutine, and init returns without waiting
        // for it.
        viewModelScope.launch {
            setupPipelines()
        }
    }

    fun cancelAppointment() {
        // The spinner flag is set before the launch, so the UI shows it straight away; both
        // outcomes below clear it.
        _viewState.value = _viewState.value.copy(
            isLoadingCancelAppointment = true
        )

        viewModelScope.launch {
            // A timeout counts as a failure, any other cancellation is rethrown.
            val result = try {
                healthContentRepository.deleteScheduleBeldaZaAppointment()
                Result.success(Unit)
            } catch (timeoutCancellationException: TimeoutCancellationException) {
                Result.failure(timeoutCancellationException)
            } catch (cancellationException: CancellationException) {
                // Rethrowing lets cancellation of viewModelScope end the coroutine rather than
                // show an error toast.
                throw cancellationException
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }

            result.onSuccess {
                // isLoading goes back to true because the whole screen is fetched again; reloadAll
                // clears it once its single write is done.
                _viewState.value = _viewState.value.copy(
                    isLoading = true,
                    isLoadingCancelAppointment = false
                )

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = R.string.my_health_check_cancel_toast,
                        type = ToastMessageType.Confirmation
                    )
                )

                loadOrReload()
            }.onFailure { throwable ->
                _viewState.value = _viewState.value.copy(
                    isLoadingCancelAppointment = false
                )
                // The failure is logged, and its message resource and code decide the error toast
                // the user sees.
                logger.report(throwable)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = throwable.errorMessageRes(),
                        errorCode = throwable.errorCode(),
                        type = ToastMessageType.Error
                    )
                )
            }
        }
    }

    fun loadOrReload() {
        // Each call starts its own coroutine, and nothing cancels an earlier one, so overlapping
        // calls each publish, in the order they finish. The five async children run at the same
        // time. If one fails, structured concurrency cancels this launch and its siblings.
        viewModelScope.launch(exceptionHandler) {
            val beldaZaAvailableDefer = async {
                healthContentRepository.isBeldaZaAvailable()
            }
            val beldaZaStatusDefer = async {
                healthContentRepository.getBeldaZaStatus()
            }
            val biometricSchedulerDefer = async {
                healthContentRepository.getBiometricScheduler()
            }
            val biometricOutcomesDefer = async {
                healthContentRepository.getBiometricOutcomes(null)
            }
            val coachingDefer = async {
                healthContentRepository.getCoachingVisibility()
            }
            reloadAll(
                beldaZaAvailableDefer,
                beldaZaStatusDefer,
                biometricSchedulerDefer,
                biometricOutcomesDefer,
                coachingDefer
            )
        }
    }

    /**
     * Object actions are matched by equality and class actions by type. Only the first branch that
     * matches runs, and an action no branch matches is ignored.
     */
    fun onUserInteract(userInteract: BiometricOutcomesAction) {
        // Failed works as a retry: the error is cleared and the loading state is shown before the
        // full reload.
        if (userInteract == DownloadIdle.Failed) {
            _viewState.value = _viewState.value.copy(
                error = null,
                isLoading = true
            )
            loadOrReload()
        } else if (userInteract == DownloadIdle.Idle) {
            // Idle ends a download, turning isDownloadingDocument back off.
            viewModelScope.launch {
                resetState()
            }
        } else if (userInteract is DownloadResults) {
            // The downloading flag is set synchronously, so the UI reflects it before
            // downloadResults starts.
            _viewState.value = _viewState.value.copy(
                beldaZaViewState = _viewState.value.beldaZaViewState.copy(
                    isDownloadingDocument =
                    true
                )
            )
            viewModelScope.launch {
                downloadResults(userInteract)
            }
        } else if (userInteract is PastResultsSelected) {
            // The chosen period is stored before its results load, so the selector shows it at
            // once.
            _viewState.value = _viewState.value.copy(
                error = null,
                isLoading = true,
                beldaZaViewState = _viewState.value.beldaZaViewState.copy(
                    pastPeriodSelected =
                    userInteract.period
                )
            )
            viewModelScope.launch {
                loadPastResults(userInteract)
            }
        } else if (userInteract is OpenBrowser) {
            viewModelScope.launch {
                openBrowser(userInteract)
            }
        } else if (userInteract == DownloadIdle.Loaded) {
            viewModelScope.launch {
                onLoaded()
            }
        } else if (userInteract == DownloadIdle.Empty) {
            // onEmpty only calls loadOrReload, and that launches its own coroutine with the same
            // handler.
            viewModelScope.launch(exceptionHandler) {
                onEmpty()
            }
        } else if (userInteract == DownloadIdle.Loading) {
            viewModelScope.launch {
                onLoading()
            }
        } else if (userInteract is ViewAllOutcomesClicked) {
            // A null screeningId stays null instead of becoming the string "null".
            val screeningId = userInteract.screeningId?.toString()
            viewModelScope.launch {
                viewAllOutcomes(screeningId)
            }
        } else if (userInteract == MyHealthCheckScoreAction.CancelAppointmentClicked) {
            viewModelScope.launch { showCancelAppointmentAlert() }
        } else if (userInteract is MyHealthCheckScoreAction.TestKitAction) {
            viewModelScope.launch {
                // Each TestKitAction is passed on as the same object that matched, to its own
                // handler.
                when (userInteract) {
                    MyHealthCheckScoreAction.TestKitAction.ViewClicked -> onTestKitViewClicked(MyHealthCheckScoreAction.TestKitAction.ViewClicked)
                    MyHealthCheckScoreAction.TestKitAction.ButtonClicked -> onTestKitButtonClicked(MyHealthCheckScoreAction.TestKitAction.ButtonClicked)
                    MyHealthCheckScoreAction.TestKitAction.InfoClicked -> onTestKitInfoClicked(MyHealthCheckScoreAction.TestKitAction.InfoClicked)
                }
            }
        }
    }

    /**
     * Exposes the send side of the event channel, the same object as _eventFlow.
     */
    internal val eventChannel: Channel<ScheduleEvent> get() = _eventFlow

    /**
     * The same MutableStateFlow as _viewState, so writes through it change what viewState emits.
     */
    internal val viewStateFlow: MutableStateFlow<MyHealthCheckScoreViewState> get() = _viewState

    fun getHealthContentRepository() = healthContentRepository

    fun getProfileRepository() = profileRepository

    /**
     * Awaits the requests loadOrReload started, loads the other sections of the screen, and
     * publishes them all at once; then the latest past period is picked, as a user picks one.
     */
    private suspend fun reloadAll(
        beldaZaAvailableDefer: Deferred<Boolean?>,
        beldaZaStatusDefer: Deferred<BeldaZaStatus?>,
        biometricSchedulerDefer: Deferred<BeldaZaScheduler?>,
        biometricOutcomesDefer: Deferred<BiometricOutcomeResponse>,
        coachingDefer: Deferred<Boolean>
    ) {
        // Only the five deferreds run in parallel. The loads called here without await run one
        // after another in this coroutine.
        val healthProgram = healthProgramDefer()
        val beldaZaStatus = beldaZaStatusDefer.await()
        val biometricScheduler = biometricSchedulerDefer.await()
        val biometricOutcomes = biometricOutcomesDefer.await()
        val currentResults = currentBeldaZaResultsDefer()
        // Each pair is turned into a PeriodRecord, with its id converted by toInt.
        val pastPeriods = pastPeriodsDefer().map { (id, period) -> PeriodRecord(id.toInt(), period) }
        val testKit = testKitDefer()
        val mibeVel = mibeVelDefer()
        val isMibeVelAvailable = mibeVelAvailableDefer()
        val appointment = scheduleBeldaZaAppointmentDefer()
        val beldaZaAvailable = beldaZaAvailableDefer.await()
        // BeldaZaAvailable is built only when availability is exactly true. A null or false result
        // passes null to the resolver. resolveStatus's result replaces the status inside
        // beldaZaStatus further down.
        val status = BeldaZaStatusResolver(
            viewModelScope,
            if (beldaZaAvailable == true) BeldaZaAvailable(beldaZaStatus?.deadlineDate, healthProgram?.nicotineAttestationTitle != null) else null,
            beldaZaStatus, appointment, mibeVel, healthProgram, healthContentRepository
        ).resolveStatus()
        // The snapshot is taken after the awaits above, so fields not set below, such as
        // pastPeriodSelected, isDownloadingDocument and isLoadingCancelAppointment, keep the
        // values they had at that moment.
        val state = _viewState.value
        _viewState.value = state.copy(
            error = null,
            isLoading = false,
            includeHra = healthProgram?.includeHra == true,
            eldaRioAssessmentViewState = EldaRioAssessmentViewState(
                eldaRioAssessmentSummaryDefer(),
                healthProgram?.hraStartDate,
                healthProgram?.hraEndDate
            ),
            includeBeldaZa = beldaZaAvailable == true || appointment != null,
            beldaZaViewState = state.beldaZaViewState.copy(
                isMibeVelAvailable = isMibeVelAvailable,
                beldaZaStatus = beldaZaStatus?.copy(status = status),
                beldaZaAppointment = appointment,
                currentBeldaZaResults = currentResults,
                pastPeriods = pastPeriods,
                startDate = healthProgram?.beldaZaStartDate,
                endDate = healthProgram?.beldaZaEndDate,
                biometricSchedulerUrl = biometricScheduler?.url,
                biometricScheduler = biometricScheduler,
                beldaZaDeadlineDate = beldaZaStatus?.deadlineDate
            ),
            includeNicotineAttestation = healthProgram?.nicotineAttestationTitle != null,
            nicotineAttestationTileViewState = NicotineAttestationTileViewState(
                healthProgram?.nicotineAttestationTitle ?: state.nicotineAttestationTileViewState.getTitle(),
                healthProgram?.nicotineAttestationDesc.orEmpty()
            ),
            includeCoaching = coachingDefer.await(),
            // The physician form's tile shows when the form is offered, empty until one is uploaded.
            mibeVelViewState = if (isMibeVelAvailable) mibeVel?.toPhysicianFormState() ?: FormEmpty.INSTANCE else null,
            testKitViewState = TestKitViewState(testKit.link, testKit.consentText, testKit.consentGivenText, testKit.status),
            isMyCareEnabled = myCareEnabledDefer(),
            biometricOutcomesViewState = BiometricOutcomesViewState(
                outcomes = biometricOutcomes,
                showOutcomes = biometricOutcomes.allOutcomes.isNotEmpty() &&
                    biometricOutcomes.outcomeSummary.isNotEmpty(),
                isPreResultsView = currentResults == null,
                resultsDate = currentResults?.date
            )
        )
        // The newest period, first in the list, is selected through the same path a user tap
        // takes, so isLoading goes back to true while its results load. With no past periods,
        // nothing more happens and the screen stays loaded.
        pastPeriods.firstOrNull()?.let { onUserInteract(PastResultsSelected(it)) }
    }

    /** The download of a results document ended or was dismissed. */
    private fun resetState() {
        _viewState.value = _viewState.value.copy(
            beldaZaViewState = _viewState.value.beldaZaViewState.copy(isDownloadingDocument = false)
        )
    }

    /**
     * Delegates; isDownloadingDocument was already set by onUserInteract before this runs.
     */
    private suspend fun downloadResults(action: DownloadResults) = downloadBeldaZaDocument(action)

    private suspend fun loadPastResults(action: PastResultsSelected) = loadBiometricPastResults(action)

    /**
     * Driven by DownloadIdle.Loading; onLoaded, driven by DownloadIdle.Loaded, undoes it.
     */
    private fun onLoading() {
        _viewState.value = _viewState.value.copy(isLoading = true)
    }

    private fun onLoaded() {
        _viewState.value = _viewState.value.copy(isLoading = false)
    }

    /** Nothing was loaded: the screen is loaded again. */
    private fun onEmpty() {
        loadOrReload()
    }

    companion object {
        /** Read by MyHealthCheckScoreExceptionHandler. */
        @JvmStatic
        fun getViewStateFlow(viewModel: MyHealthCheckScoreViewModel) = viewModel._viewState

        /**
         * Exposes the logger the same way getViewStateFlow exposes the state, through a static
         * accessor.
         */
        @JvmStatic
        fun getLogger(viewModel: MyHealthCheckScoreViewModel) = viewModel.logger
    }
}
