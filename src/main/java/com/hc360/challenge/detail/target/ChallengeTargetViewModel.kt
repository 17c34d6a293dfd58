/*
 * Drives the target-challenge detail screen by building a challenge in memory, publishing it
 * through a StateFlow, and turning user interactions into repository calls. Loading begins at
 * construction: the `init` block calls `fetchTargetChallenge`, and a reload runs the same fetch
 * again. Joining a team and deleting a challenge follow one pattern. Each sets its own loading
 * flag, calls the repository inside `viewModelScope`, and maps the outcome to a `Result`. On
 * success it updates state and notifies `AppEventBus`. On failure it clears the flag, reports the
 * error through `logger` and emits an error toast. A successful delete also sends a one-shot
 * signal on `eventFlow`.
 */
package com.hc360.challenge.detail.target

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.target.ChallengeTargetExceptionHandler
import app.challenge.target.ChallengeTargetInteract
import app.challenge.target.ChallengeTargetViewState
import app.challenge.target.JoinTeam
import app.challenge.target.UserInteract
import app.merged.h
import app.events.AppEventBus
import app.events.ToastMessage
import logging.Logger
import app.navigation.actions2.ChannelSignal
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeTarget
import com.hc360.entities.ChallengeType
import com.hc360.entities.TaskType
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.repository.ChallengeRepository
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChallengeTargetViewModel(
    private val repository: ChallengeRepository,
    internal val logger: Logger,
    private val challengeId: UUID
) : ViewModel() {

    /**
     * Only the launch in `fetchTargetChallenge` receives this handler, so uncaught failures there
     * go to it. The join and delete coroutines catch their own errors instead.
     */
    private val exceptionHandler = ChallengeTargetExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * With a buffered channel, `send` can complete while the buffer has room even if nobody is
     * collecting yet. Through `receiveAsFlow` each signal is received by one collector only, not
     * broadcast to all of them.
     */
    private val _eventFlow = Channel<ChannelSignal>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * The state starts with `isLoading` true and no challenge, so the screen shows loading until
     * the first fetch replaces it.
     */
    internal val _viewState = MutableStateFlow(
        ChallengeTargetViewState(
            isLoading = true,
            error = null,
            isJoiningLoading = false,
            isDeleteLoading = false,
            challenge = null,
            participantsCount = 0
        )
    )
    val viewState: StateFlow<ChallengeTargetViewState> = _viewState

    init {
        // Running the fetch from `init` means loading starts as soon as the ViewModel is created,
        // with no call needed from the UI.
        fetchTargetChallenge()
    }

    /**
     * Any interaction that does not match a branch falls through to `Unit` and is ignored.
     */
    fun handleUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            is JoinTeam -> joinTeam(userInteract.teamId)
            ChallengeTargetInteract.DeleteChallengeInteract -> deleteChallenge()
            ChallengeTargetInteract.ReloadChallengeInteract -> reloadChallenge()
            else -> Unit
        }
    }

    private fun fetchTargetChallenge() = viewModelScope.launch(exceptionHandler) {
        // Builds a mock target challenge
        val isChallengeAvailable = challengeId.toString() == "2"
        val isChallengeFinished = challengeId.toString() == "4"
        val firstTeamId = UUID.randomUUID()
        val secondTeamId = UUID.randomUUID()
        // Availability is checked first, so it wins over finished. Anything matching neither flag
        // becomes `ACTIVE`.
        val challengeStatus = if (isChallengeAvailable)
            ChallengeStatus.AVAILABLE else if (isChallengeFinished) ChallengeStatus.FINISHED else ChallengeStatus.ACTIVE
        val challenge = ChallengeTarget(
            id = challengeId,
            name = "Challenge target name",
            coverPath = "https://www.hogarmania.com/archivos/202203/beneficios-y-peligros-del-crossfit-1-668x400x80xX-1.jpg",
            status = challengeStatus,
            description = "Challenge leaderboard description",
            taskType = TaskType.STEPS,
            startDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.time,
            endDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }.time,
            durationDays = 6166,
            pointsFirstPositionReward = 10,
            teams = ChallengeRepository.createMockTeams(
                userId = firstTeamId,
                teamId = secondTeamId
            ),
            isItMeTheAuthor = false,
            author = ChallengeParticipant(
                id = UUID.randomUUID(),
                isItMe = false,
                firstName = "Firstname",
                lastName = "Lastname",
                avatarPath = "http://fitness-box.example/wp-content/uploads/2016/05/banner-sample-coach-1900x1267.jpg",
                role = UserRole.USER,
                status = UserStatus.values().random()
            ),
            joinedTeamId = secondTeamId,
            stats = ChallengeStats(
                participants = 10,
                departments = 12,
                cities = 34,
                valueAchieved = 5000000,
                taskType = TaskType.BIKING_TIME
            ),
            hasRewards = true,
            challengeCategoryIcon = "path.svg"
        )

        // Participants are totalled only for a finished challenge. For example, teams with 3 and 5
        // participants give 8 when finished, and any other status gives 0.
        val participantsCount = when {
            challenge.status.isFinished -> challenge.teams.sumOf { it.participants.size }
            else -> 0
        }

        // `copy` leaves `error` and the join and delete flags untouched. Only loading, the
        // challenge and the count change.
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            challenge = challenge,
            participantsCount = participantsCount
        )
    }

    private fun joinTeam(teamId: UUID) {
        // The flag is set before the coroutine starts, so the UI can show progress immediately.
        _viewState.value = _viewState.value.copy(isJoiningLoading = true)

        viewModelScope.launch {
            // Timeouts count as failures, any other cancellation is propagated
            val result = try {
                repository.triggerChallenge(challengeId, ChallengeType.TARGET)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets real cancellation, such as `viewModelScope` being cleared, end
                // the coroutine rather than show an error toast.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess {
                // This event is emitted before the local challenge is checked, so listeners are
                // notified even when no challenge is loaded.
                AppEventBus.challengeUpdated.emit(Unit)
                val challenge = _viewState.value.challenge ?: return@onSuccess

                // Exactly the team whose id equals `teamId` is marked as mine. For teams A and B
                // with `teamId` B, A gets false and B gets true.
                val updatedTeams = challenge.teams.map {
                    val isJoinedTeam = it.id == teamId
                    it.copy(isThisMyTeam = isJoinedTeam)
                }

                // After a successful join the status is set to `ACTIVE` whatever it was before,
                // and `joinedTeamId` points at the chosen team.
                _viewState.value = _viewState.value.copy(
                    isJoiningLoading = false,
                    challenge = challenge.copy(
                        status = ChallengeStatus.ACTIVE,
                        joinedTeamId = teamId,
                        teams = updatedTeams
                    )
                )
            }.onFailure {
                // The flag is cleared first so the UI leaves its loading state before the error is
                // reported and shown.
                _viewState.value = _viewState.value.copy(isJoiningLoading = false)
                logger.report(it)

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = h.k(it),
                        descriptionRes = h.j(it),
                        type = ToastMessageType.Error
                    )
                )
            }
        }
    }

    private fun deleteChallenge() {
        // With no loaded challenge this returns at once, without touching state or calling the
        // repository.
        val challenge = _viewState.value.challenge ?: return
        _viewState.value = _viewState.value.copy(isDeleteLoading = true)

        viewModelScope.launch {
            // Timeouts count as failures, any other cancellation is propagated
            val result = try {
                // The id comes from the loaded challenge in state, not from the constructor
                // parameter.
                repository.deleteChallenge(challenge.id, ChallengeType.TARGET)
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
                _viewState.value = _viewState.value.copy(isDeleteLoading = false)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = R.string.challenge_target_deleted,
                        type = ToastMessageType.Confirmation
                    )
                )
                // The signal is sent only after the state update and the confirmation toast, so it
                // is the last step of a successful delete.
                _eventFlow.send(ChannelSignal)
            }.onFailure {
                _viewState.value = _viewState.value.copy(isDeleteLoading = false)
                logger.report(it)

                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = h.k(it),
                        descriptionRes = h.j(it),
                        type = ToastMessageType.Error
                    )
                )
            }
        }
    }

    private fun reloadChallenge() {
        // `error` is cleared and `isLoading` raised before refetching. `fetchTargetChallenge` sets
        // `isLoading` back to false once it publishes.
        _viewState.value = _viewState.value.copy(isLoading = true, error = null)
        fetchTargetChallenge()
    }
}
