package friends

/**
 * What the user does on the my friends tab, handed to MyFriendsViewModel.handleUserInteract.
 * Open to SwipeOption, which is written in Java.
 */
abstract class FriendAction
