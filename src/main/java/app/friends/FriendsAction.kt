package app.friends

/**
 * What the user does on the invite friends screen, handed to InviteFriendsViewModel.handleInteraction.
 */
abstract class FriendsAction

/** The user taps the invite button: the selected friends are invited. */
object InviteClickInteraction : FriendsAction()
