package app.invite

import com.hc360.challenge.friends.InviteFriendsFragment

/**
 * Injects the challenge's InviteFriendsFragment; implemented by the app's fragment component.
 */
interface InviteFriendsComponent {
    fun injectInviteFriendsFragment(fragment: InviteFriendsFragment)
}
