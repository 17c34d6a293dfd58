/*
 * Composable label that fills the team_grid_count_label string resource with the count as text.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val TeamsCountLabel: @Composable (Int) -> String = { count ->
    stringResource(R.string.team_grid_count_label, "$count")
}
