/*
 * Draws the participants top bar inside an elevated container that follows the list's scroll
 * state. The title comes from a string resource and the bar shows the ic_left navigation icon.
 */
package com.hc360.challenge.participants

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.hc360.challenge.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import androidx.compose.ui.res.stringResource

internal class ParticipantsTopBarContent(
    private val listState: LazyListState,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AppElevatedTopContent(scrollState = listState, color = Color.Transparent) {
            // Tapping the navigation icon calls onRetry, whatever action the caller supplied.
            AppTopBar(
                title = stringResource(R.string.challenge_participants_title),
                navIconRes = R.drawable.ic_left,
                onNavigationClick = onRetry
            )
        }
    }
}
