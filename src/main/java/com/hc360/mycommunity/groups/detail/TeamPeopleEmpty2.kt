/*
 * A composable function object that renders TeamPeopleEmpty, taking no arguments.
 */
package com.hc360.mycommunity.groups.detail

import androidx.compose.runtime.Composable

internal class TeamPeopleEmpty2 {
    @Composable
    operator fun invoke() {
        TeamPeopleEmpty()
    }
}
