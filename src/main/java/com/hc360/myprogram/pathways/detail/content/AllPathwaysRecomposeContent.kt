/*
 * Holds the pathways inputs and renders them by calling AllPathways with the same values in the
 * same order. Because the class is a composable function value, a caller can store the screen as a
 * lambda and draw it again on recomposition without passing its arguments each time.
 */
package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.z_2
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.pathways.AllPathwaysViewState
import app.pathways.PathwayArgs
import com.hc360.entities.PathwayDetails
import com.hc360.entities.Status

class AllPathwaysRecomposeContent(
    private val status: Status,
    private val pagingItems: LazyPagingItems<PathwayDetails>,
    private val state: AllPathwaysViewState,
    private val sheetState: z_2,
    private val onFilterChange: (PathwayArgs) -> Unit,
    private val onClearClick: () -> Unit,
    private val onItemClick: (PathwayDetails) -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match AllPathways' parameter list.
        AllPathways(status,
            pagingItems,
            state,
            sheetState,
            onFilterChange,
            onClearClick,
            onItemClick)
    }
}
