package app.friends

/**
 * The invite friends screen: whether the invitations are being sent, and whether any friend is
 * picked.
 */
data class InviteFriendsViewState(
    val isLoading: Boolean,
    val hasSelectedFriends: Boolean,
) {
    /** Invite is offered once a friend is picked, and not while invitations are being sent. */
    val isInviteEnabled: Boolean
        get() = hasSelectedFriends && !isLoading
}
