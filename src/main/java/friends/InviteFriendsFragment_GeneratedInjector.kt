package friends

import com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsFragment

/**
 * Injects the community's InviteFriendsFragment (its select-friends factory); implemented by the
 * app's fragment component.
 */
interface InviteFriendsFragment_GeneratedInjector {
    fun injectMyFriendsInviteFriendsFragment(fragment: InviteFriendsFragment)
}
