package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.pathways.AllPathwaysViewState
import app.pathways.PathwayArgs
import com.hc360.entities.PathwayDetails
import com.hc360.entities.Status

/**
 * The all-pathways screen as AllPathwaysFragment shows it: filter changes and reloads go to the view model, back and
 * a picked pathway to the fragment's navigation.
 */
@Composable
fun showAllPathways(
    status: Status,
    allPathways: LazyPagingItems<PathwayDetails>,
    viewState: AllPathwaysViewState,
    state: ModalBottomSheetState,
    handleInteractions: (PathwayArgs) -> Unit,
    userNavigateBack: () -> Unit,
    navigateToActionPathway: (PathwayDetails) -> Unit,
) = AllPathways(status, allPathways, viewState, state, handleInteractions, userNavigateBack, navigateToActionPathway)
