package com.hc360.pathway.quiz

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.appPrimaryButton
import accessibility.semantics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import ui.Modifier
import app.theme.Dimens
import com.hc360.pathway.R

/**
 * Holds only the click callback. The fragment passes one that opens the sections screen.
 */
internal class NotPassedQuizFragmentRestartButton(
    private val onRestartPathwayClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Padding comes before fillMaxWidth, so the button fills the width left inside the 16dp
        // side margins.
        Modifier
            .padding(horizontal = Dimens.dp16, vertical = Dimens.dp32)
            .fillMaxWidth()
            .semantics(
                false,
                NotPassedQuizFragmentRestartSemantics
            )
            .let { modifier ->
                appPrimaryButton(
                    labelResourceId = R.string.restart_pathway,
                    modifier = modifier,
                    iconResourceId = R.drawable.ic_redo,
                    onButtonClick = onRestartPathwayClick
                )
            }
    }
}
