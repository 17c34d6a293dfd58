package uievents

/**
 * What the user does on the select friends screen (Search, SelectFriend, RemoveFriend, ClearAll), handed to
 * SelectFriendsViewModel.onEvent. Open to the events of the selectfriends package.
 */
abstract class Types
