/*
 * Runs the login loading screen. As soon as it is built it logs in with the credentials from the
 * navigation args. A finished login goes through onLoginSuccess, which finishes account setup and
 * then navigates on. A login that needs MFA instead switches the view state into a two-step flow:
 * choose a method, then enter the code. The MFA token and the chosen method live in _viewState,
 * and every later MFA step reads them from there. Navigation goes out through the buffered
 * _eventFlow channel, while toasts go through the global AppEventBus.
 */
package com.hc360.onboarding.loginloading

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.belnovel.HealthConnectHistoryFetcher
import com.hc360.entities.CensusData
import com.hc360.entities.MFASelection
import com.hc360.onboarding.R
import com.hc360.repository.AuthRepository
import com.hc360.repository.FCMNotificationRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.BelnovelRepository
import com.belnovel.mobile.Session
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import app.health.records.HealthRecordTypes
import logging.Logger
import app.login.LoginLoadingFragmentArgs
import loginflow.LoginLoadingUserInteract
import app.login.LoginLoadingViewState
import app.login.MFASend
import loginflow.RetryLogin
import loginflow.TimerExpired
import app.login.VerifyMFA
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions2.OnboardingActivityAction
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import app.events.AppEventBus
import app.events.ShowToastMessage
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.ForbiddenException
import app.account.LoginDone
import app.account.RequiresMfa

/**
 * Every network step runs in its own viewModelScope coroutine. These coroutines are cancelled when
 * the view model is cleared, and a new call never cancels one already running.
 */
class LoginLoadingViewModel(
    private val authRepository: AuthRepository,
    private val FCMNotificationRepository: FCMNotificationRepository,
    private val profileRepository: ProfileRepository,
    private val belnovelRepository: BelnovelRepository,
    private val belnovelHealthConnect: BelnovelHealthConnect,
    private val fetchHistoricalHealthConnectData: HealthConnectHistoryFetcher,
    private val logger: Logger,
    private val application: Application,
    private val args: LoginLoadingFragmentArgs
) : ViewModel() {

    /**
     * With a buffered channel, a navigation event sent while the UI is not collecting waits in the
     * buffer. Through receiveAsFlow each event reaches only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    /** flow of [ScheduleEvent]s that should be delivered to the UI */
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * The screen starts in the loading state with retry disabled, no MFA token and EMAIL as the
     * default MFA method.
     */
    private val _viewState =
        MutableStateFlow(
            LoginLoadingViewState(
                isContinuing = true,
                isRetryEnabled = false,
                myMotivation = args.myMotivation,
                showConfirmEmail = false,
                showMFASelection = false,
                showMFAInput = false,
                mfaToken = null,
                isMFAInputValid = false,
                censusData = null,
                mfaSelection = MFASelection.EMAIL
            )
        )
    val viewState: StateFlow<LoginLoadingViewState> = _viewState

    init {
        // Login starts from init, so the args must already hold the credentials when the view
        // model is created.
        doLogin()
    }

    /**
     * Shows MFA method selection and stores the token and census data. Later MFASend and VerifyMFA
     * calls read the token from here; isContinuing is left unchanged.
     */
    private fun setErrorState(mfaToken: String, censusData: CensusData?) {
        _viewState.value = _viewState.value.copy(
            showMFASelection = true,
            mfaToken = mfaToken,
            censusData = censusData
        )
    }

    /**
     * This runs inside the caller's try block. A failure in the avatar upload, token update or
     * profile fetch turns into the error screen and skips navigation. Belnovel problems are
     * swallowed by checkBelnovelSessionAndReconnect.
     */
    private suspend fun onLoginSuccess() {
        // An avatar is uploaded only when a path was passed. If the upload throws, the rest of
        // this method is skipped and the caller's failure handling runs.
        args.pathAvatar?.let {
            profileRepository.uploadAvatar(File(it))
        }
        FCMNotificationRepository.updateFirebaseToken(null)
        // This fetches the profile, so a profile failure also stops navigation.
        setFirebaseUserId()
        // Check Belnovel Session and attempt reconnect if needed
        checkBelnovelSessionAndReconnect()
        // navigate next
        delay(3000)
        // Users arriving from registration go to the onboarding action. Everyone else goes to the
        // dashboard destination.
        if (args.comingFromRegisterScreen) {
            _eventFlow.send(
                NavigateAction(OnboardingActivityAction(null), true)
            )
        } else {
            _eventFlow.send(
                NavigateAction(
                    ActionOnlyNavDirections(R.id.clickable_navigation_action_dashboard),
                    true
                )
            )
        }
    }

    /**
     * Called from onLoginSuccess, so it holds up navigation until the profile lookup and every
     * subscription attempt are done.
     */
    suspend fun checkBelnovelSessionAndReconnect() {
        // With no Belnovel user in the session, there is nothing to reconnect.
        val userInfo = Session.getInstance(application).user ?: return

        // A timeout counts as a failed lookup; any other cancellation is propagated
        val result = try {
            Result.success(belnovelRepository.getBelnovelProfile())
        } catch (error: TimeoutCancellationException) {
            Result.failure(error)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
        // Subscriptions only happen when the fetched profile id matches the session's
        // belnovelUserID. A mismatch returns without logging, since there is no exception to log.
        if (result.isFailure || result.getOrNull()?.id != userInfo.belnovelUserID) {
            result.exceptionOrNull()
                ?.let { logger.log(it) }
            return
        }
        // A failed subscription does not end the loop, so the remaining record types are still
        // tried. Historical data is fetched only when every type subscribed without an exception.
        var setupSucceeded = true
        for (recordType in HealthRecordTypes.recordTypes) {
            try {
                belnovelHealthConnect.subscribe(recordType)
            } catch (error: Exception) {
                logger.log(error)
                setupSucceeded = false
            }
        }
        if (setupSucceeded) {
            // This launches a separate coroutine and returns at once, so navigation goes ahead
            // while the history fetch runs.
            fetchHistoricalData()
        }
    }

    private fun fetchHistoricalData() = viewModelScope.launch {
        // Takes the subscriptions as they stand when the coroutine starts; later changes are not
        // seen.
        val currentSubscriptions = belnovelHealthConnect.currentSubscriptions.value

        val result =
            fetchHistoricalHealthConnectData.fetchHistoricalData(currentSubscriptions)

        result
            .onSuccess {
                // A negative value marks a failed type, and zero or positive values are not
                // reported. For example, with one type at 12 and another at -1, a single exception
                // is reported, naming the second type's simpleName.
                for ((datatype, success) in it) {
                    if (success < 0) {
                        val ex =
                            Exception("Failed to fetch data for ${datatype.simpleName}.")
                        logger.report(ex)
                    }
                }
            }.onFailure {
                logger.report(it)
            }
    }

    /**
     * Also serves RetryLogin. Each call launches a new login without cancelling one still running.
     */
    fun doLogin() = viewModelScope.launch {
        // Clears any earlier failure, so RetryLogin restarts from the loading state.
        _viewState.value = _viewState.value.copy(isContinuing = true, isRetryEnabled = false, showConfirmEmail = false)
        // Timeouts count as failures; any other cancellation is rethrown
        val outcome = try {
            val result = authRepository.login(args.loginCredentials)
            when (result) {
                is LoginDone -> {
                    onLoginSuccess()
                }

                is RequiresMfa -> {
                    // The MFA path is not a failure: the flow just pauses here until the user
                    // picks a method.
                    setErrorState(result.mfaToken, result.censusData)
                }
            }
            Result.success(Unit)
        } catch (ex: TimeoutCancellationException) {
            Result.failure(ex)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Result.failure(ex)
        }

        // A ForbiddenException shows the confirm-email view with retry left disabled. Every other
        // failure shows a toast and enables retry.
        outcome.onFailure { ex ->
            logger.report(ex)
            if (ex is ForbiddenException) {
                _viewState.value = _viewState.value.copy(
                    isContinuing = false,
                    showConfirmEmail = true
                )
            } else {
                // A null message falls back to the string resource named by titleId. A message made
                // only of spaces ends up as an empty description.
                val text = ex.message?.trim() ?: application.getString(ex.titleId).trim()

                AppEventBus.viewEvents.emit(
                    ShowToastMessage(
                        description = text,
                        title = application.getString(R.string.either_error),
                        type = ToastMessageType.Error
                    )
                )

                // With isRetryEnabled set, the UI can send RetryLogin, which calls doLogin again.
                _viewState.value = _viewState.value.copy(
                    isContinuing = false,
                    isRetryEnabled = true
                )
            }
        }
    }

    /**
     * Only a toast is shown; the login still in progress keeps running.
     */
    private fun onTimerExpired() = viewModelScope.launch {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                descriptionRes = R.string.taking_longer_than_expected,
                messageRes = R.string.taking_longer_than_expected_title,
                type = ToastMessageType.Error
            )
        )
    }

    private fun verifyMFA(mfaToken: String, selection: MFASelection, authCode: String) =
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is rethrown
            val outcome = try {
                val response = authRepository.mfaVerify(authCode, selection, mfaToken)
                // Only LoginDone is accepted. Any other response is thrown so it goes down the
                // same failure path as a network error.
                if (response is LoginDone) {
                    // The token is cleared before onLoginSuccess runs. If onLoginSuccess then
                    // fails, later VerifyMFA interactions are ignored because mfaToken is null.
                    _viewState.value = _viewState.value.copy(
                        showMFAInput = false,
                        mfaToken = null
                    )

                    onLoginSuccess()
                } else {
                    throw IllegalStateException("Unexpected response during MFA verification")
                }
                Result.success(Unit)
            } catch (ex: TimeoutCancellationException) {
                Result.failure(ex)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                Result.failure(ex)
            }

            // A failure here only reports and shows a toast. The view state is not changed, so the
            // user can enter the code again while the token is still held.
            outcome.onFailure { ex ->
                logger.report(ex)

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = ex.titleId,
                        descriptionRes = ex.descriptionId,
                        type = ToastMessageType.Error
                    )
                )
            }
        }

    private fun sendMfa(selection: MFASelection, token: String) =
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is rethrown
            val outcome = try {
                val response = authRepository.requestMfa(selection, token)
                // A false response is turned into an exception, so it shows the same error toast
                // as any thrown failure.
                if (response) {
                    // Moves from method selection to code entry, and sets isContinuing to false to
                    // end the loading state.
                    _viewState.value = _viewState.value.copy(
                        isContinuing = false,
                        showMFASelection = false,
                        showMFAInput = true,
                    )

                    // A confirmation toast is shown only for SMS and EMAIL; any other selection
                    // shows nothing.
                    when (selection) {
                        MFASelection.SMS ->
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = R.string.mfa_sms_sent,
                                    type = ToastMessageType.Confirmation
                                )
                            )

                        MFASelection.EMAIL ->
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = R.string.mfa_email_sent,
                                    type = ToastMessageType.Confirmation
                                )
                            )

                        else -> {}
                    }
                } else {
                    throw IllegalStateException("Unexpected response during MFA send")
                }
                Result.success(Unit)
            } catch (ex: TimeoutCancellationException) {
                Result.failure(ex)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                Result.failure(ex)
            }

            outcome.onFailure { ex ->
                logger.report(ex)

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = ex.titleId,
                        descriptionRes = ex.descriptionId,
                        type = ToastMessageType.Error
                    )
                )
            }
        }

    /**
     * Entry point for every UI interaction. The MFA branches depend on the token that
     * setErrorState stored earlier.
     */
    fun onUserInteract(userInteract: LoginLoadingUserInteract) {
        when (userInteract) {
            TimerExpired -> onTimerExpired()
            is VerifyMFA -> {
                // VerifyMFA does nothing until a login has returned RequiresMfa and stored a
                // token.
                _viewState.value.mfaToken?.let { mfaToken ->
                    val method = _viewState.value.mfaSelection ?: MFASelection.EMAIL
                    verifyMFA(mfaToken, method, userInteract.authCode)
                }
            }
            RetryLogin -> doLogin()
            is MFASend -> {
                // The selection is stored before sending, so a later VerifyMFA verifies with the
                // same method.
                _viewState.value =
                    _viewState.value.copy(mfaSelection = userInteract.mfaSelection)

                _viewState.value.mfaToken?.let { mfaToken ->
                    _viewState.value.mfaSelection?.let { method ->
                        sendMfa(method, mfaToken)
                    }
                }
            }
        }
    }

    /**
     * The logger is keyed by the profile id fetched here, and any fetch error goes up to the
     * caller.
     */
    suspend fun setFirebaseUserId() {
        logger.setUserId(
            profileRepository.getProfile(false).id
        )
    }
}
