/*
 * Wraps the restart callback in a composable that draws a full-width primary button with a redo
 * icon and a fixed accessibility description.
 */
package com.hc360.pathway.quiz

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppPrimaryButton
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.pathway.R

internal class NotPassedQuizFragmentRestartButton(
    private val onRestartPathwayClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Padding comes before fillMaxWidth, so on a 360dp screen the button is 328dp wide, with
        // 32dp above and below.
        Modifier
            .padding(horizontal = Dimens.dp16, vertical = Dimens.dp32)
            .fillMaxWidth()
            .semantics(
                false,
                NotPassedQuizFragmentRestartSemantics
            )
            .let { modifier ->
                AppPrimaryButton(
                    enabled = true,
                    text = stringResource(R.string.restart_pathway),
                    modifier = modifier,
                    iconRes = R.drawable.ic_redo,
                    onClick = onRestartPathwayClick
                )
            }
    }
}
