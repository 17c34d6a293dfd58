/*
 * Holds two flags for the invite-friends screen in an immutable value object. Changes are made by
 * building a new instance through copy$default, and equality, hashing and text all go by both
 * flags.
 */
package app.invite;

public final class InviteFriendsViewState {
    private final boolean isInviteLoading;
    private final boolean inviteButtonEnabled;

    public InviteFriendsViewState(boolean isInviteLoading, boolean inviteButtonEnabled) {
        this.isInviteLoading = isInviteLoading;
        this.inviteButtonEnabled = inviteButtonEnabled;
    }

    // Each set bit of mask keeps the matching value of the given state instead of the passed one.
    public static InviteFriendsViewState copy$default(InviteFriendsViewState inviteFriendsViewState, boolean isInviteLoading, boolean inviteButtonEnabled, int mask) {
        // Bit 1 picks isInviteLoading and bit 2 picks inviteButtonEnabled; for example, mask 1
        // with (false, true) keeps the old loading flag and sets the button flag to true.
        boolean newIsInviteLoading = (mask & 1) != 0 ? inviteFriendsViewState.isInviteLoading : isInviteLoading;
        boolean newInviteButtonEnabled = (mask & 2) != 0 ? inviteFriendsViewState.inviteButtonEnabled : inviteButtonEnabled;
        // Throws NullPointerException for a null state even when mask is 0 and neither field has
        // been read.
        inviteFriendsViewState.getClass();
        return new InviteFriendsViewState(newIsInviteLoading, newInviteButtonEnabled);
    }

    public final boolean getInviteButtonEnabled() {
        return this.inviteButtonEnabled;
    }

    /** Whether the invitations are being sent. */
    public final boolean isInviteLoading() {
        return this.isInviteLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteFriendsViewState)) {
            return false;
        }
        InviteFriendsViewState inviteFriendsViewState = (InviteFriendsViewState) obj;
        return this.isInviteLoading == inviteFriendsViewState.isInviteLoading && this.inviteButtonEnabled == inviteFriendsViewState.inviteButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Multiplying the loading flag by 31 keeps all four states apart: both true gives 32,
        // loading only 31, button only 1, neither 0.
        return (this.inviteButtonEnabled ? 1 : 0) + ((this.isInviteLoading ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "InviteFriendsViewState(isInviteLoading=" + this.isInviteLoading + ", inviteButtonEnabled=" + this.inviteButtonEnabled + ")";
    }
}
