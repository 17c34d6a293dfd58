/*
 * Rewrites the interests list when one category changes and shows the interests screen, sending
 * both the edited view state and a one-time result action through onUserInteract, tagged with the
 * INTERESTS screen.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.hc360.entities.ContentCategory
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import app.melletix.MelleTixViewState
import app.melletix.MelleTixAction
import app.melletix.UpdateAction

fun updateInterestCategory(
    viewState: MelleTixViewState,
    category: ContentCategory,
    onUserInteract: (MelleTixAction) -> Unit
) {
    // Swaps in the changed category by matching name and keeps the other entries, then orders by
    // SortBySelectedSelector with SortByNameSelector breaking ties; a null list becomes empty, so
    // a category not already present is never added.
    val categories =
        (viewState.userEditable.interests
            ?: listOf()).map { itemCategory ->
            if (itemCategory.name == category.name) category
            else itemCategory
        }.sortedWith(
            compareBy(
                SortBySelectedSelector,
                SortByNameSelector
            )
        )

    onUserInteract(
        UpdateAction(
            screen,
            viewState.copy(
                userEditable = viewState.userEditable.copy(
                    interests = categories
                )
            )
        )
    )
}

@Composable
fun showInterests(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (MelleTixAction) -> Unit
) {
    // Keyed on Unit, so OnResultAction runs once on entering composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        OnResultAction(onUserInteract)()
    }
    AppElevatedBottomContentScrollable(
        bottomContent = content ?: {},
        content = { InterestsContentBody(viewState, onUserInteract) }
    )
}

private val screen = MelleTixScreen.INTERESTS
