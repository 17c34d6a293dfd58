/*
 * Renders the pathway sections screen as a top bar with the pathway title, back icon and page
 * actions, then a progress bar, then a pager with one page per section. All three read the same
 * pagerState, so the bar, the progress and the visible page follow one current page. Each page
 * also gets a shared coroutine scope so it can move the pager itself.
 */
package com.hc360.pathway.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.hc360.uicommons.foundation.AppTheme
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppTopBarContent
import com.hc360.uicommons.components.appLinearProgress
import sectionsmodel.SectionsViewState
import sectionsmodel.UserInteract as SectionsUserInteraction
import app.theme.AppColors

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScreenContent(
  viewState: SectionsViewState,
  pagerState: PagerState,
  lifecycle: Lifecycle,
  onInteract: (SectionsUserInteraction) -> Unit,
  onBack: () -> Unit,
) {

  // One scope is remembered across recompositions and handed to every page, because user swiping
  // is off and pages must scroll the pager from code.
  val scope = rememberCoroutineScope()
  Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
    // One-based for display and progress: pager index 0 shows as page 1.
    val currentPage = pagerState.currentPage + 1
    AppTopBarContent(
      title = viewState.pathwayTitle,
      navigationIcon = {
        SectionsScreenNavigationIcon(onBack = onBack)
      },
      actions = {
        SectionsScreenActions(
          pagerState = pagerState,
          currentPage = currentPage,
        )
      },
    )
    // Fills in equal steps per page. With 4 pages on index 1, currentPage is 2 and progress is 1/4
    // × 2 = 0.5, reaching 1.0 on the last page.
    appLinearProgress(
      modifier = Modifier
        .fillMaxWidth()
        .padding(5.dp),
      progress = 1.0f / pagerState.pageCount * currentPage,
      progressColor = AppTheme.colors.secondarySeaFoam100,
      durationMillis = 200,
    )
    // The page count follows the section list, and swiping is disabled, so only code that moves
    // pagerState changes the page.
    HorizontalPager(
      state = pagerState,
      count = viewState.pathwaySections.size,
      userScrollEnabled = false,
    ) { page ->
      SectionsScreenPage(
        viewState = viewState,
        lifecycle = lifecycle,
        onInteract = onInteract,
        scope = scope,
        pagerState = pagerState,
        page = page,
      )
    }

  }
}
