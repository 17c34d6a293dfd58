/*
 * Composable function object that renders TeamJoinedFriends for a fixed list of friend ids
 * whenever it is invoked.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import java.util.UUID

internal class TeamJoinedFriendsUpdate(
    val friends: List<UUID>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TeamJoinedFriends(
            friends = friends
        )
    }
}
