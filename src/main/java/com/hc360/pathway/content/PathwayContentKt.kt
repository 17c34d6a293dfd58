/*
 * Builds the pathway detail screen in Jetpack Compose from a PathwayViewState and reports user
 * taps back through callbacks as PathwayAction values. PathwayContent hands the state to
 * AppScreen, giving it PathwaySection as the body and ProgramSection followed by
 * ButtonsBottomSections as the screen body. PathwaySecondaryAction is only an import alias of
 * PathwayAction, so both action callbacks take the same type. Apart from the remembered scroll
 * position, the composables keep no state of their own and redraw purely from the view state.
 */
package com.hc360.pathway.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.hc360.pathway.PathwayHeader
import com.hc360.pathway.R
import com.hc360.uicommons.components.AppScreen
import com.hc360.uicommons.components.PrimaryButton
import com.hc360.uicommons.components.ProgressBar
import com.hc360.uicommons.components.RewardIcon
import com.hc360.uicommons.components.RichTextContent
import com.hc360.uicommons.components.SecondaryButton
import com.hc360.uicommons.foundation.AppTheme
import pathway.PathwayViewState
import pathway.PathwayAction
import pathway.PathwayAction as PathwaySecondaryAction
import format.formatRewardAmount as formatReward
import app.theme.Dimens

@Composable
fun PathwayContent(
    viewState: PathwayViewState,
    onAction: (PathwayAction) -> Unit,
    onSecondaryAction: (PathwaySecondaryAction) -> Unit,
    onClick: () -> Unit
) {
    // The scroll state is remembered here so the position survives recomposition, and it is handed
    // to AppScreen along with isScrollable.
    val scrollState = rememberScrollState()

    // Loading and error pass straight through to AppScreen, so how they are shown is decided
    // there; retry maps to Reload and the left button to Back.
    AppScreen(
        scrollState = scrollState,
        isScrollable = true,
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = { onAction(PathwayAction.Reload) },
        onLeftButtonClick = { onAction(PathwayAction.Back) },
        title = { Text(text = stringResource(R.string.pathway)) },
        body = { PathwaySection(viewState) },
        actions = {
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Default.Info, contentDescription = null)
            }
        },
        screenBody = {
            ProgramSection(viewState)
            ButtonsBottomSections(viewState, onAction, onSecondaryAction)
        },
    )
}

@Composable
fun ButtonsBottomSections(
    state: PathwayViewState,
    onAction: (PathwayAction) -> Unit,
    onSecondaryAction: (PathwaySecondaryAction) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.dp16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(Dimens.dp16))
        // The when takes the first true branch, so if both isAddToTodoLoading and showAddToTodo
        // are set only the loader appears; if neither is set, only the top spacer is drawn.
        when {
            // The loader takes the place of the add button while the request runs
            state.isAddToTodoLoading -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                ProgressBar()
            }
            state.showAddToTodo -> {
                // Tapping sends AddToTodo through onSecondaryAction, not onAction, and the
                // semantics block marks the button with the Button role for accessibility
                // services.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(false) { role = Role.Button },
                    text = R.string.add_to_to_do,
                    leftIcon = R.drawable.details_add_to_to_do_icon,
                    onClick = { onSecondaryAction(PathwaySecondaryAction.AddToTodo) }
                )
                Spacer(Modifier.height(Dimens.dp24))
            }
        }

        // Both values are required: navDirections is what Navigate carries and
        // titleButtonNextScreen is a string resource id for the label. If either is null, the
        // button and its spacer are skipped.
        if (state.navDirections != null && state.titleButtonNextScreen != null) {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(state.titleButtonNextScreen),
                leftIcon = R.drawable.details_read_icon,
                onClick = { onAction(PathwayAction.Navigate(state.navDirections)) }
            )

            Spacer(Modifier.height(Dimens.dp8))
        }
    }
}

@Suppress("FunctionNaming")
@Composable
fun PathwaySection(state: PathwayViewState) {
    // With no pathway loaded this section draws nothing, leaving the screen to whatever AppScreen
    // shows for loading or error.
    val pathway = state.pathway ?: return

    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .padding(horizontal = Dimens.dp16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.pathway).uppercase(),
            style = AppTheme.typography.overline.copy(color = AppTheme.colors.primary)
        )
        // The title's semantics set contentDescription to the same title text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(false) { contentDescription = pathway.title },
            text = pathway.title,
            style = AppTheme.typography.h2
        )
        Spacer(Modifier.height(Dimens.dp32))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // run executes only when a reward exists; otherwise the Row stays empty while the 32dp
            // spacers on either side of it still apply.
            pathway.reward?.run {
                RewardIcon(
                    stringResource(R.string.reward),
                    formatReward(amount, 2, type),
                    R.drawable.details_reward,
                    AppTheme.colors.primary
                )
                Spacer(Modifier.width(Dimens.dp32))
            }
        }
        Spacer(Modifier.height(Dimens.dp32))
        RichTextContent(
            modifier = Modifier.fillMaxWidth(),
            content = pathway.description
        )
        Spacer(Modifier.height(Dimens.dp32))
    }
}

@Suppress("FunctionNaming")
@Composable
fun ProgramSection(state: PathwayViewState) {
    val pathway = state.pathway ?: return

    Column(
        modifier = Modifier
            .background(AppTheme.colors.platinum40)
            .padding(horizontal = Dimens.dp16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(Dimens.dp16))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.pathways_program),
            style = AppTheme.typography.h3
        )
        Spacer(Modifier.height(Dimens.dp16))

        // Headings are numbered from one while PathwayHeader receives the zero-based index, for
        // example index 0 titled Intro is labelled "1. Intro". Any comparison of lastSectionRead
        // with the index is done inside PathwayHeader. An empty sections list leaves only the
        // heading and the spacers.
        pathway.sections.forEachIndexed { index, section ->
            PathwayHeader(
                pathway.lastSectionRead,
                index,
                "${index + 1}. ${section.title}"
            )

            Spacer(Modifier.height(Dimens.dp8))
        }

        Spacer(Modifier.height(Dimens.dp32))
    }
}
