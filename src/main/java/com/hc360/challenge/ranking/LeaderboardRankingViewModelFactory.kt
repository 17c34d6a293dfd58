package com.hc360.challenge.ranking

import dagger.assisted.AssistedFactory
import java.util.UUID

/** Builds the ranking view model of one challenge. */
@AssistedFactory
internal interface LeaderboardRankingViewModelFactory {
    fun create(challengeId: UUID): LeaderboardRankingViewModel
}
