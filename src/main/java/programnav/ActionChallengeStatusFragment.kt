package programnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.entities.ChallengeStatus

/** Opens the list of all challenges with one status, stored under the key "challengeStatus". */
data class ActionChallengeStatusFragment(
    private val challengeStatus: ChallengeStatus
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_challenge_status_fragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("challengeStatus", challengeStatus) }
}
