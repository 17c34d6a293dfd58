/*
 * Wraps the ongoing challenge card body in a clickable, rounded neutral background, and hands the
 * shown challenge to the caller's click handler.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.hc360.entities.Challenge

@Composable
fun ChallengeContent(
    challenge: Challenge,
    onClick: (Challenge) -> Unit,
) = Box {
    AppBackgroundNeutral(
        onClick = { onClick(challenge) },
        shape = MyProgramThemeTokens.shapes.base16,
    ) {
        ChallengeContent(challenge)
    }
}
