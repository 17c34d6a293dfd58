/*
 * Holds the state of a post-composition screen and turns user actions into state changes, one-shot
 * view events and a repository call. Text and image edits change the MutableStateFlow exposed as
 * viewState. Submit and Retry set isLoading, send the current description and image path to
 * TeamsRepository.createPost with the lazily read groupId, and then go to the success or failure
 * handler. Signals for this screen, such as image picking and dismissal, go through a buffered
 * channel read as events, while the app-wide posts refresh and toasts go through AppEventBus.
 */
package com.hc360.mycommunity.groups.post

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R
import com.hc360.repository.TeamsRepository
import createpost.CreatePostEvent
import createpost.CreatePostFragmentArgs
import createpost.CreatePostViewEvent
import createpost.CreatePostViewState
import createpost.ImageAdded
import createpost.OnDescriptionAdded
import app.events.AppEventBus
import app.events.ToastMessage
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal class CreatePostViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val teamsRepository: TeamsRepository,
    private val logger: Logger

) : ViewModel() {

    /**
     * Starts idle with no image, an empty description and no error; every change goes through
     * update, so each writer applies its change to the latest state.
     */
    private val _viewState = MutableStateFlow(CreatePostViewState(isLoading = false, imageUrl = null, description = "", throwable = null))
    /**
     * Buffered so sends do not wait for a collector; receiveAsFlow below hands each event to one
     * collector only.
     */
    private val _events = Channel<CreatePostViewEvent>(Channel.BUFFERED)

    // Reads the required "groupId" navigation argument from the saved state.
    private val groupId by lazy {
        // Runs on first access, which happens inside the Submit or Retry try block, so a missing
        // or null argument throws there and is reported as a failed post.
        if (!savedStateHandle.contains("groupId")) {
            throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) &&
            !Serializable::class.java.isAssignableFrom(UUID::class.java)
        ) {
            throw UnsupportedOperationException(
                UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val groupId = savedStateHandle.get<UUID>("groupId")
            ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
        // The UUID is wrapped in the args type and read straight back, so the result equals the
        // value read above.
        CreatePostFragmentArgs(groupId).groupId
    }

    val events = _events.receiveAsFlow()
    val viewState = _viewState.asStateFlow()

    /**
     * Clears the loading flag and any earlier error, then, in order, signals that posts changed,
     * shows a confirmation toast and sends PostCreated to this screen.
     */
    private fun onPostCreated() {
        _viewState.update {
            it.copy(isLoading = false, throwable = null)
        }
        viewModelScope.launch {
            AppEventBus.postsUpdated.emit(Unit)
            AppEventBus.viewEvents.emit(ToastMessage(R.string.post_created_successfully, type = ToastMessageType.Confirmation))
            _events.send(CreatePostViewEvent.PostCreated)

        }
    }

    /**
     * Reports the error and keeps it in viewState.throwable alongside an error toast; unlike
     * success, no view event is sent.
     */
    private fun onPostCreationFailure(e: Throwable) {
        logger.report(e)
        _viewState.update {
            it.copy(isLoading = false, throwable = e)
        }

        viewModelScope.launch {
            AppEventBus.viewEvents.emit(
                ToastMessage(
                    R.string.error_creating_post,
                    descriptionRes = R.string.generic_error_retry,
                    type = ToastMessageType.Error
                )
            )
        }
    }

    /**
     * Handles one user action; edits only change state, while Submit and Retry each launch a
     * coroutine in viewModelScope.
     */
    fun onUserInteract(userInteract: CreatePostEvent) {
        when (userInteract) {
            is ImageAdded -> {
                _viewState.update {
                    it.copy(imageUrl = userInteract.localImagePath)
                }
            }

            is OnDescriptionAdded -> {
                _viewState.update {
                    it.copy(description = userInteract.description)
                }

            }

            CreatePostEvent.Submit -> {
                viewModelScope.launch {
                    _viewState.update {
                        it.copy(isLoading = true)
                    }
                    // Description and image are read from the state when the call is made, so a
                    // null imageUrl is passed as a null postImage.
                    try {
                        teamsRepository.createPost(
                            userGroupId = groupId,
                            postBody = viewState.value.description,
                            postImage = viewState.value.imageUrl,
                        )
                    } catch (e: TimeoutCancellationException) {
                        // TimeoutCancellationException is a CancellationException, so this clause
                        // must come before the next one for a timeout to count as a failure.
                        onPostCreationFailure(e)
                        return@launch
                    } catch (ce: CancellationException) {
                        // Any other cancellation, such as viewModelScope being cleared, is
                        // rethrown so the coroutine ends without an error toast.
                        throw ce
                    } catch (e: Throwable) {
                        onPostCreationFailure(e)
                        return@launch
                    }
                    // Reached only when createPost returned normally.
                    onPostCreated()
                }

            }

            CreatePostEvent.SelectImage -> {
                // trySend is used because this branch runs outside a coroutine and must not
                // suspend.
                _events.trySend(CreatePostViewEvent.IsSelectImage)
            }

            CreatePostEvent.ClearImage -> {
                _viewState.update { it.copy(imageUrl = null) }
            }

            CreatePostEvent.Close -> {
                _events.trySend(CreatePostViewEvent.Dismiss)
            }

            // Takes the same path as Submit, using whatever description and image are in the state
            // now.
            CreatePostEvent.Retry -> {
                viewModelScope.launch {
                    _viewState.update {
                        it.copy(isLoading = true)
                    }
                    try {
                        teamsRepository.createPost(
                            userGroupId = groupId,
                            postBody = viewState.value.description,
                            postImage = viewState.value.imageUrl
                        )
                    } catch (e: TimeoutCancellationException) {
                        onPostCreationFailure(e)
                        return@launch
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (e: Throwable) {
                        onPostCreationFailure(e)
                        return@launch
                    }
                    onPostCreated()
                }
            }
        }
    }
}
