/*
 * Draws the goals screen when there is nothing to show: a padded full-size column with the header
 * on top, a fixed 16dp gap, then a stock empty-state image and title.
 */
package com.hc360.mypath.goals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.components.AppEmptyState
import app.theme.Dimens
import app.chart.EmptyState
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import androidx.navigation.NavDirections

@Composable
internal fun ScaffoldScope.GoalsContentEmptyState(onNavigate: (NavDirections) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.dp16)
    ) {
        // onNavigate goes to the header unchanged, the same callback the populated page gives it,
        // so header taps behave alike in both states.
        HeaderContent(onHeaderClick = onNavigate)

        Spacer(modifier = Modifier.height(Dimens.dp16))

        // Title and image are fixed resources, so no goal data reaches this state.
        AppEmptyState(
            emptyState = EmptyState(
                titleRes = R.string.empty_goals_title,
                drawableRes = R.drawable.ic_empty_goals
            )
        )
    }
}
