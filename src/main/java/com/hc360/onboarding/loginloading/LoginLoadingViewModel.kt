package com.hc360.onboarding.loginloading

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account.LoginDone
import app.account.RequiresMfa
import app.events.AppEventBus
import app.events.ShowToastMessageLocalizedDesc
import app.events.ToastMessage
import app.logging.Logger
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.ForbiddenException
import com.hc360.core.belnovel.FetchHistoricalHealthConnectData
import com.hc360.entities.MFASelection
import com.hc360.repository.AuthRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

class LoginLoadingViewModel(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val onboardingRepository: OnboardingRepository,
    private val belnovelUseCase: GetBelnovelUseCase,
    private val logger: Logger,
    private val fetchHistoricalHealthConnectData: FetchHistoricalHealthConnectData,
    private val belnovelHealthConnect: BelnovelHealthConnect
) : ScreenViewModel<LoginLoadingState>(LoginLoadingState()) {
    private val args = savedStateHandle.toRoute<LoginLoadingRoute>()

    private suspend fun onLoginSuccess() {
        val metaData =
            onboardingRepository.fetchGoalQuestion()

        // The flow starts at the first page with an empty calorie goal path.
        val pageFlow = PageNavigationFlow(
            pages = onboardingRepository.fetchNextPages(belnovelUseCase, logger),
            goalQuestion = metaData.question,
            goals = metaData.responses,
            calorieGoalPath = listOf(),
            currentIndex = 0,
            rootNavigator = onboardingRepository.getRootNavigator()
        )

        AppEventBus.viewEvents.emit(NavigateToOnboarding(pageFlow))
    }

    /**
     * Null census data leaves gender null. The MFA token is kept so sendMfa and verifyMFA can use
     * it later.
     */
    private fun setErrorState(mfaToken: String, censusData: CensusData?) {
        mutableViewState.value = mutableViewState.value.copy(
            showMFASelection = true,
            mfaToken = mfaToken,
            gender = censusData?.genders
        )
    }

    fun doLogin() = viewModelScope.launch {
        // Timeouts count as failures; any other cancellation is rethrown
        val outcome = try {
            val result = authRepository.login(args.credentials)
            when (result) {
                is LoginDone -> {
                    // Navigation is emitted before the state update. If fetching the onboarding
                    // pages throws, isContinuing stays unchanged and the failure branch shows the
                    // error instead.
                    onLoginSuccess()
                    mutableViewState.value = mutableViewState.value.copy(
                        isContinuing = false,
                        showConfirmEmail = false
                    )
                }

                is RequiresMfa -> {
                    setErrorState(result.mfaToken, result.censusData)
                }
            }
            Result.success(Unit)
        } catch (ex: TimeoutCancellationException) {
            Result.failure(ex)
        } catch (ex: CancellationException) {
            // Rethrowing lets the coroutine end when viewModelScope is cancelled. Swallowing it
            // would run the failure branch after the screen has gone.
            throw ex
        } catch (ex: Throwable) {
            Result.failure(ex)
        }

        outcome.onFailure { ex ->
            logger.report(ex)
            // A forbidden login shows the confirm-email prompt instead of a toast, and retry is
            // not enabled.
            if (ex is ForbiddenException) {
                mutableViewState.value = mutableViewState.value.copy(
                    isContinuing = false,
                    showConfirmEmail = true
                )
            } else {
                // A null message falls back to the titleId value rendered as text. A message made
                // only of spaces ends up as an empty description.
                val text = ex.message?.trim() ?: ex.titleId.toString().trim()

                AppEventBus.viewEvents.emit(
                    ShowToastMessageLocalizedDesc(
                        messageDesc = text,
                        titleResourceID = R.string.either_error,
                        type = ToastMessageType.Error
                    )
                )

                mutableViewState.value = mutableViewState.value.copy(
                    isContinuing = false,
                    isRetryEnabled = true
                )
            }
        }
    }

    fun fetchHistoricalData() = viewModelScope.launch {
        // This reads the subscriptions once at launch, so subscriptions that change later are not
        // fetched.
        val currentSubscriptions = belnovelHealthConnect.currentSubscriptions.value

        val result =
            fetchHistoricalHealthConnectData.fetchHistoricalData(currentSubscriptions)

        result
            .onSuccess {
                for ((datatype, success) in it) {
                    // Only negative values count as a failure. Each failing data type is reported
                    // on its own, and zero or positive values are ignored.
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
     * This only warns the user. The login already running is not cancelled and the view state does
     * not change.
     */
    fun onTimerExpired() = viewModelScope.launch {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageResourceId = R.string.taking_longer_than_expected,
                titleResourceId = R.string.taking_longer_than_expected_title,
                type = ToastMessageType.Error
            )
        )
    }

    fun sendMfa(selection: MFASelection, token: String) =
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is rethrown
            val outcome = try {
                val response = authRepository.requestMfa(selection, token)
                if (response) {
                    mutableViewState.value = mutableViewState.value.copy(
                        isContinuing = false,
                        showMFASelection = false,
                        showMFAInput = true,
                    )

                    // Selections other than SMS and EMAIL still switch to the code input, but show
                    // no confirmation toast.
                    when (selection) {
                        MFASelection.SMS ->
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageResourceId = R.string.mfa_sms_sent,
                                    type = ToastMessageType.Confirmation
                                )
                            )

                        MFASelection.EMAIL ->
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageResourceId = R.string.mfa_email_sent,
                                    type = ToastMessageType.Confirmation
                                )
                            )

                        else -> {}
                    }
                } else {
                    // A false response becomes an exception so it takes the same report-and-toast
                    // path as a thrown error.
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
                        titleResourceId = ex.titleId,
                        messageResourceId = ex.descriptionId,
                        type = ToastMessageType.Error
                    )
                )
            }
        }

    fun verifyMFA(mfaToken: String, selection: MFASelection, authCode: String) =
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is rethrown
            val outcome = try {
                val response = authRepository.mfaVerify(mfaToken, selection, authCode)
                if (response is LoginDone) {
                    // The token is cleared before onLoginSuccess runs. If that call then fails,
                    // the MFA input is already hidden and the token is gone.
                    mutableViewState.value = mutableViewState.value.copy(
                        showMFAInput = false,
                        mfaToken = null
                    )

                    onLoginSuccess()
                } else {
                    // Any result other than LoginDone is treated as a failure, so the failure
                    // branch logs it and shows a toast.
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

            outcome.onFailure { ex ->
                logger.report(ex)

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        titleResourceId = ex.titleId,
                        messageResourceId = ex.descriptionId,
                        type = ToastMessageType.Error
                    )
                )
            }
        }
}
