/*
 * Restarts all three paged lists: invitations, sent requests, then friends.
 */
package com.hc360.mycommunity.myfriends

internal fun MyFriendsViewModel.reloadAll(){
    invitationsPaging.reload()
    requestsPaging.reload()
    myFriendsPaging.reload()

}
