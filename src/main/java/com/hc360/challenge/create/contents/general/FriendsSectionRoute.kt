/*
 * Function2 that renders FriendsSection with the friend list and selection callback captured at
 * construction. It ignores both of its arguments.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer
import com.hc360.entities.Friend

internal class FriendsSectionRoute(
    private val friends: List<Friend>,
    private val onSelect: (Friend) -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        FriendsSection(friends, onSelect)
    }
}
