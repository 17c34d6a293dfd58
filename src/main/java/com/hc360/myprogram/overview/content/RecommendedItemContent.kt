/*
 * Renders one recommended activity row through itemContent, with an icon chosen by content type.
 */
package com.hc360.myprogram.overview.content

import app.account.GatekeeperActivity
import app.rewards.GatekeeperClick
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.hc360.entities.ContentReferenceType
import com.hc360.myprogram.R
import com.hc360.uicommons.extensions.applyIf
import com.hc360.uicommons.extensions.formatCompletedDate
import com.hc360.uicommons.extensions.formatEndDate

internal class RecommendedItemContent(
    private val context: Context,
    private val onClick: (GatekeeperClick) -> Unit
) : Function3<GatekeeperActivity, Composer?, Int, Unit> {
    override operator fun invoke(recommendedItem: GatekeeperActivity, composer: Composer?, changed: Int) {
        itemContent(
            iconRes = when (recommendedItem.contentReference.type) {
                ContentReferenceType.BIOSCREENING -> R.drawable.ic_bioscreening_generic
                ContentReferenceType.COACHING -> R.drawable.ic_coach
                // NICOTINE content uses the challenge-leaderboard icon.
                ContentReferenceType.NICOTINE -> R.drawable.ic_challenge_leaderboard
                ContentReferenceType.HRA -> R.drawable.ic_hra
                else -> R.drawable.ic_task_generic
            },
            title = recommendedItem.name,
            subtitle = if (recommendedItem.isCompleted) context.formatCompletedDate(recommendedItem.completedDate) else context.formatEndDate(recommendedItem.endDate),
            modifier = Modifier.applyIf(
                recommendedItem.isActivity || recommendedItem.isScreening || recommendedItem.isCoaching || recommendedItem.isChallengeLeaderboard,
                RecommendedItemModifier(onClick, recommendedItem)
            ),
            enabled = recommendedItem.isCompleted,
            composer = composer,
            changed = 0
        )
    }
}
