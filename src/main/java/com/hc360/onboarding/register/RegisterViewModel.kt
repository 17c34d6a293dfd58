/*
 * Drives a multi-step registration form. The view sends RegisterAction values to onUserInteract,
 * which updates one RegisterViewState held in a MutableStateFlow and launches coroutines in
 * viewModelScope for the census check, username and email availability checks, interest loading
 * and the final registration. Per-field validation flags live in the fieldErrors arrays of the
 * RegisterScreen constants, not in the view state. validateScreen rewrites those flags, copies the
 * given credentials and user details into the current state and sets nextPageEnabled. One-shot
 * navigation and browser events go through a buffered channel, while toasts are emitted on
 * AppEventBus.
 */
package com.hc360.onboarding.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.CensusCredentials
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.CensusUserConflictException
import com.hc360.core.exceptions.errorCode
import com.hc360.core.exceptions.messageRes
import com.hc360.entities.`CensusCredentials$Sex` as CensusSex
import com.hc360.entities.ContentCategory
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.Gender
import com.hc360.entities.LoginCredentials
import com.hc360.entities.Sex
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.R
import com.hc360.repository.AuthRepository
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.ProfileRepository
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.OpenBrowserAction
import app.navigation.actions2.ScheduleEvent
import app.onboarding.register.ActionLoginLoadingFragment
import app.onboarding.register.CheckEmailAvailability
import app.onboarding.register.CheckUsernameAvailability
import app.onboarding.register.ForgotDataInteraction
import app.onboarding.register.RegisterAction
import app.onboarding.register.OpenBrowser
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import app.onboarding.register.SimpleInteraction
import app.onboarding.register.UpdateAvatar

/**
 * Holds all registration input in one state flow. Network calls are turned into Result values so
 * that failures become toasts and log reports instead of crashing the scope, while plain
 * cancellation is rethrown.
 */
class RegisterViewModel(private val contentCategoryRepository: ContentCategoryRepository,
                        private val authRepository: AuthRepository,
                        private val logger: Logger) : ViewModel() {

    /**
     * Written only by onCompanyCodeChanged, which also copies the same code into the census
     * credentials in the view state.
     */
    private var companyCode: String? = null

    /**
     * Reports any uncaught throwable to the logger. Only the init coroutine that reads the cached
     * value is launched with this handler; the other launches catch their own errors.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.report(throwable)
    }
    /**
     * Buffered so that send usually does not suspend. With receiveAsFlow, each event is delivered
     * to a single collector, and events sent while nothing collects wait in the buffer.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Every update after init replaces the whole value with a copy of the current state, so fields
     * that an update does not name keep their values.
     */
    private val _viewState: MutableStateFlow<RegisterViewState>
    val viewState: StateFlow<RegisterViewState>

    /**
     * The username and email checks each have their own job, so a new keystroke in one field
     * cancels only the pending check for that field.
     */
    private var job: Job = Job()
    /**
     * Starts as a plain Job so that the first cancel call in CheckEmailAvailability has something
     * to cancel before any check has run.
     */
    private var emailJob: Job = Job()


    /**
     * Builds the starting state synchronously, so collectors of viewState get a complete value at
     * once, before any repository read finishes.
     */
    init {
        // The result is stored as the states list of the view state.
        val motivationList = ProfileRepository.getStates()
        val credentials = CensusCredentials()
        // Starts with blank user details: the names are empty strings, policyAccepted is false,
        // interests is an empty list and most other fields are null. The census step and later
        // screens fill these in through copies.
        val userEditable = UserDetailsEditable(
                username = null, password = null, passwordConfirmation = null, firstName = "", lastName = "",
                avatar = null, companyId = null, email = null,
                emailConfirmationStatus = EmailConfirmationStatus.CONFIRMED, gender = null, phoneNumber = null,
                isPhoneNumberVerified = null, address1 = null, address2 = null, city = null, state = null,
                postcode = null, motivation = null, feet = null, inches = null, weight = null,
                policyAccepted = false, interests = emptyList(), id = null, companyCode = null, uniqueId = null,
                location = null, height = null, birthday = null, status = null, isEnabled = null, role = null)
        // These fixed lists become companyLocations and departments in the view state, without any
        // repository lookup.
        val locationList = listOf("New York City", "Los Angeles", "Chicago", "Houston",
                "Phoenix", "Philadelphia", "San Antonio", "San Diego")
        val industryList = listOf("Marketing", "Operations", "Finance", "Sales", "Human Resource", "Purchase", "Information Technology", "Customer Service")
        var initialState = RegisterViewState(credentials = credentials,
                userEditable = userEditable,
                states = motivationList,
                companyLocations = locationList,
                departments = industryList,
                isLoading = false,
                nextPageEnabled = false,
                isUserVerified = false,
                isCheckingUsernameAvailability = false,
                isCheckingEmailAvailability = false,
                error = null,
                hideGender = false,
                bottomSheetType = BottomSheetTypes.NONE)

        // The public viewState is the same flow object exposed as read-only, so it always reflects
        // the latest value written here.
        _viewState = MutableStateFlow(initialState)
        viewState = _viewState

        //  initialize screen errors to null
        with(RegisterScreen.GENERAL_CONTENT.fieldErrors) {
            // The fieldErrors arrays sit on the RegisterScreen constant, so their values outlive
            // this instance. Resetting them to null marks every general field as not yet entered,
            // and validation counts null as an error, so Next stays disabled until each field is
            // filled.
            forEachIndexed { index, _ -> this[index] = null }
        }


        // Uses exceptionHandler because, unlike the other launches, this coroutine has no
        // try/catch around its repository call.
        viewModelScope.launch(exceptionHandler) {
            // authUser stays at its initial value until this read completes.
            // Read first: a copy taken before the read would put back what changed meanwhile.
            val hideGender = authRepository.readCached()
            // Only hideGender is replaced; the rest comes from the state current at that moment.
            _viewState.value = _viewState.value.copy(hideGender = hideGender)
        }
    }

    /**
     * Stops any pending debounced availability check. The viewModelScope coroutines are cancelled
     * by the framework as well.
     */
    override fun onCleared() {
        job.cancel()
        emailJob.cancel()
    }

    /**
     * Single entry point for view actions. Each branch either updates the state synchronously or
     * launches a coroutine that writes the state back when its call completes.
     */
    fun onUserInteract(userInteract: RegisterAction) {
        when (userInteract) {
            SimpleInteraction.NEXT -> {
                // Fills in a gender derived from sex when none is set, or when the company code
                // contains the given marker. For example, sex F with gender null becomes FEMALE,
                // and sex null becomes NON_BINARY. Otherwise the credentials are used as entered.
                val developmentCensusCredentials = if (_viewState.value.credentials.gender == null ||
                        _viewState.value.credentials.companyCode?.contains("GDINT") == true) {
                    with(_viewState.value.credentials) {
                        copy(gender = when (sex) {
                            null -> Gender.NON_BINARY
                            CensusSex.M -> Gender.MALE
                            CensusSex.F -> Gender.FEMALE
                        })
                    }
                } else {
                    _viewState.value.credentials
                }
                // Stores the adjusted credentials before launching, so checkCensus below reads
                // them from the state.
                _viewState.value = _viewState.value.copy(credentials = developmentCensusCredentials, isLoading = true)
                viewModelScope.launch {
                    // The TimeoutCancellationException branch must come before
                    // CancellationException, because the timeout type is a subclass. Timeouts
                    // become failures shown to the user, and any other cancellation is rethrown so
                    // the coroutine stops normally.
                    val result: Result<Unit> = try {
                        authRepository.checkCensus(_viewState.value.credentials)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // On success, copies the names, gender, sex and birth date from the checked
                    // credentials into the user details. Missing names become empty strings. It
                    // marks the user as verified and turns Next off for the following screen.
                    result.onSuccess {
                        _viewState.value = _viewState.value.copy(
                                userEditable = with(developmentCensusCredentials) {
                                    _viewState.value.userEditable.copy(
                                            firstName = firstName ?: "",
                                            lastName = lastName ?: "",
                                            gender = gender,
                                            sex = when (sex) {
                                                CensusSex.M -> Sex.M
                                                CensusSex.F -> Sex.F
                                                null -> null
                                            },
                                            birthday = dateOfBirth
                                    )
                                },
                                isLoading = false,
                                nextPageEnabled = false,
                                isUserVerified = true
                        )
                    }.onFailure { e ->
                        _viewState.value = _viewState.value.copy(isLoading = false)
                        // A census conflict opens a dedicated bottom sheet; every other failure
                        // shows an error toast built from the exception.
                        logger.report(e)
                        if (e is CensusUserConflictException) {
                            _viewState.value = _viewState.value.copy(bottomSheetType = BottomSheetTypes.CENSUS_USER_CONFLICT)
                        } else {
                            AppEventBus.viewEvents.emit(ToastMessage(
                                    messageRes = e.messageRes,
                                    errorCode = e.errorCode,
                                    type = ToastMessageType.Error
                            ))
                        }
                    }
                }

            }
            is CheckUsernameAvailability -> {
                // Debounce: each keystroke cancels the pending check and stores the new username
                // at once, so the field shows its text even if no check ever runs.
                val username = userInteract.username
                job.cancel()
                _viewState.value = _viewState.value.copy(
                        userEditable = _viewState.value.userEditable.copy(username = username),
                        isCheckingUsernameAvailability = false
                )
                // The 400 ms delay is where cancellation usually lands. If the user types again
                // within 400 ms, the previous job is cancelled before it calls the repository.
                // Only the last value checked is validated.
                job = viewModelScope.launch {
                    delay(400)
                    _viewState.value = _viewState.value.copy(isCheckingUsernameAvailability = true)
                    val result: Result<Boolean> = try {
                        Result.success(authRepository.checkUsernameAvailability(username))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess { accountUserNameAvailable: Boolean ->
                        /**
                         * do not change the order of state updates
                         */
                        _viewState.value = _viewState.value.copy(isCheckingUsernameAvailability = false)
                        with(RegisterScreen.GENERAL_CONTENT) {
                            // USERNAME_AVAILABLE is set only here. validateScreen below recomputes
                            // USERNAME and USERNAME_LENGTH but leaves this flag alone, so an
                            // unavailable username keeps Next disabled.
                            fieldErrors[GeneralContentFields.USERNAME_AVAILABLE.ordinal] = !accountUserNameAvailable
                            fieldErrors[GeneralContentFields.USERNAME.ordinal] = username.isBlank()
                            // Usernames shorter than five characters are flagged. For example,
                            // "abcd" (length 4) gives true, while "abcde" gives false.
                            fieldErrors[GeneralContentFields.USERNAME_LENGTH.ordinal] = when (username.length >= 5) {
                                true -> false
                                false -> true
                            }
                            // Receives _viewState.value read after the flag reset above, so the
                            // state passed into validation already has the checking indicator off.
                            validateScreen(this, _viewState.value)
                        }
                    }.onFailure { e ->
                        _viewState.value = _viewState.value.copy(isCheckingUsernameAvailability = false)
                        logger.report(e)
                        // A failed check leaves the existing availability flag as it was; only a
                        // toast and a log report are produced.
                        AppEventBus.viewEvents.emit(ToastMessage(
                                messageRes = e.messageRes,
                                errorCode = e.errorCode,
                                type = ToastMessageType.Error
                        ))
                    }
                }


            }
            is CheckEmailAvailability -> {
                val email = userInteract.email
                // This cancels only a pending email check; the username check has its own job.
                emailJob.cancel()
                _viewState.value = _viewState.value.copy(
                        userEditable = _viewState.value.userEditable.copy(email = email),
                        isCheckingEmailAvailability = false
                )
                // Same 400 ms debounce as the username check, but on emailJob, so an email edit
                // does not cancel a pending username check.
                emailJob = viewModelScope.launch {
                    delay(400)
                    _viewState.value = _viewState.value.copy(isCheckingEmailAvailability = true)
                    val result: Result<Boolean> = try {
                        Result.success(authRepository.checkEmailAvailability(email))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess { accountEmailAvailable: Boolean ->
                        /**
                         * do not change the order of state updates
                         */
                        _viewState.value = _viewState.value.copy(isCheckingEmailAvailability = false)
                        with(RegisterScreen.GENERAL_CONTENT) {
                            // EMAIL_AVAILABLE is written only here and is not touched by
                            // validateScreen, so its value carries over between validations until
                            // the next completed email check.
                            fieldErrors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] = !accountEmailAvailable
                            // A value that does not match InputValidator.emailRegex is flagged
                            // even when the server reports it as available.
                            fieldErrors[GeneralContentFields.EMAIL.ordinal] = !email.matches(InputValidator.emailRegex)
                            validateScreen(this, _viewState.value)
                        }
                    }.onFailure { e ->
                        _viewState.value = _viewState.value.copy(isCheckingEmailAvailability = false)
                        logger.report(e)
                        AppEventBus.viewEvents.emit(ToastMessage(
                                messageRes = e.messageRes,
                                errorCode = e.errorCode,
                                type = ToastMessageType.Error
                        ))
                    }
                }
            }

            // Only opens the sheet; no data is changed.
            ForgotDataInteraction -> {
                _viewState.value = _viewState.value.copy(bottomSheetType = BottomSheetTypes.CENSUS_FORGOT_DATA)
            }
            is UpdateAvatar -> {
                // Validates a copy of the state that carries the new avatar. Because
                // validateScreen copies userEditable into the live state, this is also how the
                // avatar URL gets stored. ADDITIONAL_DATA1 never reports errors, so Next becomes
                // enabled.
                validateScreen(RegisterScreen.ADDITIONAL_DATA1,
                        _viewState.value.copy(userEditable = _viewState.value.userEditable.copy(avatar = userInteract.url)))
            }
            is RegisterUpdate -> {
                // Each screen is validated against the state supplied by the view, which then
                // replaces credentials and userEditable in the live state.
                when (userInteract.screen) {
                    RegisterScreen.GENERAL_CONTENT -> {
                        validateScreen(userInteract.screen, userInteract.viewState)
                    }
                    RegisterScreen.USER_VERIFICATION -> {
                        validateScreen(userInteract.screen, userInteract.viewState)
                    }
                    RegisterScreen.ADDITIONAL_DATA1 -> {
                        validateScreen(userInteract.screen, userInteract.viewState)
                    }
                    RegisterScreen.ADDITIONAL_DATA2 -> {
                        validateScreen(userInteract.screen, userInteract.viewState)
                    }
                    RegisterScreen.INTERESTS -> {
                        validateScreen(userInteract.screen, userInteract.viewState)
                    }
                    RegisterScreen.MY_MOTIVATION -> {
                        validateScreen(userInteract.screen, userInteract.viewState)
                    }
                }
            }
            // Requests categories for the device language code, such as "en".
            SimpleInteraction.FETCH_INTERESTS -> {
                viewModelScope.launch {
                    val locale = Locale.getDefault().language
                    val result: Result<List<ContentCategory>> = try {
                        Result.success(contentCategoryRepository.getContentCategories(locale))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // Replaces the interest list with new entries that have isPrimary false and no
                    // color. Any earlier list, including its selections, is discarded.
                    result.onSuccess { list ->
                        _viewState.value = _viewState.value.copy(
                                userEditable = with(_viewState.value) {
                                    userEditable.copy(
                                            interests = list.map { category ->
                                                ContentCategory(
                                                        id = category.id,
                                                        name = category.name,
                                                        isPrimary = false,
                                                        color = null
                                                )
                                            }
                                    )
                                }
                        )
                    }.onFailure { e ->
                        logger.report(e)
                        // On failure the interest list keeps its previous value; only a toast and
                        // a log report are produced.
                        AppEventBus.viewEvents.emit(ToastMessage(
                                messageRes = e.messageRes,
                                errorCode = e.errorCode,
                                type = ToastMessageType.Error
                        ))
                    }
                }
            }
            // Sets the loading flag before launching. Every path through the coroutine, except a
            // rethrown cancellation, clears it again.
            SimpleInteraction.REGISTER -> {
                _viewState.value = _viewState.value.copy(isLoading = true)
                viewModelScope.launch {
                    try {
                        // Sends only the interests the user selected. A null interest list is sent
                        // as an empty list.
                        val selected = _viewState.value.userEditable.interests?.filter { it.selected } ?: listOf()
                        val response = authRepository.registerUser(_viewState.value.userEditable.copy(interests = selected))
                        _viewState.value = _viewState.value.copy(isLoading = false)
                        // A non-successful HTTP response is not thrown. It is handled here by
                        // logging the status code and error body and showing an error toast.
                        if (response.isSuccessful) {
                            AppEventBus.viewEvents.emit(ToastMessage(
                                    messageRes = R.string.register001_success_toast,
                                    type = ToastMessageType.Confirmation
                            ))
                            // Pauses one second after the confirmation toast before navigating.
                            // The state is read after the pause, so the login screen receives the
                            // current username, password, motivation and avatar.
                            delay(1000L)
                            val state = _viewState.value
                            _eventFlow.send(NavigateAction(ActionLoginLoadingFragment(
                                    loginCredentials = LoginCredentials(state.userEditable.username, state.userEditable.password),
                                    myMotivation = state.userEditable.motivation,
                                    pathAvatar = state.userEditable.avatar
                            )))
                        } else {
                            val message = "register() - error code ${response.code()}" + (response.errorBody()?.string()?.let { " $it" } ?: "")
                            val exception = Throwable(RuntimeException(message))
                            logger.report(exception)
                            AppEventBus.viewEvents.emit(ToastMessage(
                                    messageRes = exception.messageRes,
                                    errorCode = exception.errorCode,
                                    type = ToastMessageType.Error
                            ))
                        }

                    } catch (e: Throwable) {
                        // Plain cancellation is rethrown so the coroutine ends quietly. A timeout
                        // is handled like any other error: the loading flag is cleared, the error
                        // is logged and a toast is shown.
                        if (e is CancellationException && e !is TimeoutCancellationException) {
                            throw e
                        } else {
                            _viewState.value = _viewState.value.copy(isLoading = false)
                            logger.report(e)
                            AppEventBus.viewEvents.emit(ToastMessage(
                                    messageRes = e.messageRes,
                                    errorCode = e.errorCode,
                                    type = ToastMessageType.Error
                            ))
                        }
                    }
                }
            }
            is OpenBrowser -> {
                // Launched because send on the channel is a suspending call.
                viewModelScope.launch {
                    _eventFlow.send(OpenBrowserAction(userInteract.link))
                }
            }
            SimpleInteraction.CLOSE_BOTTOM_SHEET -> {
                _viewState.value = _viewState.value.copy(bottomSheetType = BottomSheetTypes.NONE)
            }
            SimpleInteraction.SHOW_DATE_PICKER -> {
                _viewState.value = _viewState.value.copy(bottomSheetType = BottomSheetTypes.DATE_PICKER_WHEELS)
            }
        }
    }

    /**
     * Stores the code both in the field and in the census credentials. The NEXT branch reads the
     * credentials copy when it checks the company code.
     */
    fun onCompanyCodeChanged(code: String) {
        companyCode = code
        val state = with(_viewState.value.credentials) {
            copy(companyCode = code)
        }
        _viewState.value = _viewState.value.copy(credentials = state)
    }

    /**
     * Rewrites the flags of the given screen from the given state. Each slot holds null for not
     * entered, true for invalid and false for valid. Null counts as an error, so any empty or bad
     * field disables Next. Finally it copies the state's credentials and user details into the
     * live state.
     */
    fun validateScreen(screen: RegisterScreen, state: RegisterViewState) {
        val screenHasErrors = when (screen) {
            RegisterScreen.USER_VERIFICATION -> {
                with(state.credentials) {
                    with(RegisterScreen.USER_VERIFICATION.fieldErrors) {
                        // Empty strings are flagged as errors; null names stay null, which also
                        // counts as an error.
                        this[UserVerificationFields.FIRST_NAME.ordinal] = firstName?.isEmpty()
                        this[UserVerificationFields.LAST_NAME.ordinal] = lastName?.isEmpty()
                        this[UserVerificationFields.UNIQUE_ID.ordinal] = uniqueId?.isEmpty()
                        // A birth date or sex that is present is valid; a missing one becomes null
                        // and blocks Next.
                        this[UserVerificationFields.BIRTHDAY.ordinal] = when (dateOfBirth != null) {
                            true -> false
                            false -> null
                        }
                        this[UserVerificationFields.SEX.ordinal] = when (sex != null) {
                            true -> false
                            false -> null
                        }
                    }
                    RegisterScreen.USER_VERIFICATION.fieldErrors.any { it == null || it }
                }
            }
            RegisterScreen.GENERAL_CONTENT -> {
                with(state.userEditable) {
                    // The match checks run on the raw values, so both sides null counts as a
                    // match.
                    val emailsMatch = email == emailConfirm
                    val passwordsMatch = password == passwordConfirmation
                    val passwordMatchesRegex = InputValidator.passwordRegex.matches(password ?: "")
                    with(RegisterScreen.GENERAL_CONTENT.fieldErrors) {
                        this[GeneralContentFields.USERNAME.ordinal] = username?.isEmpty()
                        this[GeneralContentFields.USERNAME_LENGTH.ordinal] = username?.let { it.length < 5 }
                        this[GeneralContentFields.EMAIL.ordinal] = email?.matches(InputValidator.emailRegex)?.not()
                        this[GeneralContentFields.EMAIL_CONFIRM.ordinal] = when (emailConfirm != null) {
                            true -> !emailsMatch
                            false -> null
                        }
                        // The password is flagged when it is empty or fails passwordRegex. A null
                        // password gives null, which is still an error.
                        this[GeneralContentFields.PASSWORD.ordinal] = password?.let {
                            it.isEmpty() || !passwordMatchesRegex
                        }
                        // The confirmation is flagged when it is empty or differs from the
                        // password.
                        this[GeneralContentFields.PASSWORD_CONFIRM.ordinal] = passwordConfirmation?.let {
                            it.isEmpty() || !passwordsMatch
                        }
                    }
                    RegisterScreen.GENERAL_CONTENT.fieldErrors.any { it == null || it }
                }
            }
            RegisterScreen.ADDITIONAL_DATA1 -> {
                false
            }
            RegisterScreen.ADDITIONAL_DATA2 -> {
                with(state.userEditable) {
                    with(RegisterScreen.ADDITIONAL_DATA2.fieldErrors) {
                        // Phone numbers are checked against usPhoneNumberRegex; a null number
                        // stays null and blocks Next.
                        this[AdditionalData2Fields.PHONE_NUMBER.ordinal] = phoneNumber?.matches(InputValidator.usPhoneNumberRegex)?.not()
                        this[AdditionalData2Fields.ADDRESS_1.ordinal] = address1?.isEmpty()
                        this[AdditionalData2Fields.CITY.ordinal] = city?.isEmpty()
                        // Here state is the function parameter, so the full path is written out to
                        // reach the address state field.
                        this[AdditionalData2Fields.STATE.ordinal] = state.userEditable.state?.isEmpty()
                        this[AdditionalData2Fields.POST_CODE.ordinal] = postcode?.isEmpty()
                    }
                    RegisterScreen.ADDITIONAL_DATA2.fieldErrors.any { it == null || it }
                }
            }
            RegisterScreen.INTERESTS -> {
                // At least one selected interest is required. A null or empty list, or one with
                // nothing selected, gives size 0 and disables Next.
                val list = state.userEditable.interests?.filter { it.selected } ?: listOf()
                list.size < 1
            }
            RegisterScreen.MY_MOTIVATION -> {
                with(RegisterScreen.MY_MOTIVATION) {
                    // Policy not accepted (false) gives true, and a null policyAccepted gives
                    // null; both block Next.
                    fieldErrors[MyMotivationFields.POLICY.ordinal] = state.userEditable.policyAccepted?.not()
                }
                RegisterScreen.MY_MOTIVATION.fieldErrors.any { it == null || it }
            }
        }
        // nextPageEnabled is the inverse of the error result. Fields other than credentials,
        // userEditable and nextPageEnabled keep their live values.
        _viewState.value = _viewState.value.copy(credentials = state.credentials,
                userEditable = state.userEditable,
                nextPageEnabled = !screenHasErrors)
    }
}
