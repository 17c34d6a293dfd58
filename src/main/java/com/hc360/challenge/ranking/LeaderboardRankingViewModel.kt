/*
 * Exposes a paged leaderboard ranking for one challenge to the UI. A PagingHelper, created with
 * the view model's coroutine scope, asks the repository for each page using the challenge id
 * supplied at creation and maps the positions with an identity function. The UI reads pagingData
 * and forwards its events to handleUserInteract.
 */
package com.hc360.challenge.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.LeaderboardPosition
import com.hc360.repository.ChallengeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import app.leaderboard.LeaderboardRankingEvent as UserInteract
import logging.Logger
import java.util.UUID

@HiltViewModel(assistedFactory = LeaderboardRankingViewModelFactory::class)
internal class LeaderboardRankingViewModel @AssistedInject constructor(
    internal val repository: ChallengeRepository,
    private val logger: Logger,
    @Assisted
    internal val challengeId: UUID,
) : ViewModel() {

    // Loads the ranking pages of this challenge from the repository.
    private val pagingHelper = PagingHelper<LeaderboardPosition, LeaderboardPosition>(
        viewModelScope,
        { page -> repository.getLeaderboardRanking(challengeId, page) },
        { it },
        logger,
    )

    val pagingData = pagingHelper.pagingData

    /**
     * Only Refresh restarts paging; every other event is ignored on purpose by the empty branch.
     */
    fun handleUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            UserInteract.Refresh -> pagingHelper.refresh()
            else -> {}
        }
    }
}
