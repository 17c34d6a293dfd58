package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composable
import app.compat.GenderNames
import app.threading.StringResources

/**
 * Fills the count, as text, into the team_grid_count_label string.
 */
internal val TeamsCountLabel: @Composable (Int) -> String = { count ->
    GenderNames.format(
        StringResources.resourceString(R.string.team_grid_count_label),
        "$count"
    )
}
