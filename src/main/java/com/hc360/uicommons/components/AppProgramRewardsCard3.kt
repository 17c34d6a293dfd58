/*
 * A composable function object that, when invoked, draws AppProgramRewardsCard with the captured
 * modifier and reward tracker, passing its click callback as onClickExtrasCompanion.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.RewardTracker

class AppProgramRewardsCard3(
    private val modifier: Modifier,
    private val rewardInfo: RewardTracker,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Runs AppProgramRewardsCard again when its recompose scope restarts
        AppProgramRewardsCard(
            modifier = modifier,
            rewardInfo = rewardInfo,
            onClickExtrasCompanion = onClick
        )
    }
}
