/*
 * Drives the relay-challenge detail screen through one view-state flow that starts in a loading
 * state and is filled by loadOrReload, then changed as the user joins a team, reloads or deletes.
 * Join and delete each raise their own loading flag, call the repository in viewModelScope, and on
 * failure clear the flag, report to the logger and post an error toast on AppEventBus. On success
 * they emit challengeUpdated before touching local state. A successful delete also sends
 * ChannelSignal through eventFlow. Every update replaces _viewState.value with a copy, so fields
 * not named keep their previous values.
 */
package com.hc360.challenge.detail.relay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import challengerelay.ChallengeRelayAction
import challengerelay.ChallengeRelayExceptionHandler
import challengerelay.ChallengeRelayInteraction
import app.challenge2.ChallengeRelayViewState
import app.challenge2.JoinTeamFragmentArgs
import com.hc360.challenge.R
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeRelay
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.TaskType
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.repository.ChallengeRepository
import app.events.AppEventBus
import app.events.ToastMessage
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CancellationException
import app.merged.h
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent

class ChallengeRelayViewModel(
    private val repository: ChallengeRepository,
    internal val logger: Logger,
    challengeId: UUID
) : ViewModel() {

    /**
     * Kept as a property so the coroutines launched later can read it.
     */
    private val challengeId: UUID = challengeId
    /**
     * Used only for the init and reload launches; the join and delete coroutines turn errors into
     * Result values themselves.
     */
    private val exceptionHandler = ChallengeRelayExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills,
     * and receiveAsFlow hands each event to only one collector, once.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts with isLoading true, so the screen shows progress until the first loadOrReload
     * replaces the state.
     */
    internal val _viewState = MutableStateFlow(
        ChallengeRelayViewState(
            isLoading = true,
            error = null,
            isJoiningLoading = false,
            isDeleteLoading = false,
            challenge = null,
            participantsCount = 0
        )
    )
    val viewState: StateFlow<ChallengeRelayViewState>
        get() = _viewState

    init {
        // Loading begins as soon as the view model is constructed.
        viewModelScope.launch(exceptionHandler) {
            loadOrReload()
        }
    }

    private fun loadOrReload() {
        // Comparison result is unused.
        challengeId.toString() == "2"
        // Generated first so the same id goes to createMockTeams and to joinedTeamId, which keeps
        // the joined team and the teams list consistent.
        val joinedTeamId = UUID.randomUUID()
        // Built from literal values rather than the repository: the start date is two days ago,
        // the end date is one day ago, and the participant status is picked at random on each
        // load.
        val relay = ChallengeRelay(
            challengeId,
            "Challenge name",
            "https://www.hogarmania.com/archivos/202203/beneficios-y-peligros-del-crossfit-1-668x400x80xX-1.jpg",
            ChallengeStatus.FINISHED,
            "Challenge leaderboard description",
            TaskType.STEPS,
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.time,
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time,
            3162,
            10,
            ChallengeRepository.createMockTeams(UUID.randomUUID(), joinedTeamId),
            false,
            ChallengeParticipant(
                id = UUID.randomUUID(),
                isItMe = false,
                firstName = "Firstname",
                lastName = "Lastname",
                avatarPath = "http://images.example/wp-content/uploads/2016/05/banner-1900x1267.jpg",
                role = UserRole.USER,
                status = UserStatus.values().random()
            ),
            joinedTeamId,
            ChallengeStats(10, 12, 34, 5000000, TaskType.BIKING_TIME),
            600000000,
            true,
            "path.svg"
        )
        // Participants are counted only when the status is ongoing or finished; otherwise the
        // count stays 0. For example, teams of 4, 5 and 2 give 11.
        var participantsCount = 0
        if (relay.status.isOngoing || relay.status.isFinished) {
            for (team in relay.teams) {
                participantsCount += team.participants.size
            }
        }
        // error is left as it is here, which is why Reload clears it before calling this method.
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            challenge = relay,
            participantsCount = participantsCount
        )
    }

    /**
     * JoinTeamFragmentArgs carries the chosen teamId, and the two ChallengeRelayAction objects
     * need no data.
     */
    fun onUserInteract(userInteract: ChallengeRelayInteraction) {
        when (userInteract) {
            is JoinTeamFragmentArgs -> {
                val teamId: UUID = userInteract.teamId
                // Set before the launch so the UI shows progress right away.
                _viewState.value = _viewState.value.copy(isJoiningLoading = true)
                viewModelScope.launch {
                    // Timeouts count as failures, other cancellations are rethrown.
                    val result: Result<Unit> = try {
                        repository.triggerChallenge(
                            id = challengeId,
                            type = ChallengeType.RELAY_RACE
                        )
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Any other Throwable, Errors included, becomes a failure instead of
                        // escaping the coroutine.
                        Result.failure(e)
                    }
                    result.onFailure { throwable ->
                        _viewState.value = _viewState.value.copy(isJoiningLoading = false)
                        logger.report(throwable)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = h.k(throwable),
                                descriptionRes = h.j(throwable),
                                type = ToastMessageType.Error
                            )
                        )
                    }.onSuccess {
                        // Other listeners hear about the change before this screen's state is
                        // updated.
                        AppEventBus.challengeUpdated.emit(Unit)
                        val previousState = _viewState.value
                        val previousChallenge = previousState.challenge
                        // The local state is changed only when a challenge is already loaded.
                        if (previousChallenge != null) {
                            // Sets the status to ACTIVE and marks only the team whose id equals
                            // teamId as mine. For example, joining B among teams A and B gives A
                            // false and B true.
                            _viewState.value = previousState.copy(
                                isJoiningLoading = false,
                                challenge = previousChallenge.copy(
                                    status = ChallengeStatus.ACTIVE,
                                    teams = previousChallenge.teams.map { team ->
                                        team.copy(isThisMyTeam = team.id == teamId)
                                    },
                                    joinedTeamId = teamId
                                )
                            )
                        }
                    }
                }
            }

            ChallengeRelayAction.Reload -> {
                // Sets loading and clears the previous error before the reload runs.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                viewModelScope.launch(exceptionHandler) {
                    loadOrReload()
                }
            }

            ChallengeRelayAction.Delete -> {
                // When no challenge is loaded, Delete does nothing and no flag is raised.
                val challenge = _viewState.value.challenge
                if (challenge != null) {
                    _viewState.value = _viewState.value.copy(isDeleteLoading = true)
                    viewModelScope.launch {
                        // Timeouts count as failures, other cancellations are rethrown.
                        val result: Result<Unit> = try {
                            // Uses the id of the loaded challenge rather than the constructor's
                            // challengeId.
                            repository.deleteChallenge(
                                id = challenge.id,
                                challengeType = ChallengeType.RELAY_RACE
                            )
                            Result.success(Unit)
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        result.onFailure { throwable ->
                            _viewState.value = _viewState.value.copy(isDeleteLoading = false)
                            logger.report(throwable)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = h.k(throwable),
                                    descriptionRes = h.j(throwable),
                                    type = ToastMessageType.Error
                                )
                            )
                        }.onSuccess {
                            AppEventBus.challengeUpdated.emit(Unit)
                            // On success the flag is cleared, a confirmation toast is posted, and
                            // then the navigation signal is sent.
                            _viewState.value = _viewState.value.copy(isDeleteLoading = false)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = R.string.challengeDeleted,
                                    type = ToastMessageType.Confirmation
                                )
                            )
                            // send suspends only if the buffer is full because nothing is
                            // collecting.
                            _eventFlow.send(ChannelSignal)
                        }
                    }
                }
            }
        }
    }

}
