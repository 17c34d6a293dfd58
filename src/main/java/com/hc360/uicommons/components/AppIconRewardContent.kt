/*
 * Pairs a size with a RewardType and renders AppIconReward with them each time this composable
 * lambda is called.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.hc360.entities.RewardType

/** 以相同參數重新呼叫 [AppIconReward]。 */
private class AppIconRewardContent(
    private val size: Dp,
    private val type: RewardType
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconReward(size, type)
}
