/*
 * Binds a size and a TaskType to AppIconChallenge so the icon can be handed around as a composable
 * lambda.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.hc360.entities.TaskType

/** 以相同參數重新呼叫 [AppIconChallenge]。 */
private class AppIconChallengeContent(
    private val size: Dp,
    private val type: TaskType
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconChallenge(size, type)
}
