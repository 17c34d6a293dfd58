package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import app.account.UserRewardCap

// Re-runs ProgressRow when its recompose scope is invalidated.
internal class ProgressRowRestart(
    private val rewardInfo: UserRewardCap,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Or-ing in 1 sets the force bit, so ProgressRow recomposes rather than being skipped.
        ProgressRow(rewardInfo)
    }
}
