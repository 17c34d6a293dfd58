/*
 * Drives the multi-step create-challenge flow by keeping one CreateChallengeViewState in a
 * MutableStateFlow and turning each ChallengeAction from the UI into a new state. Content
 * categories are loaded into the draft challenge at construction and again on retry. Most edit
 * actions go through updateScreenState, which picks the screen to show and recomputes
 * nextPageEnabled by checking that screen's fields. Checkpoint location edits run a debounced,
 * cancellable address lookup held in job, so only the newest request writes back. Submit sends the
 * draft to ChallengeRepository and reports the outcome through AppEventBus toasts, while one-off
 * navigation signals reach the UI over eventFlow.
 */
package com.hc360.challenge.create

import android.location.Address
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.ChallengeButtons
import app.challenge.view.ChallengeDefaults
import app.challenge.view.ChallengeExceptionHandler
import app.challenge.view.CreateChallengeViewState
import app.challenge.view.ShowImageFullScreen
import app.challenge.view.UpdateChallenge
import app.challenge.view.UpdateCheckpoint
import app.challenge.view.UpdateCheckpointCover
import app.challenge.view.UpdateCover
import app.challenge.view.UpdateSelectedFriends
import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ImageFullScreenAction
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import com.hc360.challenge.R
import com.hc360.challenge.create.AddCheckpointFields.CHECKPOINT_LOCATION
import com.hc360.challenge.create.AddCheckpointFields.CHECKPOINT_NAME
import com.hc360.challenge.create.CreateChallengeScreen.ADD_CHECKPOINTS
import com.hc360.challenge.create.CreateChallengeScreen.GENERAL
import com.hc360.challenge.create.CreateChallengeScreen.LEADERBOARD_GENERAL
import com.hc360.challenge.create.CreateChallengeScreen.MAP_RACE_GENERAL
import com.hc360.challenge.create.CreateChallengeScreen.OVERVIEW
import com.hc360.challenge.create.CreateChallengeScreen.SELECT_FRIENDS
import com.hc360.challenge.create.CreateChallengeScreen.TARGET_AND_RELAY_GENERAL
import com.hc360.challenge.create.CreateChallengeScreen.TEAMS_CREATION
import com.hc360.challenge.create.CreateChallengeScreen.TEAM_SELECTION
import com.hc360.challenge.create.CreateChallengeScreen.TYPE_SELECTOR
import com.hc360.challenge.create.GeneralFields.CATEGORIES
import com.hc360.challenge.create.GeneralFields.DESCRIPTION
import com.hc360.challenge.create.GeneralFields.DURATION
import com.hc360.challenge.create.GeneralFields.NAME
import com.hc360.challenge.create.TargetAndRelayGeneralFields.GOAL
import com.hc360.core.ErrorMessages
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeType
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.TaskType
import com.hc360.repository.ChallengeRepository
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.FriendRepository
import files.isFilePathValid
import logging.Logger
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreateChallengeViewModel(
    // region Repositories
    private val challengeRepository: ChallengeRepository,
    private val contentCategoryRepository: ContentCategoryRepository,
    private val friendRepository: FriendRepository,
    // endregion
    // region Logging
    internal val logger: Logger,
    // endregion
) : ViewModel() {
    /**
     * Passed only to loadOrReload's coroutine, so a failure while fetching categories goes to
     * ChallengeExceptionHandler, which also receives this view model; the lookup, submit and
     * navigation coroutines are launched without it.
     */
    private val exceptionHandler =
        ChallengeExceptionHandler(CoroutineExceptionHandler, this)

    // Used to send events back to the UI
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each buffered event to a single collector, so a signal such as
     * ChannelSignal after a successful submit is consumed once and not replayed.
     */
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()
    // Handle the UI state. Only read-only access is exposed outside of the view model
    internal val _viewState = MutableStateFlow(
        CreateChallengeViewState(
            challengeScreen = GENERAL,
            challengeTypeOptions = ChallengeDefaults.CHALLENGE_TYPES,
            challenge = ChallengeDefaults.INITIAL_CHALLENGE,
            isLoading = false,
            error = null,
            nextPageEnabled = false,
            isCheckingLocation = false,
        )
    )
    val viewState: StateFlow<CreateChallengeViewState> = _viewState
    /**
     * Holds the pending checkpoint lookup; starting with a plain Job lets UpdateCheckpoint and
     * onCleared call cancel without a null check.
     */
    private var job: Job = Job()

    init {
        // Categories are requested as soon as the view model exists, so the GENERAL screen starts
        // in the loading state.
        loadOrReload()
    }

    override fun onCleared() {
        // Stops a pending checkpoint lookup when the view model is destroyed.
        job.cancel()
    }

    fun loadOrReload() {
        // isLoading is raised and any earlier error cleared before the request, so a Retry press
        // shows loading again.
        _viewState.value = _viewState.value.copy(
            isLoading = true,
            error = null,
        )

        viewModelScope.launch(exceptionHandler) {
            val languageIso = Locale.getDefault()
                .language
            // Categories are fetched for the device language, for example "en" under an English
            // locale, and each is wrapped as unselected, so a reload clears any selection the user
            // made.
            val contentCategories = contentCategoryRepository.getContentCategories(languageIso)
                .map { item ->
                    ContentCategoryEditable(item.id, false, item.name)
                }

            // The challenge is read again after the suspending call, so other edits made while the
            // request ran are kept and only categories are replaced.
            val challenge = _viewState.value.challenge.copy(categories = contentCategories)

            _viewState.value = _viewState.value.copy(
                challenge = challenge,
                isLoading = false,
            )
        }
    }

    /**
     * Fetches the friends for the given offset and search query.
     */
    suspend fun fetchFriends(offset: Int, query: String?) =
        friendRepository.getFriendsToInvite(offset, 20, query ?: "")

    /**
     * Synchronous edits all end in updateScreenState so nextPageEnabled stays in step with the
     * draft; UpdateCheckpoint reaches it only after a successful lookup, and Submit, Retry and
     * ShowImageFullScreen never do.
     */
    fun onUserInteract(action: ChallengeAction) {
        when (action) {
            is UpdateCover -> {
                // A size that fails isFilePathValid clears the cover to null rather than keeping
                // the old one; index 0 is passed because only ADD_CHECKPOINTS reads the checkpoint
                // index.
                val coverPath = if (isFilePathValid(action.getSize())) action.getUrl() else null

                updateScreenState(
                    _viewState.value.challengeScreen,
                    _viewState.value.challenge.type,
                    _viewState.value.challenge.copy(coverPath = coverPath),
                    0,
                )
            }

            is UpdateChallenge -> {
                // The action carries the target screen, type and challenge together, so this is
                // how the UI moves between steps, and validation runs against the target screen.
                updateScreenState(
                    action.getChallengeScreen(),
                    action.getChallengeType(),
                    action.getChallenge(),
                    action.getCheckpointIndex(),
                )
            }

            is UpdateCheckpoint -> {
                // Obtain the index and the location name and if a request was done prior to the
                // current one, cancel it
                val index = action.getCheckpointIndex()
                val locationName = action.getLocationName()
                // Cancelling the earlier lookup collapses fast typing into one request: three
                // edits 100 ms apart leave only the last job to get past its 400 ms delay.
                job.cancel()

                val checkpoints =
                    _viewState.value.challenge.mapRaceCheckpoints
                // This throws if checkpointIndex is outside mapRaceCheckpoints, before any lookup
                // starts. The list is captured here, before the delay, and the result is written
                // back into the list as it stands after the lookup.
                val checkpoint = checkpoints[index]

                // The checking indicator stays off during the debounce and is switched on only
                // after the delay has passed.
                _viewState.value = _viewState.value.copy(
                    isCheckingLocation = false,
                )

                // Launch a new job that looks up the given location
                job = viewModelScope.launch {
                    // Debounce the lookup
                    delay(400L)

                    _viewState.value = _viewState.value.copy(
                        isCheckingLocation = true,
                    )

                    // Look up the address for the location name. Cancellations other than
                    // timeouts are rethrown
                    val result: Result<Address?> = try {
                        Result.success(challengeRepository.getAddressFromLocationName(locationName))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess { address: Address? ->
                        // Declare the mutable variables that will hold the checkpoint's details
                        var checkpointName: String? = null
                        var checkpointLocation = Location("")
                        var seconds = 0
                        // A null address leaves the name null and the distance 0, and that result
                        // is still written back to the checkpoint.
                        if (address != null) {
                            checkpointName = address.featureName ?: ""
                            // A blank feature name gives a location with no coordinates set, so
                            // latitude and longitude stay 0.0 and the ADD_CHECKPOINTS check treats
                            // it as invalid.
                            if (checkpointName.isNotEmpty()) {
                                checkpointLocation = Location(checkpointName)
                                checkpointLocation.latitude = address.latitude
                                checkpointLocation.longitude = address.longitude
                            } else {
                                checkpointLocation = Location("")
                            }
                            if (index != 0) {
                                // Distance is measured from the previous checkpoint in the list
                                // captured before the delay; distanceTo gives metres, which are
                                // multiplied by 100 and truncated, so 12.345 m becomes 1234. The
                                // first checkpoint keeps 0.
                                seconds = (checkpoints[index - 1].location
                                    .distanceTo(checkpointLocation) * 100).toInt()
                            }
                        }

                        // Update the state
                        _viewState.value = _viewState.value.copy(
                            challenge = _viewState.value.challenge.copy(
                                mapRaceCheckpoints = _viewState.value.challenge.mapRaceCheckpoints
                                    .toMutableList().apply {
                                    // The index is applied to the current list; the existing name
                                    // is kept unless it is null or blank, in which case the
                                    // looked-up name takes its place.
                                    val current = this[index]
                                    this[index] = current.copy(
                                        name = current.name?.ifBlank { checkpointName }
                                            ?: checkpointName,
                                        location = checkpointLocation,
                                        distance = seconds,
                                    )
                                }.toList()
                            ),
                            isCheckingLocation = false,
                        )
                        // Revalidates with this checkpoint's index so nextPageEnabled reflects the
                        // new name and location.
                        updateScreenState(
                            _viewState.value.challengeScreen,
                            _viewState.value.challenge.type,
                            _viewState.value.challenge,
                            index,
                        )
                    }.onFailure { throwable ->
                        _viewState.value = _viewState.value.copy(
                            isCheckingLocation = false,
                        )
                        // ErrorMessages maps the throwable to a string resource and argument for
                        // an error toast; the checkpoint itself is left unchanged.
                        val messageId = ErrorMessages.resourceID(throwable)
                        val messageArgument = ErrorMessages.argument(throwable)
                        val message = ToastMessage(
                            messageRes = messageId,
                            messageArg = messageArgument,
                            type = ToastMessageType.Error,
                        )
                        AppEventBus.viewEvents.emit(message)
                    }
                }
            }

            is UpdateCheckpointCover -> {
                val checkpoints = _viewState.value.challenge.mapRaceCheckpoints.toMutableList()
                // An index outside mapRaceCheckpoints throws here; a size that fails
                // isFilePathValid stores a null cover for that checkpoint.
                val checkpoint = checkpoints[action.getCheckpointIndex()]
                val fileUri = if (isFilePathValid(action.getSize())) action.getUrl() else null
                updateScreenState(
                    _viewState.value.challengeScreen,
                    _viewState.value.challenge.type,
                    _viewState.value.challenge.copy(
                        mapRaceCheckpoints = checkpoints.apply {
                            this[action.getCheckpointIndex()] = checkpoint.copy(coverPath = fileUri)
                        }.toList()
                    ),
                    action.getCheckpointIndex(),
                )
            }

            is UpdateSelectedFriends -> {
                // The new friend list replaces the previous one entirely.
                updateScreenState(
                    _viewState.value.challengeScreen,
                    _viewState.value.challenge.type,
                    _viewState.value.challenge.copy(friends = action.getFriends()),
                    0,
                )
            }

            ChallengeButtons.Submit -> {
                _viewState.value = _viewState.value.copy(
                    isLoading = true,
                )
                viewModelScope.launch {
                    // Cancellations other than timeouts are rethrown
                    val result: Result<Unit> = try {
                        // The challenge is read when the coroutine runs, so it includes any edits
                        // made between the button press and that point.
                        challengeRepository.create(_viewState.value.challenge)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        AppEventBus.challengeUpdated.emit(Unit)
                        _viewState.value = _viewState.value.copy(
                            isLoading = false,
                        )
                        // send can suspend while the channel buffer is full, which would hold back
                        // the confirmation toast that follows.
                        _eventFlow.send(ChannelSignal)
                        val message = ToastMessage(
                            messageRes = R.string.challenge_create_confirmation,
                            type = ToastMessageType.Confirmation,
                        )
                        AppEventBus.viewEvents.emit(message)
                    }.onFailure { throwable ->
                        _viewState.value = _viewState.value.copy(
                            isLoading = false,
                        )
                        // Submit failures are reported to the logger, unlike lookup failures,
                        // which only show a toast.
                        logger.report(throwable)
                        val toastId = ErrorMessages.resourceID(throwable)
                        val messageFormat = ErrorMessages.argument(throwable)
                        val message = ToastMessage(
                            messageRes = toastId,
                            messageArg = messageFormat,
                            type = ToastMessageType.Error,
                        )
                        AppEventBus.viewEvents.emit(message)
                    }
                }
            }

            // Retry reruns the category load, which also resets the category selection.
            ChallengeButtons.Retry -> loadOrReload()

            is ShowImageFullScreen -> {
                // send is a suspending call, so the navigation request is launched in
                // viewModelScope instead of being sent inline.
                viewModelScope.launch {
                    _eventFlow.send(
                        NavigateAction(ImageFullScreenAction(action.url))
                    )
                }
            }
        }
    }

    /**
     * Decides which screen is shown and whether the user may advance; shouldEnableNavigation below
     * is true when something on the screen is invalid, and nextPageEnabled stores its negation.
     */
    fun updateScreenState(
        challengeState: CreateChallengeScreen,
        challengeType: ChallengeType?,
        challenge: ChallengeDetailEditable,
        checkpointIndex: Int,
    ) {
        // Validate the fields of the resulting screen and store whether the user may move on
        var challengeState = challengeState
        var challenge = challenge
        if (challengeState == TYPE_SELECTOR) {
            challenge = challenge.copy(taskType = null)
            // Clearing the task type on the type selector is written to state before the screen is
            // remapped, so a leaderboard draft then fails its check until a task type is chosen
            // again.
            _viewState.value = _viewState.value.copy(
                challenge = challenge,
            )
            // Ensure that we get the state to match the challenge type
            challengeState = when (challenge.type) {
                // The mapping uses the type already on the challenge, not the challengeType
                // argument; a MAP_RACE draft lands on MAP_RACE_GENERAL, and a draft with no type
                // stays on TYPE_SELECTOR.
                ChallengeType.LEADERBOARD -> LEADERBOARD_GENERAL
                ChallengeType.TARGET, ChallengeType.RELAY_RACE -> TARGET_AND_RELAY_GENERAL
                ChallengeType.MAP_RACE -> MAP_RACE_GENERAL
                else -> TYPE_SELECTOR
            }
        }

        // NOTE: A null validation result counts as an invalid field
        val shouldEnableNavigation = when (challengeState) {
            GENERAL -> {
                val validations = challengeState.validity()
                // Each slot holds true for invalid and false for valid, and any slot that is not
                // false blocks the step, so a name of "  " gives true and disables Next.
                validations[NAME.ordinal] = challenge.name?.isBlank()
                validations[DESCRIPTION.ordinal] = challenge.description?.isBlank()
                // categories must be non-null here or the !! throws; at least one selected
                // category is required.
                validations[CATEGORIES.ordinal] = challenge.categories!!.none { it.selected }
                // A duration of 0 days or less is invalid; 7 passes.
                validations[DURATION.ordinal] = challenge.durationDays?.let { it <= 0 }
                validations.any { it != false }
            }

            TYPE_SELECTOR -> true
            LEADERBOARD_GENERAL -> {
                // A leaderboard only needs a task type to be chosen.
                challenge.taskType == null
            }

            TARGET_AND_RELAY_GENERAL -> {
                // For a relay race the goal must be above zero and a null goal leaves the slot
                // null; other types mark the goal slot valid.
                val isInvalidRole = if (challenge.type == ChallengeType.RELAY_RACE) {
                    challenge.relayRaceGoal?.let { it <= 0 }
                } else {
                    false
                }
                val isInvalidTaskType = if (challenge.type == ChallengeType.RELAY_RACE) {
                    // A relay needs a distance-related task type, while a target challenge accepts
                    // any non-null one.
                    !TaskType.getDistanceRelatedTypes().contains(challenge.taskType)
                } else {
                    challenge.taskType == null
                }
                val validations = challengeState.validity()
                validations[GOAL.ordinal] = isInvalidRole
                // Exit as early as possible
                if (isInvalidTaskType) {
                    true
                } else {
                    validations.any { it != false }
                }
            }

            MAP_RACE_GENERAL -> {
                // A map race needs a distance-related task type and at least one checkpoint.
                challenge.taskType !in TaskType.getDistanceRelatedTypes() ||
                    challenge.mapRaceCheckpoints.isEmpty()
            }

            ADD_CHECKPOINTS -> {
                // Access it by the ordinal
                val checkpoint = challenge.mapRaceCheckpoints[checkpointIndex]
                val validations = challengeState.validity()
                validations[CHECKPOINT_NAME.ordinal] = checkpoint.name?.isBlank()
                // With a provider set, a coordinate of exactly 0.0 on either axis counts as unset;
                // without a provider the slot is null, which also blocks.
                validations[CHECKPOINT_LOCATION.ordinal] = if (
                    checkpoint.location.provider != null
                ) {
                    checkpoint.location.latitude == 0.toDouble() ||
                        checkpoint.location.longitude == 0.toDouble()
                } else {
                    null
                }
                validations.any { it != false }
            }

            TEAMS_CREATION -> {
                val validations = challengeState.validity()
                // The first four slots start as null and each team name fills its own slot; only
                // as many slots as there are names are checked, so names ["Red", ""] give [false,
                // true] and block the step.
                repeat(4) {
                    validations[it] = null
                }
                challenge.teamNames.forEachIndexed { index, teamName ->
                    validations[index] = teamName?.isBlank()
                }
                val invalidVerifications = validations.take(challenge.teamNames.size)
                invalidVerifications.any { it != false }
            }

            // A negative selectedTeamIndex means no team has been chosen.
            TEAM_SELECTION -> challenge.selectedTeamIndex < 0
            // The overview and friend selection screens never block navigation.
            OVERVIEW,
            SELECT_FRIENDS,
            -> false
        }
        // nextPageEnabled therefore becomes true only when every check on the screen passed.
        _viewState.value = _viewState.value.copy(
            challengeScreen = challengeState,
            challenge = challenge.copy(type = challengeType),
            nextPageEnabled = !shouldEnableNavigation,
        )
    }
}
