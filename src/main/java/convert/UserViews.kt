package convert

import com.hc360.entities.ChallengeParticipant
import com.hc360.uicommons.users.UserView

/** A challenge participant as the users list shows it: display name, avatar, own flag, status. */
fun ChallengeParticipant.toUserView(): UserView =
    UserView(id = id, name = getDisplayName(), avatarPath = avatarPath, isItMe = isItMe, status = status)
