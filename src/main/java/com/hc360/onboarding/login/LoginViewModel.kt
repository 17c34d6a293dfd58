/*
 * Drives the login screen. It turns user actions into view-state changes, one-shot navigation
 * events and calls to the auth, environment and profile repositories. Each action enters through
 * onUserInteract. Synchronous actions update the state in place. Others launch a coroutine in
 * viewModelScope, which wraps the repository call in a Result, then either copies new values into
 * the state or reports the error and posts an error toast on AppEventBus. All state lives in one
 * MutableStateFlow, and navigation goes through a buffered channel so each event is delivered
 * once.
 */
package com.hc360.onboarding.login

import app.account.CompanyCode
import app.account.CompanyCodeOrEmail
import app.account.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.CompanyCodeNotFoundException
import com.hc360.core.exceptions.InvalidCodeOrEmailException
import com.hc360.entities.LoginCredentials
import com.hc360.logger.BuildType
import com.hc360.repository.AppInfoRepository
import com.hc360.repository.AuthRepository
import com.hc360.repository.EnvironmentRepo
import com.hc360.repository.ProfileRepository
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import events.errorMessageRes
import events.errorTitleRes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.OpenBrowserAction
import app.navigation.actions2.ScheduleEvent
import login.ui.ActionLoginLoadingFragment
import login.ui.ActionRegisterFragment
import login.ui.ActionTelteRixFragment
import login.ui.ForgotPasswordClicked
import login.ui.ForgotUsernameClicked
import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.LoginViewState
import login.ui.OpenBrowser
import login.ui.SsoLoginRequested
import login.ui.SwitchEnvironment
import login.ui.UpdateCompanyCode
import login.ui.UpdateCredentials
import login.ui.UpdateEmailOrCompanyCode
import java.util.concurrent.CancellationException

/**
 * The buildType parameter is used only in init. It decides whether version and environment details
 * are added to the initial state.
 */
internal class LoginViewModel(
    private val authRepository: AuthRepository,
    private val repository: AppInfoRepository,
    private val environmentRepo: EnvironmentRepo,
    private val profileRepository: ProfileRepository,
    private val logger: Logger,
    buildType: BuildType,
) : ViewModel() {
    /**
     * Buffered, so send only suspends when the buffer is full. receiveAsFlow hands each event to a
     * single collector, and events sent while nothing collects wait in the buffer.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()
    /**
     * The state starts with isLoading true and submission disabled. fieldErrors holds one null
     * slot per Fields entry, indexed by ordinal. In release builds init leaves this value
     * untouched.
     */
    private val _viewState = MutableStateFlow(
        LoginViewState(
            isLoading = true,
            error = null,
            appVersion = "",
            credentials = LoginCredentials(null, null),
            fieldErrors = MutableList(Fields.values().size) { null },
            canSubmit = false,
            companyCode = "",
            ssoErrorType = SsoErrorType.INVALID_REQUEST,
            rememberCode = false,
            environments = emptyList(),
            environmentName = null,
        )
    )
    /**
     * This is the read-only view of _viewState, exposed to the UI; every write in this class goes
     * through _viewState.
     */
    val viewState: StateFlow<LoginViewState> = _viewState

    init {
        // Non-release builds show version details and the current environment
        if (buildType != BuildType.RELEASE) {
            // The state is captured once here and copied after the environment lookup, so any
            // write made between the two would be overwritten.
            val state = _viewState.value
            // Set the app version
            val appVersion = if (buildType == BuildType.RELEASE) {
                repository.appVersionName
            } else {
                "${repository.appVersionName} (${repository.appVersionCode.toInt()}) ${buildType.name}"
            }
            // runBlocking blocks the constructing thread until getEnvironment returns. A null
            // result is shown as the text ERROR.
            val env = runBlocking {
                repository.getEnvironment()
            }
            _viewState.value = state.copy(
                appVersion = appVersion,
                environmentName = env ?: "ERROR",
                isReleaseBuild = false,
            )
        }
    }

    /**
     * This is the single entry point for UI actions. Any branch that launches a coroutine returns
     * before its work is done, so results arrive later through viewState, eventFlow or
     * AppEventBus.
     */
    fun onUserInteract(userInteract: LoginAction) {
        when (userInteract) {
            is UpdateCredentials -> {
                val credentials = userInteract.credentials
                val fieldErrors = MutableList<Boolean?>(Fields.values().size) { _ -> null }
                // isEmpty() is called through ?., so a null username or password leaves its slot
                // null rather than true or false.
                fieldErrors[Fields.USERNAME.ordinal] = credentials.username?.isEmpty()
                fieldErrors[Fields.PASSWORD.ordinal] = credentials.password?.isEmpty()

                // Submit is allowed only when every slot is exactly false. For example, username
                // "a" and password "" give [false, true], which is not submittable; a null
                // password gives [false, null], which is not submittable either.
                val canSubmit = fieldErrors.all { it == false }
                _viewState.value = _viewState.value.copy(
                    credentials = credentials,
                    fieldErrors = fieldErrors,
                    canSubmit = canSubmit,
                )
            }

            LoginEvent.Login -> {
                viewModelScope.launch {
                    val credentials = _viewState.value.credentials
                    // This sends whatever credentials are in the state at launch time and does not
                    // check canSubmit itself.
                    _eventFlow.send(NavigateAction(ActionLoginLoadingFragment(credentials, null, null)))
                }
            }

            LoginEvent.Register -> {
                viewModelScope.launch {
                    val companyCode = _viewState.value.companyCode
                    val action = ActionRegisterFragment(companyCode)
                    _eventFlow.send(NavigateAction(action, false))
                }
            }
            is ForgotPasswordClicked -> {
                viewModelScope.launch {
                    try {
                        // Failures are only reported. No state change or toast follows, so the UI
                        // gets no signal either way.
                        authRepository.forgotPassword(userInteract.username)
                    } catch (t: TimeoutCancellationException) {
                        logger.report(t)
                    } catch (c: CancellationException) {
                        // Other cancellations are rethrown so the coroutine still stops when
                        // viewModelScope is cancelled.
                        throw c
                    } catch (t: Throwable) {
                        logger.report(t)
                    }
                }
            }
            is ForgotUsernameClicked -> {
                viewModelScope.launch {
                    try {
                        authRepository.forgotUsername(userInteract.email)
                    } catch (t: TimeoutCancellationException) {
                        logger.report(t)
                    } catch (c: CancellationException) {
                        throw c
                    } catch (t: Throwable) {
                        logger.report(t)
                    }
                }
            }
            is OpenBrowser -> {
                viewModelScope.launch {
                    _eventFlow.send(
                        OpenBrowserAction(userInteract.link),
                    )
                }
            }
            is SsoLoginRequested -> {
                // A failure here is reported and shown as a toast, and the state is left
                // unchanged.
                viewModelScope.launch {
                    // Timeouts count as failures, other cancellations propagate
                    val resultAuthRedirect = try {
                        // The stored company code is uppercased before the redirect lookup, for
                        // example "acme" is sent as "ACME".
                        Result.success(authRepository.authRedirect(_viewState.value.companyCode.uppercase()))
                    } catch (t: TimeoutCancellationException) {
                        Result.failure(t)
                    } catch (c: CancellationException) {
                        throw c
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    // A failed redirect is reported and shown as a toast, with no state change.
                    resultAuthRedirect.onSuccess {
                        // The navigation event is queued before the browser event, so the
                        // collector receives them in that order. The redirect value returned by
                        // authRepository is used as the link.
                        _eventFlow.send(NavigateAction(ActionTelteRixFragment()))
                        _eventFlow.send(OpenBrowserAction(it))
                    }.onFailure {
                        logger.report(it)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = it.errorTitleRes(),
                                descriptionRes = it.errorMessageRes(),
                                type = ToastMessageType.Error,
                            ),
                        )
                    }
                }
            }
            is UpdateCompanyCode -> {
                val companyCode = userInteract.companyCode
                // rememberCode is true when the entered code contains the literal text LUMER. It
                // is stored on success and on the two known failure kinds.
                val rememberCode = companyCode.contains("LUMER")
                viewModelScope.launch {
                    val resultCheckCompanyCode = try {
                        // The company code is written to the state only when this check succeeds.
                        // On failure the previously stored code stays.
                        Result.success(authRepository.checkCompanyCode(CompanyCode(companyCode)))
                    } catch (t: TimeoutCancellationException) {
                        Result.failure(t)
                    } catch (c: CancellationException) {
                        throw c
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    resultCheckCompanyCode.onSuccess {
                        _viewState.value = _viewState.value.copy(
                            ssoErrorType = SsoErrorType.VALID,
                            companyCode = companyCode,
                            rememberCode = rememberCode,
                        )
                    }.onFailure {
                        logger.report(it)
                        // Each known exception maps to an ssoErrorType for the screen. Any other
                        // error becomes a toast and leaves the state, including rememberCode, as
                        // it was.
                        when (it) {
                            is InvalidCodeOrEmailException -> {
                                _viewState.value = _viewState.value.copy(ssoErrorType = SsoErrorType.SSO_UNAUTHORIZED, rememberCode = rememberCode)
                            }

                            is CompanyCodeNotFoundException -> {
                                _viewState.value = _viewState.value.copy(ssoErrorType = SsoErrorType.INVALID_REQUEST, rememberCode = rememberCode)
                            }

                            else -> {
                                AppEventBus.viewEvents.emit(
                                    ToastMessage(
                                        messageRes = it.errorTitleRes(),
                                        descriptionRes = it.errorMessageRes(),
                                        type = ToastMessageType.Error,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            is UpdateEmailOrCompanyCode -> {
                val emailOrCode = userInteract.emailOrCompanyCode
                val isLumer = emailOrCode.contains("LUMER")
                emailOrCode.length
                // A full match of the email regex decides whether the input is sent in the email
                // field or the code field of CompanyCodeOrEmail; the same request is made in
                // either case.
                val isEmail = InputValidator.emailRegex.matches(emailOrCode)
                viewModelScope.launch {
                    val resultCheckCompanyCode = try {
                        if (isEmail) {
                            Result.success(
                                authRepository.checkCompanyCodeSso(
                                    CompanyCodeOrEmail(
                                        email = emailOrCode,
                                    ),
                                ),
                            )
                        } else {
                            Result.success(
                                authRepository.checkCompanyCodeSso(
                                    CompanyCodeOrEmail(
                                        code = emailOrCode,
                                    ),
                                ),
                            )
                        }
                    } catch (t: TimeoutCancellationException) {
                        Result.failure(t)
                    } catch (c: CancellationException) {
                        throw c
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    // When the response carries no code, the company code already in the state is
                    // kept. This lets an email lookup succeed without replacing a known code.
                    resultCheckCompanyCode.onSuccess { response ->
                        _viewState.value = _viewState.value.copy(
                            ssoErrorType = SsoErrorType.VALID,
                            companyCode = response.code ?: _viewState.value.companyCode,
                            rememberCode = isLumer,
                        )
                    }.onFailure {
                        logger.report(it)
                        when (it) {
                            is InvalidCodeOrEmailException -> {
                                // This mirrors the UpdateCompanyCode failure handling, except that
                                // rememberCode comes from isLumer.
                                _viewState.value = _viewState.value.copy(ssoErrorType = SsoErrorType.SSO_UNAUTHORIZED, rememberCode = isLumer)
                            }

                            is CompanyCodeNotFoundException -> {
                                _viewState.value = _viewState.value.copy(ssoErrorType = SsoErrorType.INVALID_REQUEST, rememberCode = isLumer)
                            }

                            else -> {
                                AppEventBus.viewEvents.emit(
                                    ToastMessage(
                                        messageRes = it.errorTitleRes(),
                                        descriptionRes = it.errorMessageRes(),
                                        type = ToastMessageType.Error,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            is SwitchEnvironment -> {
                viewModelScope.launch {
                    // The work is launched in viewModelScope, so it is cancelled together with the
                    // ViewModel.
                    switchEnvironment(userInteract.environment)
                }
            }
            LoginEvent.FetchEnvironments -> {
                viewModelScope.launch {
                    // The flag is set before the fetch, and both outcomes clear it below.
                    _viewState.value = _viewState.value.copy(isLoading = true)
                    val result = try {
                        // These are review environments. On success they replace the list in the
                        // state.
                        Result.success(environmentRepo.fetchReviewEnvironments())
                    } catch (t: TimeoutCancellationException) {
                        Result.failure(t)
                    } catch (c: CancellationException) {
                        throw c
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    result
                        .onSuccess { environs ->
                            _viewState.update { state ->
                                state.copy(isLoading = false, environments = environs)
                            }
                        }
                        .onFailure { error ->
                            logger.report(error)
                            // On failure the error is stored and the existing environments list
                            // stays as it was.
                            _viewState.update { state ->
                                state.copy(isLoading = false, error = error)
                            }
                        }
                }
            }
            LoginEvent.ResetEnvironments -> {
                viewModelScope.launch {
                    resetReviewEnvironments()
                }
            }
        }
    }

    /**
     * The app info cache is cleared first, then the state, then the profile cache. isLoading is
     * set to true here and is not set back within this method.
     */
    private suspend fun resetReviewEnvironments() {
        repository.clearCache()
        // selectedEnvironment is reset to null so that no earlier choice remains selected.
        _viewState.update { it.copy(isLoading = true, selectedEnvironment = null) }
        profileRepository.clearCache()
    }

    private suspend fun switchEnvironment(environment: Environment) {
        // The environment's API link is the key of the app info cache entry that gets dropped.
        // Other entries stay.
        val url = environment.links.api
        repository.removeCacheEntry(url)
        // The new environment name is shown at once. As in resetReviewEnvironments, isLoading is
        // left true and selectedEnvironment is cleared.
        _viewState.update { it.copy(isLoading = true, environmentName = environment.name, selectedEnvironment = null) }
        profileRepository.clearCache()
    }
}
