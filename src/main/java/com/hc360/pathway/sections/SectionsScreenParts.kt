package com.hc360.pathway.sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import app.theme.Dimens
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.hc360.pathway.R
import com.hc360.pathway.sections.content.FinishPathwaySemantics
import com.hc360.pathway.sections.content.NextQuestionSemantics
import com.hc360.pathway.sections.content.OnPageSelected
import com.hc360.pathway.sections.content.PreviousQuestionSemantics
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.foundation.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sectionsmodel.FinishClicked
import sectionsmodel.SectionsViewState
import sectionsmodel.UserInteract

/** Leaves the pathway reader. */
@Composable
internal fun SectionsScreenNavigationIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.back))
    }
}

/** "2/5": the section shown and how many the pathway has. */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun SectionsScreenActions(pagerState: PagerState, currentPage: Int) {
    Text(
        modifier = Modifier.padding(horizontal = Dimens.dp16),
        text = "$currentPage/${pagerState.pageCount}",
        style = AppTheme.typography.body2Bold,
    )
}

/**
 * One section of the pathway (its media, title and text) above a footer that moves back and forth through the
 * sections; on the last one the footer finishes the pathway.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun SectionsScreenPage(
    viewState: SectionsViewState,
    lifecycle: Lifecycle,
    onInteract: (UserInteract) -> Unit,
    scope: CoroutineScope,
    pagerState: PagerState,
    page: Int,
) {
    val section = viewState.pathwaySections.getOrNull(page) ?: return
    val isLast = page == viewState.pathwaySections.size - 1
    AppElevatedBottomContentScrollable(
        modifier = Modifier.fillMaxSize(),
        content = { OnPageSelected(section = section, lifecycle = lifecycle) },
        bottomContent = {
            Row(modifier = Modifier.padding(all = Dimens.dp16)) {
                if (page > 0) {
                    AppSecondaryButton(
                        modifier = Modifier.weight(1f).semantics(properties = PreviousQuestionSemantics),
                        textRes = R.string.back,
                        onClick = { scope.launch { pagerState.animateScrollToPage(page - 1) } },
                    )
                    Spacer(Modifier.width(Dimens.dp16))
                }
                if (isLast) {
                    AppPrimaryButton(
                        modifier = Modifier.weight(1f).semantics(properties = FinishPathwaySemantics),
                        textRes = R.string.quiz_finish,
                        enabled = !viewState.isFinished,
                        onClick = { onInteract(FinishClicked) },
                    )
                } else {
                    AppPrimaryButton(
                        modifier = Modifier.weight(1f).semantics(properties = NextQuestionSemantics),
                        textRes = R.string.button_next,
                        onClick = { scope.launch { pagerState.animateScrollToPage(page + 1) } },
                    )
                }
            }
        },
    )
}
