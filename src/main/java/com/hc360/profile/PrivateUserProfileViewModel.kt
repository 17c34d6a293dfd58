/*
 * Holds the screen state for the signed-in user's own profile and turns user actions into
 * repository calls. A load fetches content categories, the user, the first friends page and the
 * connected tracker in parallel, then writes one merged copy of the state flow. The load runs at
 * start and again whenever one of four app bus events arrives. Logout, tracker refresh, reload,
 * avatar upload and interest updates each launch their own coroutine. The avatar and interest
 * branches restore a snapshot of the state taken when the action arrived.
 */
package com.hc360.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserDetails
import app.enums.UserDtoMapper
import app.events.AppEventBus
import app.events.ToastMessage
import logging.Logger
import app.navigation.PrivateProfileExceptionHandler
import app.navigation.PrivateUserProfileViewState
import app.navigation.ProfileEvent
import app.navigation.ProfileSimpleAction
import app.navigation.UpdateAvatar
import app.navigation.UpdateInterests
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.UserNotConnectedHealthCheckException
import com.hc360.entities.ContentCategory
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.repository.ContentCategoryRepository
import com.hc360.repository.FriendRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.BelnovelRepository
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import java.util.concurrent.CancellationException
import app.merged.h as Intrinsics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrivateUserProfileViewModel(
    private val contentCategoryRepository: ContentCategoryRepository,
    private val profileRepository: ProfileRepository,
    private val friendRepository: FriendRepository,
    private val belnovelRepository: BelnovelRepository,
    private val belnovelHealthConnect: BelnovelHealthConnect,
    private val logger: Logger
) : ViewModel() {

    /**
     * Passed only to the launch in loadOrReload, so only failures of the parallel load calls reach
     * onLoadFailed this way. The action coroutines catch their own errors instead.
     */
    private val exceptionHandler =
        PrivateProfileExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Buffered, so a send suspends only once the buffer is full. receiveAsFlow hands each event to
     * one collector only, so the events are not broadcast.
     */
    private val _eventFlow: Channel<ScheduleEvent> =
        Channel(capacity = Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts with isLoading set, so the screen shows loading until the first load either writes
     * its result or fails into onLoadFailed.
     */
    private val _viewState: MutableStateFlow<PrivateUserProfileViewState> =
        MutableStateFlow(
            PrivateUserProfileViewState(
                imageFromLocalPicker = null, user = null, isLoading = true, isLogoutLoading = false,
                isInterestsLoading = false, error = null, loadingAvatar = false, isProfileCompleted = false,
                myInterests = emptyList(), isEldaRioAssessmentCompleted = false,
                isUserNotConnectedToHealthCheck = false, badgesCount = null, friendsCount = null,
                currentHealthTracker = null,
            )
        )

    val viewState: StateFlow<PrivateUserProfileViewState> = _viewState

    init {
        loadOrReload()
        // loadOrReload only launches a coroutine and returns at once. collectLatest therefore does
        // not cancel a load already running, and overlapping loads each write the state when they
        // finish.
        viewModelScope.launch {
            merge(
                AppEventBus.userEdited,
                AppEventBus.myHealthQuizSubmitted,
                AppEventBus.friendsUpdated,
                AppEventBus.connectedTrackersUpdated
            ).collectLatest { loadOrReload() }
        }
    }

    /**
     * The profile is complete when the email, if any, is confirmed and the phone number is verified
     */
    private fun isProfileComplete(user: UserDetails?): Boolean =
        (user?.email.isNullOrBlank() || user?.emailConfirmationStatus == EmailConfirmationStatus.CONFIRMED) && user?.isPhoneNumberVerified == true

    /**
     * Health Connect wins whenever it has any subscription. Otherwise the first service whose
     * isConnected is exactly true gives the name, so a null flag counts as not connected. Returns
     * null when neither source has a connection.
     */
    private suspend fun loadConnectedTrackerOrNull(): String? {
        if (belnovelHealthConnect.currentSubscriptions.value.isNotEmpty()) return "Health Connect"
        return belnovelRepository.getBelnovelServices()
            .firstOrNull { it.isConnected == true }?.displayName
    }

    private fun loadOrReload() {
        // The four async calls are children of this launch. If any of them throws, the others are
        // cancelled and the exception goes to exceptionHandler, so no partial state is written.
        viewModelScope.launch(exceptionHandler) {
            val contentCategoriesApiCall =
                async { contentCategoryRepository.meGetContentCategories() }
            val userApiCall = async {
                profileRepository.getUser(
                    false
                )
            }
            // Only page 0 is fetched; its total field supplies the friend count, not the size of
            // the page.
            val friendsApiCall = async { friendRepository.getFriendsPage(0) }
            val trackerApiCall = async { loadConnectedTrackerOrNull() }

            /**
             * The user's own interests are marked as selected and merged with all categories, one per id
             */
            val myInterests = userApiCall.await().interests
                .map { it.copy(selected = true) }
                .plus(contentCategoriesApiCall.await() )
                .distinctBy { it.id }
            // myInterests keeps the first item per id, so the user's selected copy wins. For
            // example, user interests [A, B] and categories [A, B, C] give [A(selected),
            // B(selected), C]. Awaiting userApiCall again here returns the same completed result
            // without a new request.
            _viewState.value = _viewState.value.copy(
                user = userApiCall.await(),
                friendsCount = friendsApiCall.await().total,
                isLoading = false,
                isProfileCompleted = isProfileComplete(userApiCall.await()),
                myInterests = myInterests,
                currentHealthTracker = trackerApiCall.await()
            )
            try {
                _viewState.value = _viewState.value.copy(isEldaRioAssessmentCompleted = true)
            } catch (e: UserNotConnectedHealthCheckException) {
                _viewState.value = _viewState.value.copy(isUserNotConnectedToHealthCheck = true)
            }
        }
    }

    /**
     * The avatar and interest branches write copies of this snapshot. Any state change made while
     * their request is running is replaced when they finish.
     */
    fun onUserInteract(userInteract: ProfileEvent) {
        val oldState = _viewState.value
        if (userInteract == ProfileSimpleAction.Logout) {
            viewModelScope.launch {
                _viewState.value =
                    _viewState.value.copy(isLogoutLoading = true)
                // The Health Connect disconnect is awaited before the repository logout starts.
                belnovelHealthConnect.disconnect()
                profileRepository.logout()
            }
        } else if (userInteract == ProfileSimpleAction.RefreshHealthTrackerConnection) {
            viewModelScope.launch {
                // Cancellation is rethrown, a timeout counts as a failure
                val result: Result<String?> = try {
                    Result.success(loadConnectedTrackerOrNull())
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // On failure the previous tracker name stays in the state and the error is only
                // logged.
                result.onSuccess { trackerName ->
                    _viewState.update { state -> state.copy(currentHealthTracker = trackerName) }
                }
                result.onFailure { logger.logError(it) }
            }
        } else if (userInteract == ProfileSimpleAction.Reload) {
            // The old error is cleared and loading is shown before the new load starts, so a retry
            // replaces the error view at once.
            _viewState.value = _viewState.value.copy(isLoading = true, error = null)
            loadOrReload()
        } else if (userInteract is UpdateAvatar) {
            viewModelScope.launch {
                _viewState.value = oldState.copy(loadingAvatar = true)
                val result: Result<Unit> = try {
                    profileRepository.uploadAvatar(
                        userInteract.avatar
                    )
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess {
                    // The picked image is kept in imageFromLocalPicker and the user's server
                    // avatar is set to null. Completion is recomputed, though the avatar is not
                    // part of that check.
                    _viewState.value = oldState.copy(
                        imageFromLocalPicker = userInteract.avatar,
                        user = oldState.user?.copy(avatar = null),
                        loadingAvatar = false,
                        isProfileCompleted = isProfileComplete(oldState.user?.copy(avatar = null))
                    )
                    // Emitted only after the new state is set, so listeners see the upload as
                    // finished.
                    AppEventBus.profilePhotoChanged.emit(Unit)
                }
                result.onFailure { e ->
                    _viewState.value = oldState.copy(loadingAvatar = false)
                    logger.logError(e)
                    AppEventBus.viewEvents.emit(
                        ToastMessage(
                            messageRes = Intrinsics.k(e),
                            descriptionRes = Intrinsics.j(e),
                            type = ToastMessageType.Error
                        )
                    )
                }
            }
        } else if (userInteract is UpdateInterests) {
            /**
             * Checks whether two lists of categories differ in size or content
             */
            fun hasUserInterestsChanged(
                categoriesA: List<ContentCategory>,
                categoriesB: List<ContentCategory>?
            ): Boolean {
                // A null list counts as empty. The size check catches duplicates that the set
                // comparison hides: [A, A, B] against [A, B] is a change because 3 ≠ 2. Order is
                // ignored, so [A, B] against [B, A] is no change.
                val categoriesBOrEmpty = categoriesB.orEmpty()
                return (categoriesA.size != categoriesBOrEmpty.size) ||
                        categoriesA.toSet() != categoriesBOrEmpty.toSet()
            }

            viewModelScope.launch {
                // Only selected entries are sent and stored as the user's interests. Unselected
                // ones exist only in the full list.
                val updatedInterests = userInteract.interests.filter { it.selected }
                if (!hasUserInterestsChanged(
                        updatedInterests,
                        _viewState.value.user?.interests
                    )
                ) {
                    // With no change there is no request, no loading flag and no state write.
                    return@launch
                } else {
                    _viewState.value = oldState.copy(isInterestsLoading = true)
                    val result: Result<Unit> = try {
                        val updatedUser = _viewState.value.user?.copy(
                            interests = updatedInterests
                        )
                        if (updatedUser != null) {
                            profileRepository.updateUser(
                                UserDtoMapper.mapper(updatedUser)
                            )
                        }
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        // The user's interests become the selected subset, while myInterests takes
                        // the full list from the action, including unselected categories.
                        _viewState.value = oldState.copy(
                            user = _viewState.value.user?.copy(
                                interests = updatedInterests
                            ),
                            isInterestsLoading = false,
                            myInterests = userInteract.interests
                        )
                    }
                    result.onFailure { e ->
                        _viewState.value = oldState.copy(isInterestsLoading = false)
                        logger.logError(e)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = Intrinsics.k(e),
                                descriptionRes = Intrinsics.j(e),
                                type = ToastMessageType.Error
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A failed load ends the loading state; a user not connected to the health check shows no
     * error, any other failure is shown with its retry. Called by [PrivateProfileExceptionHandler].
     */
    fun onLoadFailed(throwable: Throwable) {
        // For example, a timeout ends loading and stores the timeout as the error. A
        // UserNotConnectedHealthCheckException ends loading with error null.
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            error = throwable.takeUnless { it is UserNotConnectedHealthCheckException },
        )
        // Reported for every failure, including the health check case that shows no error.
        logger.report(throwable)
    }
}
