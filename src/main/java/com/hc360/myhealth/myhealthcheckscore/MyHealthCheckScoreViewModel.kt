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
import app.navigation.actions2.ScheduleEvent
import app.nav.args.TestKitViewState

/**
 * Holds the state of the health check score screen. State changes go through _viewState and
 * one-shot events through _eventFlow.
 */
class MyHealthCheckScoreViewModel(
    private val healthContentRepository: HealthContentRepository,
    private val profileRepository: ProfileRepository,
    private val logger: Logger
) : ViewModel() {

    private val exceptionHandler = MyHealthCheckScoreExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Events wait in the buffer while nothing collects. receiveAsFlow hands each event to one
     * collector only, so it is not replayed to later collectors.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)

    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts in loading with empty biometric and test kit data, until the first load fills it in.
     */
    private val _viewState = MutableStateFlow(
        MyHealthCheckScoreViewState(
            cloudSyncPendingViewState = null,
            isLoading = true,
            isCancelingAppointment = false,
            isLoadingBeldaZa = false,
            eldaRioAssessmentViewState = EldaRioAssessmentViewState(null, null, null),
            isDisplayNicotineAttestationTile = false,
            beldaZaViewState = BeldaZaViewState(
                isBeldaZaNeeded = false,
                screeningDocument = null,
                screeningStatus = null,
                isBiometricResultsDownloadError = false,
                screeningId = null,
                isDownloadingDocument = false,
                pastPeriods = listOf(),
                pastPeriodSelected = null,
                resultsInProgressError = null,
                latestResultsError = null,
                resultsNotAvailableError = null,
                isCancelAppointmentError = null,
                appointmentScheduledError = null,
                cancelScheduledResultsInProgressError = null
            ),
            isNewHra = false,
            nicotineAttestationChipViewState = NicotineAttestationTileViewState(
                nicotineAttestationSubtitle = "",
                nicotineAttestationTitle = "Nicotine Attestation"
            ),
            isReportHealthOverTimeAvailable = false,
            profileId = null,
            testKitViewState = TestKitViewState(
                testKitStatus = TestKitStatus.Unavailable,
                shippingViewState = null,
                collectingViewState = null,
                resultViewState = null
            ),
            isBeldaZaHintAvailable = true,
            biometricOutcomesState = BiometricOutcomesViewState(),
            biometricOutcomesCardPage = BiometricOutcomesViewState()
        )
    )

    val viewState: StateFlow<MyHealthCheckScoreViewState> = _viewState

    init {
        // Runs once per instance and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch {
            setupPipelines()
        }
    }

    fun cancelAppointment() {
        // Set before the request starts so the UI shows the cancel in progress straight away.
        _viewState.value = _viewState.value.copy(
            isCancelingAppointment = true
        )

        viewModelScope.launch {
            // A timeout counts as a failure, any other cancellation is rethrown.
            val result = try {
                healthContentRepository.deleteScheduleBeldaZaAppointment()
                Result.success(Unit)
            } catch (timeoutCancellationException: TimeoutCancellationException) {
                Result.failure(timeoutCancellationException)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }

            result.onSuccess {
                // isLoading goes back to true because loadOrReload below replaces the screen data
                // after the appointment is removed.
                _viewState.value = _viewState.value.copy(
                    isLoading = true,
                    isCancelingAppointment = false
                )

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        message = R.string.my_health_check_cancel_toast,
                        toastMessageType = ToastMessageType.Confirmation
                    )
                )

                loadOrReload()
            }.onFailure { throwable ->
                _viewState.value = _viewState.value.copy(
                    isCancelingAppointment = false
                )
                // On failure only the cancel flag is reset. The loaded data and isLoading are left
                // as they were.
                logger.report(throwable)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        message = throwable.errorResId(),
                        errorCode = throwable.errorCode(),
                        toastMessageType = ToastMessageType.Error
                    )
                )
            }
        }
    }

    fun loadOrReload() {
        // All five requests start at once. If one fails, the launch and its other children are
        // cancelled and the failure goes to exceptionHandler.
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
            // reloadAll receives the deferreds, not their values, so the requests are already
            // running when it is called.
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
     * The branches are checked in order. An action that matches none of them is ignored.
     */
    fun onUserInteract(userInteract: BiometricOutcomesAction) {
        // After a failed download the pending sync state is cleared and the whole screen is loaded
        // again.
        if (userInteract == DownloadIdle.Failed) {
            _viewState.value = _viewState.value.copy(
                cloudSyncPendingViewState = null,
                isLoading = true
            )
            loadOrReload()
        } else if (userInteract == DownloadIdle.Idle) {
            viewModelScope.launch {
                resetState()
            }
        } else if (userInteract is DownloadResults) {
            // Set synchronously so the download indicator shows before downloadResults starts.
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
            // The chosen period is stored before loading so the selection is visible while its
            // results load.
            _viewState.value = _viewState.value.copy(
                cloudSyncPendingViewState = null,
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
            // Failures in onEmpty are passed to exceptionHandler.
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
        }
    }
}
