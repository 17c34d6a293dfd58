package app.invite

/**
 * The Kotlin form of InviteFriendsViewState.copy$default: a state with the given flags, each
 * keeping this state's value when left out.
 */
fun InviteFriendsViewState.copy(
    isInviteLoading: Boolean = this.isInviteLoading,
    inviteButtonEnabled: Boolean = this.inviteButtonEnabled
): InviteFriendsViewState = InviteFriendsViewState(isInviteLoading, inviteButtonEnabled)
