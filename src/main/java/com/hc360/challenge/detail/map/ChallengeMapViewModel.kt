package com.hc360.challenge.detail.map

import android.location.Location
import androidx.lifecycle.viewModelScope
import challengemap.ChallengeMapViewInteraction
import challenge.ChallengeMapViewState
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeMap
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.Checkpoint
import com.hc360.entities.TaskType
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.repository.ChallengeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.events.AppEventBus
import app.events.ToastMessage
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.internal.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import reporting.ErrorReporter

class ChallengeMapViewModel @AssistedInject constructor(
    private val repository: ChallengeRepository,
    private val logger: ErrorReporter,
    @Assisted private val challengeId: UUID
) :
    BaseViewModel<ChallengeMapViewState, ChallengeMapViewInteraction, ViewEvent, EmptySideEffect>(ChallengeMapViewState()) {
    /**
     * Accepts an interaction only if it is a ChallengeMapViewInteraction whose reducer returns
     * true for the current state. Other types and a null reducer give false.
     */
    override val predicate: (ViewInteraction) -> Boolean = {
        (it as? ChallengeMapViewInteraction)?.reducer?.invoke(_viewState.value) ?: false
    }

    init {
        addEventSource(viewEvents)
        addEventSource(AppEventBus.viewEvents)
        // Every challengeUpdated emission becomes a LoadOrReload, including the one joinTeam emits
        // after a successful join.
        addEventSource(AppEventBus.challengeUpdated, ChallengeMapViewInteraction::LoadOrReload)
    }


    override fun handleViewInteract(action: ChallengeMapViewInteraction) {
        when (action) {
            is ChallengeMapViewInteraction.LoadOrReload -> loadOrReload()
            is ChallengeMapViewInteraction.JoinTeam -> joinTeam(action.joinedTeamId)
        }
    }

    private fun joinTeam(joinedTeamId: UUID) {
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is rethrown.
            val result = try {
                repository.triggerChallenge(challengeId, ChallengeType.MAP_RACE)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets viewModelScope cancellation stop this coroutine instead of being
                // reported as a failed join.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess {
                    // This emission also reaches this view model's own LoadOrReload source, so a
                    // reload follows the local update below.
                    AppEventBus.challengeUpdated.emit(Unit)
                    // With no loaded challenge nothing changes here, and isJoiningTeam keeps its
                    // current value.
                    _viewState.value.challenge?.let { challenge ->
                        _viewState.value = _viewState.value.copy(
                            isJoiningTeam = false,
                            challenge = challenge.copyWithStatusTeamsJoinedTeam(
                                newStatus = ChallengeStatus.ACTIVE,
                                newTeams = challenge.teams.map { team ->
                                    team.copy(isJoined = team.id == joinedTeamId)
                                },
                                newJoinedTeam = joinedTeamId
                            )
                        )
                    }
                }
                .onFailure { error ->
                    _viewState.value = _viewState.value.copy(isJoiningTeam = false)
                    // The error is reported before the toast, and the failed join leaves the
                    // challenge unchanged.
                    logger.report(error)
                    AppEventBus.viewEvents.emit(
                        ToastMessage(h.k(error), descriptionRes = h.j(error), type = ToastMessageType.Error)
                    )
                }
        }
    }


    private fun loadOrReload() {
        viewModelScope.launch {
            val isTeamSize2 = challengeId.toString() == "2"
            // These ids are new on every reload, so a team id from an earlier load matches no team
            // afterwards.
            val friendId = UUID.randomUUID()
            val joinedTeamId = UUID.randomUUID()
            val status =
                if (isTeamSize2) ChallengeStatus.AVAILABLE else ChallengeStatus.ACTIVE
            // DAY_OF_MONTH arithmetic keeps the time of day. Start is two days back and end one
            // day back, so the window has already closed.
            val calendarStart = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -2)
            }.time
            val calendarEnd = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -1)
            }.time
            val mockJoinParticipant =
                ChallengeParticipant(
                    id = UUID.randomUUID(),
                    isCreator = false,
                    firstName = "Firstname",
                    lastName = "Lastname",
                    avatarUrl = "http://avatars.example/uploads/banner.jpg",
                    userRole = UserRole.USER,
                    userStatus = UserStatus.values().random()
                )
            val challenge = ChallengeMap(
                id = challengeId, name = "Por la parte de Fulano",
                imageUrl = "https://www.hogarmania.com/archivos/202203/beneficios-y-peligros-del-crossfit-1-668x400x80xX-1.jpg",
                status = status,
                description = "Challenge description",
                startDate = calendarStart, endDate = calendarEnd, totalReward = 3678,
                teamSize = 10,
                teams = ChallengeRepository.createMockTeams(
                    friendId,
                    joinedTeamId
                ),
                checkpoints = listOf(
                    Checkpoint(
                        name = "Elda", latLng = Location("Elda").apply {
                            latitude = 38.4765
                            longitude = 0.7966
                        },
                        imageUrl = "https://www.verpueblos.com/fotos_originales/3/4/2/00011342.jpg",
                        null, null, null, false
                    ),
                    Checkpoint(
                        name = "Monovar", latLng = Location("Monovar").apply {
                            latitude = 38.43415
                            longitude = -0.83935
                        },
                        imageUrl = "https://alicantesunshinevillas.com/media/images/news/o_1ertnfptl1ngj17e31jpk1cc11p2l1c.jpg",
                        reward = 100,
                        null, null, false
                    ),
                    Checkpoint(
                        name = "Pinoso", latLng = Location("Pinoso").apply {
                            latitude = 38.40187
                            longitude = 1.0446
                        },
                        imageUrl = null,
                        reward = 900000,
                        null, null, false
                    ),
                ),
                false,
                mockJoinParticipant,
                joinedTeam = joinedTeamId,
                activeTeams = 1695,
                stats = ChallengeStats(distance = 10, pause = 12, duration = 34, speed = 5 * 1000 * 1000, taskType = TaskType.BIKING_TIME),
                taskType = TaskType.HIKING_DISTANCE,
                isJoined = true
            )
            _viewState.value = _viewState.value.copy(
                challenge = challenge,
                isLoading = false,
                participantsCount = when {
                    // Members of all teams are summed only for a finished challenge. Otherwise the
                    // count is 0, and an empty team list also gives 0.
                    challenge.status.isFinished -> challenge.teams.sumOf { it.participants.size }
                    else -> 0
                }
            )
        }
    }
}
