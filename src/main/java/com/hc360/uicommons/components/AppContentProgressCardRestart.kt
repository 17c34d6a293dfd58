package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import app.account.UserRewardCap

// Re-runs AppContentProgressCard when its recompose scope is invalidated.
internal class AppContentProgressCardRestart(
    private val rewardInfo: UserRewardCap,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Or-ing in 1 sets the force bit of the changed mask, so the card recomposes instead of
        // being skipped.
        AppContentProgressCard(rewardInfo)
    }
}
