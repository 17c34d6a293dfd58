/*
 * Drives a multi-page registration form seeded from census data: the view state starts from census
 * fields, UI edits come in through handleUserInteract, and registration sends the form through
 * AuthRepository. Validation results live in each MelleTixScreen's errors array, indexed by field
 * ordinal, and updateScreenErrors turns them into nextPageEnabled while storing the edited user
 * details. Email availability is checked behind a cancellable 400 ms debounce, and its result is
 * written into the contact screen's errors before that screen is revalidated. Navigation and
 * browser events go out through a buffered channel, and toasts go through AppEventBus.
 */
package com.hc360.onboarding.melletix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.account.CensusCredentials

import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.errorCode
import com.hc360.core.exceptions.messageRes

import logging.Logger

import app.navigation.actions2.NavigateAction
import app.navigation.actions2.OpenBrowserAction
import app.navigation.actions2.ScheduleEvent

import app.melletix.CheckEmailAvailability
import app.melletix.ActionInteract
import app.melletix.OpenBrowser
import app.navigation.actions2.OnboardingActivityAction
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

import com.hc360.core.DateUtils
import com.hc360.entities.CensusData
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.Gender
import com.hc360.entities.Sex
import com.hc360.entities.UserDetailsEditable
import com.hc360.repository.AuthRepository
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.FCMNotificationRepository
import com.hc360.repository.ProfileRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dependencies come in through the constructor; censusData is read only in init, to seed the form.
 */
class MelleTixViewModel(
    private val contentCategoryRepository: ContentCategoryRepository,
    private val authRepository: AuthRepository,
    private val notificationRepository: FCMNotificationRepository,
    private val logger: Logger,
    private val censusData: CensusData
) : ViewModel() {
    // Logs failures of the initial load and leaves the loading state
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
        // Only the loading flag is reset; error is left as it was, and the failed load's data
        // never reaches the state.
        _viewState.value = _viewState.value.copy(
            isLoading = false
        )
    }

    /**
     * Buffered, so send seldom suspends the caller; receiveAsFlow hands each event to a single
     * collector, so a navigation or browser event is consumed once and not replayed to later
     * collectors.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts in the loading state with empty names, confirmed email status and no policy
     * acceptance; init replaces most user fields with census values straight away, and the
     * location and department lists are fixed here.
     */
    private val _viewState: MutableStateFlow<MelleTixViewState> = MutableStateFlow(
        MelleTixViewState(
            credentials = CensusCredentials(),
            userEditable = UserDetailsEditable(
                username = null,
                password = null,
                passwordConfirmation = null,
                firstName = "",
                lastName = "",
                avatar = null,
                companyId = null,
                email = null,
                emailConfirmationStatus = EmailConfirmationStatus.CONFIRMED,
                gender = null,
                phoneNumber = null,
                isPhoneNumberVerified = null,
                address1 = null,
                address2 = null,
                city = null,
                state = null,
                postcode = null,
                motivation = null,
                feet = null,
                inches = null,
                weight = null,
                policyAccepted = false,
                interests = emptyList(),
                id = null,
                companyCode = null,
                uniqueId = null,
                location = null,
                height = null,
                birthday = null,
                status = null,
                isEnabled = null,
                role = null
            ),
            states = ProfileRepository.getStates(),
            companyLocations = listOf(
                "New York City",
                "Los Angeles",
                "Chicago",
                "Houston",
                "Phoenix",
                "Philadelphia",
                "San Antonio",
                "San Diego"
            ),
            departments = listOf(
                "Marketing",
                "Operations",
                "Finance",
                "Sales",
                "Human Resource",
                "Purchase",
                "Information Technology",
                "Customer Service"
            ),
            isLoading = true,
            error = null,
            nextPageEnabled = false,
            isCheckingEmailAvailability = false,
            hideGender = false
        )
    )
    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val viewState: StateFlow<MelleTixViewState> = _viewState

    init {
        // Runs synchronously in the constructor, so the first collected state already holds the
        // census values; isLoading is cleared here, before the two background loads below finish.
        _viewState.value = _viewState.value.copy(
            userEditable = _viewState.value.userEditable.copy(
                firstName = censusData.firstName,
                lastName = censusData.lastName,
                email = censusData.email,
                sex = when (censusData.sex) {
                    "M", "male" -> Sex.M
                    "F", "female" -> Sex.F
                    else -> null
                },
                phoneNumber = censusData.phoneNumber?.let{ InputValidator.addCountryCode(it) },
                address1 = censusData.address1,
                address2 = censusData.address2,
                city = censusData.city,
                // The census gives full state names; the form uses their abbreviations
                state = censusData.state?.let {
                    // The lookup is exact and case-sensitive: "Texas" gives "TX", while "texas" or
                    // any unlisted name gives null, leaving the state empty just as when the
                    // census has none.
                    mapOf(
                        "Alabama" to "AL",
                        "Alaska" to "AK",
                        "Arizona" to "AZ",
                        "Arkansas" to "AR",
                        "California" to "CA",
                        "Colorado" to "CO",
                        "Connecticut" to "CT",
                        "Delaware" to "DE",
                        "Florida" to "FL",
                        "Georgia" to "GA",
                        "Hawaii" to "HI",
                        "Idaho" to "ID",
                        "Illinois" to "IL",
                        "Indiana" to "IN",
                        "Iowa" to "IA",
                        "Kansas" to "KS",
                        "Kentucky" to "KY",
                        "Louisiana" to "LA",
                        "Maine" to "ME",
                        "Maryland" to "MD",
                        "Massachusetts" to "MA",
                        "Michigan" to "MI",
                        "Minnesota" to "MN",
                        "Mississippi" to "MS",
                        "Missouri" to "MO",
                        "Montana" to "MT",
                        "Nebraska" to "NE",
                        "Nevada" to "NV",
                        "New Hampshire" to "NH",
                        "New Jersey" to "NJ",
                        "New Mexico" to "NM",
                        "New York" to "NY",
                        "North Carolina" to "NC",
                        "North Dakota" to "ND",
                        "Ohio" to "OH",
                        "Oklahoma" to "OK",
                        "Oregon" to "OR",
                        "Pennsylvania" to "PA",
                        "Rhode Island" to "RI",
                        "South Carolina" to "SC",
                        "South Dakota" to "SD",
                        "Tennessee" to "TN",
                        "Texas" to "TX",
                        "Utah" to "UT",
                        "Vermont" to "VT",
                        "Virginia" to "VA",
                        "Washington" to "WA",
                        "West Virginia" to "WV",
                        "Wisconsin" to "WI",
                        "Wyoming" to "WY"
                    )[it]
                },
                postcode = censusData.zip,
                uniqueId = censusData.uniqueId,
                birthday = DateUtils.parse(censusData.dateOfBirth).time,
            ),
            isLoading = false
        )

        // hideGender is taken directly from the repository's cached read.
        viewModelScope.launch(exceptionHandler) {
            // Read first: a copy taken before the read would put back what changed meanwhile (the begin page's Next).
            val hideGender = authRepository.readCached()
            _viewState.value = _viewState.value.copy(hideGender = hideGender)
        }

        // Runs alongside the hideGender load; each copies from the state as it is after its own
        // suspending call, so the two updates do not overwrite each other.
        viewModelScope.launch(exceptionHandler) {
            val interests = contentCategoryRepository.getContentCategories(null)
            _viewState.value = _viewState.value.copy(
                userEditable = _viewState.value.userEditable.copy(
                    interests = interests
                )
            )
        }
    }

    /**
     * Called only after a successful registration: passes null to updateFirebaseToken, then queues
     * navigation to the onboarding activity on the event channel.
     */
    private suspend fun onRegisterSuccess() {
        notificationRepository.updateFirebaseToken(null)
        _eventFlow.send(
            NavigateAction(
                OnboardingActivityAction(null),
                true
            )
        )
    }

    /**
     * The when has no else branch, so adding a Sex value fails to compile here until it is mapped;
     * for example, Sex.F gives Gender.FEMALE.
     */
    private fun toGender(sex: Sex): Gender {
        return when (sex) {
            Sex.M -> Gender.MALE
            Sex.F -> Gender.FEMALE
        }
    }


    /**
     * Holds the pending email check; the first value is a bare Job outside any scope, so the first
     * cancel call only cancels that placeholder.
     */
    private var job: Job = Job()


    // Override onCleared() to cancel the debounce job
    override fun onCleared() {
        job.cancel()
    }

    /**
     * Single entry point for UI actions; some branches update state synchronously, while others
     * launch work in viewModelScope.
     */
    fun handleUserInteract(userInteract: MelleTixAction) {
        when (userInteract) {
            is UpdateAction -> {
                // Form edits reach the state this way: updateScreenErrors stores the userEditable
                // of the passed view state and recomputes nextPageEnabled for that screen.
                updateScreenErrors(userInteract.screen, userInteract.viewState)
            }

            // Same load as in init; the fetched list replaces the current one, so selections are
            // whatever the fetched items carry, and a failure goes to exceptionHandler.
            ActionInteract.FETCH_INTERESTS -> {
                viewModelScope.launch(exceptionHandler) {
                    val interests = contentCategoryRepository.getContentCategories(null)
                    _viewState.value = _viewState.value.copy(
                        userEditable = _viewState.value.userEditable.copy(
                            interests = interests
                        )
                    )
                }
            }

            ActionInteract.REGISTER -> {
                // Set before the coroutine starts, so the UI shows loading at once.
                _viewState.value = _viewState.value.copy(
                    isLoading = true
                )
                // No exceptionHandler here; the try/catch below turns a failure into a log entry,
                // isLoading false and an error toast.
                viewModelScope.launch {
                    // Snapshot taken when the coroutine starts, so edits made while the request
                    // runs are not sent; gender is derived from it, so sex M sends Gender.MALE and
                    // no sex sends a null gender.
                    val userEditable = _viewState.value.userEditable
                    try {
                        // Only the request gets the selected interests; the view state keeps
                        // every interest with its selection.
                        authRepository.melleTix(
                            userEditable.copy(
                                gender = userEditable.sex?.let { toGender(it) },
                                interests = userEditable.interests.orEmpty().filter { it.selected }
                            )
                        )
                        // The confirmation toast is emitted before the token update and
                        // navigation, and isLoading is not cleared on this path.
                        AppEventBus.viewEvents.emit(ToastMessage(R.string.you_are_registered, type = ToastMessageType.Confirmation))
                        onRegisterSuccess()
                    } catch (e: Exception) {
                        logger.e(e)
                        _viewState.value = _viewState.value.copy(
                            isLoading = false
                        )
                        AppEventBus.viewEvents.emit(ToastMessage(e.messageRes, errorCode = e.errorCode, type = ToastMessageType.Error))
                    }
                }
            }

            is OpenBrowser -> {
                // send is a suspending call, so it needs a coroutine even though the channel is
                // buffered.
                viewModelScope.launch {
                    _eventFlow.send(
                        OpenBrowserAction(userInteract.link)
                    )
                }
            }

            is CheckEmailAvailability -> {
                // Each call restarts the check: the previous job is cancelled, the error slot
                // cleared and the new email stored, all synchronously before the delayed check is
                // launched.
                val email = userInteract.email
                // Cancel the job if the email check is already in progress
                job.cancel()
                // Clears the previous result so a stale "taken" flag never shows against the new
                // email while its check is pending.
                MelleTixScreen.CONTACT_INFO_CONTENT.errors[ContactInfoContentFields.EMAIL_AVAILABLE.ordinal] = null
                _viewState.value = _viewState.value.copy(
                    userEditable = _viewState.value.userEditable.copy(
                        email = email
                    )
                )
                // Kept so that a newer email input can cancel this check
                job = viewModelScope.launch {
                    // Debounce: a newer CheckEmailAvailability within 400 ms cancels this job
                    // during the delay, so typing "a", "ab", "abc" quickly sends only "abc" to the
                    // repository.
                    delay(400L)
                    // Set only after the debounce, so the checking flag is not raised while the
                    // user is still typing.
                    _viewState.value = _viewState.value.copy(isCheckingEmailAvailability = true)
                    try {
                        val emailIsAvailable = authRepository.checkEmailAvailability(email)
                        // true marks an error, so an email that is taken is flagged.
                        MelleTixScreen.CONTACT_INFO_CONTENT.errors[ContactInfoContentFields.EMAIL_AVAILABLE.ordinal] = !emailIsAvailable
                        _viewState.value = _viewState.value.copy(isCheckingEmailAvailability = false)
                        // Revalidates the contact screen with the latest state so nextPageEnabled
                        // includes the result; for example, an available email sets the slot to
                        // false, which stops it from blocking.
                        updateScreenErrors(MelleTixScreen.CONTACT_INFO_CONTENT, _viewState.value)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // Rethrown so a cancelled check ends as cancelled instead of reaching the
                        // handler below, which would log it and clear the checking flag.
                        throw e
                    } catch (e: Exception) {
                        // The availability slot stays null here, and updateScreenErrors counts
                        // null as blocking, so the next contact-screen validation keeps
                        // nextPageEnabled false until a later check succeeds.
                        logger.e(e)
                        _viewState.value = _viewState.value.copy(isCheckingEmailAvailability = false)
                    }
                }
            }
        }
    }

    /**
     * Writes each field result into screen.errors by ordinal and returns nothing; its effect is
     * the stored userEditable and nextPageEnabled. Slots that a branch does not write keep their
     * earlier values, such as EMAIL_AVAILABLE from the email check.
     */
    fun updateScreenErrors(
        screen: MelleTixScreen,
        viewState: MelleTixViewState
    ) {
        val userEditable = viewState.userEditable

        // A field error is null while unchecked and true while invalid; either blocks the next page
        val hasErrors = when (screen) {
            MelleTixScreen.MY_MOTIVATION -> {
                // policyAccepted null gives null (unchecked), false gives true (error) and true
                // gives false, so only an accepted policy clears the slot.
                screen.errors[MyMotivationFields.POLICY.ordinal] = userEditable.policyAccepted?.let { userEditable.policyAccepted != true }
                screen.errors.any { it == null || it }
            }

            MelleTixScreen.CONTACT_INFO_CONTENT -> {
                // Two null emails compare equal here, but a null emailConfirm leaves its slot
                // null, so it still blocks.
                val isValidEmailConfirmation = userEditable.email == userEditable.emailConfirm
                // A null phone number stays unchecked; otherwise the slot is true when the number
                // fails the US phone pattern.
                screen.errors[ContactInfoContentFields.PHONE_NUMBER.ordinal] =
                    userEditable.phoneNumber?.let { !InputValidator.usPhoneNumberRegex.matches(userEditable.phoneNumber!!) }
                screen.errors[ContactInfoContentFields.EMAIL.ordinal] =
                    userEditable.email?.let { !InputValidator.emailRegex.matches(it) }
                screen.errors[ContactInfoContentFields.EMAIL_CONFIRM.ordinal] =
                    userEditable.emailConfirm?.let { !isValidEmailConfirmation }
                // Sex has no invalid value: unset gives null, which blocks, and any choice gives
                // false.
                screen.errors[ContactInfoContentFields.SEX.ordinal] =
                    userEditable.sex?.let { false }
                screen.errors.any { it == null || it }
            }

            MelleTixScreen.ADDRESS_CONTENT -> {
                // Null means untouched and an empty string is an error, and both block: city ""
                // gives true and city null gives null. address2 is not checked.
                screen.errors[AddressContentFields.ADDRESS_1.ordinal] =
                    userEditable.address1?.let { it.isEmpty() }
                screen.errors[AddressContentFields.CITY.ordinal] =
                    userEditable.city?.let { it.isEmpty() }
                screen.errors[AddressContentFields.STATE.ordinal] =
                    userEditable.state?.let { it.isEmpty() }
                screen.errors[AddressContentFields.POST_CODE.ordinal] =
                    userEditable.postcode?.let { it.isEmpty() }
                screen.errors.any { it == null || it }
            }

            // Uses no errors array: the page blocks until at least one interest is selected, and a
            // null list counts as none.
            MelleTixScreen.INTERESTS -> {
                val interestsNonNull = userEditable.interests ?: emptyList()
                val selectedInterests = interestsNonNull.filter {
                    it.selected
                }.toList()
                selectedInterests.size < 1
            }

            // This screen never blocks the next page.
            MelleTixScreen.BEGIN_SSO_REGISTER_CONTENT -> {
                false
            }
        }

        val isNextPageEnabled = !hasErrors
        // Only userEditable is taken from the passed view state; its other fields are ignored, and
        // the current state's values are kept.
        _viewState.value = _viewState.value.copy(
            userEditable = userEditable,
            nextPageEnabled = isNextPageEnabled,
        )
    }
}
