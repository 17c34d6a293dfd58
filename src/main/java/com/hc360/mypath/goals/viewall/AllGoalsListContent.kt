/*
 * Draws the all-goals top bar inside an elevated container that follows the list's scroll state,
 * passing onRetry on as the bar's navigation click.
 */
package com.hc360.mypath.goals.viewall

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppElevatedTopContent

internal class AllGoalsListContent(
    private val lazyListState: LazyListState,
    private val onRetry: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    AppElevatedTopContent(
        scrollState = lazyListState,
        content = { AllGoalsTopBarContent(onRetry)() },
    )
  }
}
