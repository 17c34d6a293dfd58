/*
 * Holds a composable slot that shows the localized challenge loading-error message as text in the
 * app theme's body1 style.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R

internal val ChallengeDialogsLambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.challenge_loading_error),
        style = AppTheme.typography.body1
    )
}
