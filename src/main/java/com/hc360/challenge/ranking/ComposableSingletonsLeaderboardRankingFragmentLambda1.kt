/*
 * Provides a composable that emits a blank Spacer of height Dimens.dp16, which is used as the
 * single leading item of the ranking list.
 */
package com.hc360.challenge.ranking

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.theme.Dimens

internal object ComposableSingletonsLeaderboardRankingFragmentLambda1 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        androidx.compose.foundation.layout.Spacer(
            modifier = androidx.compose.ui.Modifier.height(Dimens.dp16),
        )
    }
}
