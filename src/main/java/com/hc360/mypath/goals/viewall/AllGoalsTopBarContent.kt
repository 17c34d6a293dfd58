/*
 * Shows a top bar titled with two string resources joined by a space, a left icon and no divider,
 * whose navigation click calls onRetry.
 */
package com.hc360.mypath.goals.viewall

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.mypath.R
import com.hc360.uicommons.components.AppTopBar

internal class AllGoalsTopBarContent(private val onRetry: () -> Unit) {
  @Composable
  operator fun invoke() {
    AppTopBar(
        title = stringResource(R.string.text_input_all) + " " + stringResource(R.string.goals),
        navIconRes = R.drawable.ic_left,
        onNavigationClick = onRetry,
        showDivider = false,
    )
  }
}
