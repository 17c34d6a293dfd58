package com.hc360.home.content

import androidx.compose.runtime.Composable
import com.hc360.entities.Reward
import com.hc360.uicommons.components.appChipItemRewardDefault
import com.hc360.uicommons.components.appChipItemRewardExpiring
import com.hc360.uicommons.components.AppChipItemRewardCompleted
import todoitem.TodoItemState

private class RowContentRewardLambda(
    private val rowState: TodoItemState,
    private val reward: Reward,
    private val isHighlighted: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Completion takes precedence over highlighting, so a highlighted row still shows the
        // completed chip once completed.
        if (rowState.isCompleted) {
            AppChipItemRewardCompleted(reward, null)
        } else if (isHighlighted) {
            // A highlighted row that is not completed uses the expiring chip; every branch passes
            // the reward with null as the second argument.
            appChipItemRewardExpiring(reward, null)
        } else {
            appChipItemRewardDefault(reward, null)
        }
    }
}
