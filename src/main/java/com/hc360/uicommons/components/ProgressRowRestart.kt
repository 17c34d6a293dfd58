package com.hc360.uicommons.components

import app.account.UserRewardCap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ProgressRow when its recompose scope is invalidated.
internal class ProgressRowRestart(
    private val rewardInfo: UserRewardCap,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing in 1 sets the force bit, so ProgressRow recomposes rather than being skipped.
        ProgressRow(rewardInfo, composer, updateChangedFlags(changed or 1))
    }
}
