/*
 * Fills a lazy list with a leading spacer item, then one LeaderboardRankingRow per loaded
 * leaderboard position. Every row uses the same task type and is never highlighted.
 */
package com.hc360.challenge.ranking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.challenge.detail.common.LeaderboardRankingRow
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import app.theme.Dimens

internal class LeaderboardRankingFragmentKtContent3(
    private val pagingItems: LazyPagingItems<LeaderboardPosition>,
    private val taskType: TaskType,
) {
    operator fun invoke(l: LazyListScope) {
        l.item {
            ComposableSingletonsLeaderboardRankingFragmentLambda1(this)
        }
        // A null key leaves items keyed by their index in the paged list.
        l.items(pagingItems, null) {
            LeaderboardRankingRow(
                taskType = taskType,
                leaderboardPosition = it!!,
                rank = Dimens.spacingMedium,
                isHighlighted = false
            )
        }
    }
}
