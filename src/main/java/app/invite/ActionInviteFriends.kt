package app.invite

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.hc360.challenge.R
import com.hc360.entities.ChallengeType
import java.util.UUID

/** To the challenge's invite friends screen, with the arguments that InviteFriendsArgs reads. */
data class ActionInviteFriends(private val challengeId: UUID, private val challengeType: ChallengeType) : NavDirections {
    override val actionId: Int
        get() = R.id.inviteFriendsFragment

    override val arguments: Bundle
        get() = bundleOf("challengeId" to challengeId, "challengeType" to challengeType)
}
