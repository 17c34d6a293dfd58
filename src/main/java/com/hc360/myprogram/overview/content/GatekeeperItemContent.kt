/*
 * Renders one gatekeeper activity row through itemContent.
 */
package com.hc360.myprogram.overview.content

import app.account.GatekeeperActivity
import app.rewards.GatekeeperClick
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.hc360.myprogram.R
import com.hc360.uicommons.extensions.applyIf
import com.hc360.uicommons.extensions.formatCompletedDate
import com.hc360.uicommons.extensions.formatEndDate

internal class GatekeeperItemContent(
    private val context: Context,
    private val onClick: (GatekeeperClick) -> Unit
) : Function3<GatekeeperActivity, Composer?, Int, Unit> {
    /**
     * Supplies the title, icon and subtitle, and passes changed as 0.
     */
    override operator fun invoke(gatekeeperItem: GatekeeperActivity, composer: Composer?, changed: Int) {
        // When the item is completed, the subtitle shows its completed date, otherwise its end
        // date. The row is enabled only when the item is completed.
        itemContent(
            iconRes = R.drawable.ic_task_generic,
            title = gatekeeperItem.name,
            subtitle = if (gatekeeperItem.isCompleted) context.formatCompletedDate(gatekeeperItem.completedDate) else context.formatEndDate(gatekeeperItem.endDate),
            modifier = Modifier.applyIf(
                condition = gatekeeperItem.isActivity || gatekeeperItem.isScreening || gatekeeperItem.isCoaching || gatekeeperItem.isChallengeLeaderboard,
                GatekeeperItemModifier(onClick, gatekeeperItem)
            ),
            enabled = gatekeeperItem.isCompleted,
            composer = composer,
            changed = 0
        )
    }
}
