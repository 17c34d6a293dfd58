/*
 * Lays out the paginated benefits screen inside a padded, coloured container, with a top bar in
 * the header and one BenefitItem per paged entry below a leading spacer. Loading, empty and error
 * display are handed to AppScreenStateAwarePaginatedList. Its retry sends EmptyStateAction through
 * onEvent, while benefit taps and back navigation go straight to the caller's lambdas.
 */
package com.hc360.profile.benefits.content

import actions.EmptyStateAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import app.chart.EmptyState
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.entities.Benefit
import com.hc360.profile.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppTopBar

@Composable
fun BenefitsScreen(
  items: LazyPagingItems<Benefit>,
  onBenefitClick: (Benefit) -> Unit,
  onEvent: (EmptyStateAction) -> Unit,
  onBackClick: () -> Unit
) {
  // The same remembered state goes to both the list and AppElevatedTopContent, so the header can
  // read the list's scroll position.
  val listState = rememberLazyListState()
  AppScreenStateAwarePaginatedList(
    modifier = Modifier
      .background(
        color = AppTheme.colors.background,
        shape = RectangleShape
      )
      .padding(horizontal = Dimens.screenHorizontalPadding),
    items = items,
    state = listState,
    emptyState = EmptyState(R.string.empty_state_title, stringResource(R.string.benefits_empty_description), R.drawable.empty_offers),
    retry = { onEvent(EmptyStateAction) },
    header = {
      AppElevatedTopContent(listState) {
        AppTopBar(
          navIconRes = R.drawable.ic_left,
          onNavigationClick = onBackClick,
          title = stringResource(R.string.benefits_title)
        )
      }
    }
  ) {
    // One spacer goes ahead of the first benefit, separate from the spacing between items.
    item {
      Spacer(Modifier.height(Dimens.dp24))
    }
    // Each benefit is followed by its own itemSpacing spacer, so the gap also appears after the
    // last one.
    items(items) { benefit ->
      BenefitItem(benefit!!, onBenefitClick)
      Spacer(Modifier.height(Dimens.itemSpacing))
    }
  }
}
