/*
 * Shows the interests step of registration as a wrapping row of selectable chips, one per category
 * in the edited user data, above bottom content supplied by the caller. On first composition it
 * asks once for the interest list through onUserInteract, and the chips then render whatever list
 * viewState holds. Toggling a chip calls sort, which rebuilds the list and sends the whole updated
 * state back as a RegisterUpdate tagged with the interests screen. A chip therefore changes only
 * after the caller passes the new viewState back in.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.layout.padding
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.entities.ContentCategory
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.uicommons.components.AppChipItem
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.google.accompanist.flowlayout.FlowRow as AppFlowRow
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.SimpleInteraction
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState

/**
 * Screen tag attached to every update that sort sends from this file.
 */
private val interactScreen = RegisterScreen.INTERESTS

@Composable
internal fun InterestsContent(
    viewState: RegisterViewState,
    content: @Composable () -> Unit,
    onUserInteract: (RegisterAction) -> Unit
) {

    // Keyed on Unit, so the fetch runs once when this content enters composition and not again on
    // recomposition; leaving the step and coming back fetches again.
    LaunchedEffect(Unit) {
        onUserInteract(SimpleInteraction.FETCH_INTERESTS)
    }
    AppElevatedBottomContentScrollable(
        content = {
            Text(stringResource(R.string.onboarding__interests_title), Modifier.fillMaxWidth(), style = AppTheme.typography.h3)
            Text(stringResource(R.string.onboarding__interests_subtitle), Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 40.dp), style = AppTheme.typography.body1)
            AppFlowRow(mainAxisSpacing = 16.dp, crossAxisSpacing = 16.dp) {
                // A null interest list shows no chips rather than failing.
                viewState.userEditable.interests.orEmpty().forEach { category ->
                    AppChipItem(
                        text = category.name,
                        selected = category.selected,
                        onCheckedChange = { checked ->
                            sort(viewState, category.copy(selected = checked), onUserInteract)
                        }
                    )
                }
            }
        },
        bottomContent = content
    )
}

// Replaces the category with the same id, re-sorts the list and publishes the updated state.
private fun sort(
    viewState: RegisterViewState,
    category: ContentCategory,
    onUserInteract: (RegisterAction) -> Unit
) {
    // Selected categories come first because not() turns selected into false, which sorts before
    // true, and ties sort by name. For example, with A selected and C and B unselected, ticking C
    // gives A, C, B. Every entry whose id matches is replaced, so duplicate ids all take the new
    // selection.
    val interests = (viewState.userEditable.interests ?: emptyList())
        .map { if (it.id == category.id) category else it }
        .sortedWith(compareBy({ it.selected.not() }, { it.name }))
    val editable = viewState.userEditable.copy(interests = interests)
    onUserInteract(
        RegisterUpdate(
            interactScreen,
            viewState.copy(userEditable = editable)
        )
    )
}
