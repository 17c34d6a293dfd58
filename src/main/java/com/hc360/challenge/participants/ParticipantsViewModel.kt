/*
 * Holds state for the challenge participants screen: a leaderboard entry loaded once when the
 * ViewModel is created, and a paged flow of participants. Both run in viewModelScope, so their
 * work stops when the ViewModel is cleared. UI interactions arrive through onUserInteract.
 */
package com.hc360.challenge.participants

import app.account.ChallengeLeaderboard
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.ChallengeParticipant
import com.hc360.repository.ChallengeRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import androidx.paging.PagingData
import participants.ParticipantsUserInteract

class ParticipantsViewModel(
    private val repository: ChallengeRepository,
    private val logger: Logger,
    private val challengeId: UUID,
) : ViewModel() {

    private val _challengeDetail = MutableStateFlow<ChallengeLeaderboard?>(null)
    val challengeDetail: StateFlow<ChallengeLeaderboard?> = _challengeDetail

    init {

        // The load runs in a coroutine launched from init, so challengeDetail stays null until the
        // repository call returns.
        viewModelScope.launch {
            _challengeDetail.value = repository.getLeaderboardChallenge(challengeId)
        }

    }

    /**
     * Pages are requested 20 participants at a time for this challenge, and the second lambda
     * passes each loaded list through unchanged.
     */
    private val pagingHelper = PagingHelper<ChallengeParticipant, ChallengeParticipant>(
        viewModelScope,
        { page ->
            repository.getParticipants(
                id = challengeId,
                page = page,
                pageSize = 20
            )
        },
        { items -> items },
        logger
    )

    val pagingData: Flow<PagingData<ChallengeParticipant>> = pagingHelper.pagingData

    fun onUserInteract(userInteract: ParticipantsUserInteract) {
        when (userInteract) {
            // Refresh reloads only the paged participants, while challengeDetail keeps its first
            // loaded value.
            ParticipantsUserInteract.Refresh -> pagingHelper.refresh()
        }
    }
}
