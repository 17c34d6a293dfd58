package com.hc360.pathway.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import pathway.PathwayAction
import pathway.PathwayViewState

/**
 * PathwayContent as PathwayFragment calls it: back and the next-screen button navigate here, every other action
 * (add to to-do, reload) goes to the view model.
 */
@Composable
fun PathwayContent(
    viewState: PathwayViewState,
    onUserInteract: (PathwayAction) -> Unit,
    navigate: (NavDirections) -> Unit,
    popBack: () -> Unit,
) {
    PathwayContent(
        viewState = viewState,
        onAction = { action ->
            when (action) {
                is PathwayAction.Navigate -> action.navDirections?.let(navigate)
                PathwayAction.Back -> popBack()
                else -> onUserInteract(action)
            }
        },
        onSecondaryAction = onUserInteract,
        onClick = {},
    )
}
