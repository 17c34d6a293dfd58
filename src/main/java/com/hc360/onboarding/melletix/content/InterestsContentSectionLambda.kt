/*
 * Wraps the interests body in a scrollable layout with the given bottom content. On first
 * composition it sends FETCH_INTERESTS through onChanged, and the Unit key stops recomposition
 * from repeating that.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import app.melletix.ActionInteract
import app.melletix.MelleTixViewState

@Composable
fun InterestsContent(
    state: MelleTixViewState,
    content: @Composable () -> Unit,
    onChanged: (ActionInteract) -> Unit
) {
    LaunchedEffect(Unit) {
        OnResultAction(onChanged)()
    }
    AppElevatedBottomContentScrollable(
        bottomContent = content
    ) {
        InterestsContentBody(
            state,
            onChanged
        )
    }
}
