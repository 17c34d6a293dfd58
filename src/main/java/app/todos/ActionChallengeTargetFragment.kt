/*
 * Navigation directions to R.id.action_to_setTarget that carry only the challenge id, stored under
 * challengeId in a Bundle rebuilt on every read of arguments.
 */
package app.todos

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class ActionChallengeTargetFragment(
    private val challengeId: UUID
) : NavDirections {

    override val actionId get() = R.id.action_to_setTarget

    override val arguments get() = Bundle().apply {
        // UUID implements Serializable and not Parcelable, so this check fails and putSerializable
        // is used.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            putParcelable("challengeId", this@ActionChallengeTargetFragment.challengeId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            putSerializable("challengeId", this@ActionChallengeTargetFragment.challengeId)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
