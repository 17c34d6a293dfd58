/*
 * Turns a FriendAction callback into a no-argument action that always reports SwipeOption.SECOND.
 */
package com.hc360.mycommunity.myfriends.viewall

import friends.FriendAction
import friends.SwipeOption

internal class ScreenContentOnSecondOption(private val callback: (friendAction: FriendAction) -> Unit) :
	() -> Unit {
	override fun invoke() = callback.invoke(SwipeOption.SECOND)
}
