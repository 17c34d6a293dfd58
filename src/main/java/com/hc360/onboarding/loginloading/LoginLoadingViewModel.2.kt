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
import app.login.MfaAction
import loginflow.RetryLogin
import loginflow.TimerExpired
import app.login.VerifyMFA
import navigation.ActionIdDirections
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
     * The buffered channel keeps navigation events sent while the UI is not collecting. Through
     * receiveAsFlow, each event reaches only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    /** flow of [ScheduleEvent]s that should be delivered to the UI */
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    private val _viewState =
        MutableStateFlow(
            LoginLoadingViewState(
                myMotivation = args.myMotivation,
                mfaSelection = MFASelection.EMAIL
            )
        )
    val viewState: StateFlow<LoginLoadingViewState> = _viewState

    init {
        // Login starts as soon as the ViewModel is created, with no UI action needed.
        doLogin()
    }

    private fun setErrorState(errorMessage: String?, censusData: CensusData?) {
        _viewState.value = _viewState.value.copy(
            showError = true,
            showingLoading = false,
            showMfaInput = false,
            errorMessage = errorMessage,
            censusData = censusData
        )
    }

    /**
     * This runs inside the caller's try block. A failure in the avatar upload, token update or
     * profile fetch turns into the error screen and skips navigation. Belnovel problems are
     * swallowed by checkBelnovelSessionAndReconnect.
     */
    private suspend fun onLoginSuccess() {
        args.pathAvatar?.let {
            profileRepository.uploadAvatar(File(it))
        }
        FCMNotificationRepository.updateFirebaseToken(null)
        setFirebaseUserId()
        // Check Belnovel Session and attempt reconnect if needed
        checkBelnovelSessionAndReconnect()
        // navigate next
        delay(3000)
        if (args.comingFromRegisterScreen) {
            _eventFlow.send(
                NavigateAction(MfaAction())
            )
        } else {
            _eventFlow.send(
                NavigateAction(
                    ActionIdDirections(R.id.clickable_navigation_action_dashboard),
                    clearFromBackstack = true
                )
            )
        }
    }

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
        var setupSucceeded = true
        // Every record type is attempted even after one fails, but a single failure blocks the
        // history fetch.
        for (recordType in HealthRecordTypes.getRecordTypes()) {
            try {
                belnovelHealthConnect.subscribe(recordType)
            } catch (error: Exception) {
                logger.log(error)
                setupSucceeded = false
            }
        }
        if (setupSucceeded) {
            fetchHistoricalData()
        }
    }

    private fun fetchHistoricalData() {
        // Runs in its own coroutine so onLoginSuccess does not wait for the history download
        // before navigating. Its failures are logged instead of reaching the login error state.
        viewModelScope.launch {
            try {
                fetchHistoricalHealthConnectData(belnovelHealthConnect)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                logger.log(error)
            }
        }
    }

    fun doLogin() {
        // Clears any earlier error before retrying, so RetryLogin restarts from a loading state.
        _viewState.value = _viewState.value.copy(showingLoading = true, showError = false)
        viewModelScope.launch {
            try {
                val mfaToken = authRepository.login(args.email, args.password)
                // A null token means no MFA step is needed and login is complete.
                if (mfaToken == null) {
                    onLoginSuccess()
                } else {
                    _viewState.value = _viewState.value.copy(
                        showingLoading = false,
                        showMfaInput = true,
                        mfaToken = mfaToken
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                setErrorState(error.localizedMessage, null)
            }
        }
    }

    private fun onTimerExpired() {
        viewModelScope.launch { }
    }

    private fun verifyMFA(authCode: String, mfaSelection: MFASelection, mfaToken: String) {
        viewModelScope.launch {
            _viewState.value = _viewState.value.copy(showingLoading = true)
            try {
                authRepository.verifyMfa(mfaToken, mfaSelection, authCode)
                onLoginSuccess()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                setErrorState(error.localizedMessage, null)
            }
        }
    }

    private fun sendMfa(mfaSelection: MFASelection, mfaToken: String) {
        viewModelScope.launch {
            try {
                authRepository.sendMfa(mfaToken, mfaSelection)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                logger.log(error)
            }
        }
    }

    fun onUserInteract(userInteract: LoginLoadingUserInteract) {
        when (userInteract) {
            TimerExpired -> onTimerExpired()
            is VerifyMFA -> {
                // VerifyMFA is ignored until login has produced an MFA token.
                _viewState.value.mfaToken?.let { mfaToken ->
                    val method = _viewState.value.mfaSelection ?: MFASelection.EMAIL
                    verifyMFA(userInteract.authCode, method, mfaToken)
                }
            }
            RetryLogin -> doLogin()
            is MFASend -> {
                // The selection is stored first, so a later VerifyMFA verifies with the same
                // method the code was sent through.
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

    suspend fun setFirebaseUserId() {
        logger.setUserId(
            profileRepository.getProfile(false).id
        )
    }
}
