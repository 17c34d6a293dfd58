/*
 * Holds a composable lambda that shows the create-challenge info message, inset horizontally and
 * from the top.
 */
package com.hc360.challenge.create

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.challenge.R
import com.hc360.uicommons.components.AppInfoMessage

/**
 * Because this is stored as a value rather than a function, it can be passed wherever a composable
 * slot parameter is expected.
 */
internal val createChallengeInfoMessage: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.dp16)
            .padding(top = Dimens.dp24)
    ) {
        AppInfoMessage(
            message = stringResource(
                R.string.create_challenge_info_message
            )
        )
    }
}
