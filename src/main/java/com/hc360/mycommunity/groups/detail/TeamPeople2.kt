/*
 * Stores a count and a people list, then passes both unchanged to TeamPeople when invoked.
 */
package com.hc360.mycommunity.groups.detail

import androidx.compose.runtime.Composable

internal class TeamPeople2(
    private val count: Int,
    private val people: List<*>,
) {
    @Composable
    operator fun invoke() {
        TeamPeople(count, people)
    }
}
