/*
 * Wraps the finished challenge card body in a clickable, rounded background, and hands the
 * challenge to the click handler. It differs from the ongoing card by using the low neutral
 * container colour.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.hc360.entities.Challenge

@Composable
fun ChallengeContentCompleted(
    challenge: Challenge,
    onClick: (Challenge) -> Unit,
): Unit = Box {
    AppBackgroundNeutral(
        onClick = { onClick(challenge) },
        shape = MyProgramThemeTokens.shapes.base16,
        backgroundColor = MyProgramThemeTokens.colors.neutral.containerLow,
    ) {
        ChallengeContentCompleted(challenge)
    }
}
