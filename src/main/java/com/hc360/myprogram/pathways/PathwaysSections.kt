package com.hc360.myprogram.pathways

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.hc360.entities.PathwayDetails
import com.hc360.entities.PointCapUISelect
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppContentProgressCard
import pathwayui.PathwayViewState

/**
 * The pathways page's list: the pathway reward-cap card when the cap is shown on the content page,
 * then the available and the completed sections. Nothing while the lists are not loaded.
 */
@Composable
fun PathwaysContent(
    viewState: PathwayViewState,
    pathwayClicked: (PathwayDetails) -> Unit,
    seeAllClicked: (List<PathwayDetails>) -> Unit,
) {
    val lists = viewState.pathwayLists ?: return
    if (viewState.rewardCap != null && viewState.uiSelect == PointCapUISelect.CONTENT_PAGE) {
        Spacer(modifier = Modifier.height(Dimens.dp16))
        AppContentProgressCard(viewState.rewardCap)
    }
    SectionContent(lists.totalAvailable, lists.availablePathways, R.string.pathways_available, pathwayClicked, seeAllClicked)
    SectionContent(lists.totalComplete, lists.completePathways, R.string.completed, pathwayClicked, seeAllClicked)
    Spacer(modifier = Modifier.height(Dimens.dp24))
}
