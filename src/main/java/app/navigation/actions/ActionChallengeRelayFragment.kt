package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.UUID

/** Opens the relay challenge screen for challengeId, stored under the key "challengeId". */
data class ActionChallengeRelayFragment(
    private val challengeId: UUID
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_challenge_relay_fragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("challengeId", challengeId) }
}
