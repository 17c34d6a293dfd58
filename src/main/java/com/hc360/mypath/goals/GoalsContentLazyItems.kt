/*
 * Draws one paged goal inside a lazy row: a goal card whose tap opens that goal through
 * ActionGoalFragment, followed by a small horizontal gap.
 */
package com.hc360.mypath.goals

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.entities.Goal
import com.hc360.mypath.goals.GoalsContentGoalClickAction
import app.navigation2.ActionGoalFragment
import app.theme.Dimens

internal class GoalsContentLazyItems(
    private val onGoalClick: (ActionGoalFragment) -> Unit,
) : @Composable (LazyItemScope, Goal?) -> Unit {
    @Composable
    override fun invoke(eventScope: LazyItemScope, item: Goal?) {
        // Paging can hand a null item while a placeholder is pending; for it nothing is drawn, not
        // even the spacer.
        item?.let {
            ActiveGoalContent(
                goal = item,
                onGoalClicked = remember(onGoalClick) { GoalsContentGoalClickAction(onGoalClick) }
            )

            // The 4dp gap follows every card, including the last, which then sits before the row's
            // trailing 16dp spacer.
            Spacer(modifier = Modifier.width(Dimens.dp4))
        }
    }
}
