/*
 * Holds the scroll state, back callback and team state so a composable top bar can be drawn later.
 * The bar sits inside an elevated container driven by the scroll state, and its back button calls
 * the stored callback directly.
 */
package com.hc360.mycommunity.groups.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import app.teamdetail.TeamDetailViewState
import com.hc360.mycommunity.R

internal class TeamDetailContent2(
    private val scrollState: ScrollState,
    private val onAction: () -> Unit,
    private val teamState: TeamDetailViewState,
) {
    @Composable
    operator fun invoke(it: Boolean) {
        AppElevatedTopContent(scrollState) {
            // A missing team detail or a null name both give an empty title.
            val description = teamState.teamDetail?.name ?: ""
            AppTopBar(
                navIconDescription = R.string.back,
                onBack = onAction,
                title = description,
            )
        }
    }
}
