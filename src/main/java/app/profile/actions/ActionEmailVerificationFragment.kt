/*
 * Describes a navigation action to the email verification notification destination. It carries a
 * confirmation status and an optional email address in a Bundle that is rebuilt on every read of
 * arguments.
 */
package app.profile.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.EmailConfirmationStatus
import java.io.Serializable

data class ActionEmailVerificationFragment(
    val emailConfirmationStatus: EmailConfirmationStatus,
    val email: String?
) : NavDirections {
    override val actionId: Int = R.id.action_globalEmailVerificationNotificationFragment

    override val arguments: Bundle
        get() = Bundle().run {
            // When the status type implements both interfaces, Parcelable wins over Serializable.
            if (Parcelable::class.java.isAssignableFrom(EmailConfirmationStatus::class.java)) {
                putParcelable(
                    "emailConfirmationStatus",
                    emailConfirmationStatus as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationStatus::class.java)) {
                putSerializable(
                    "emailConfirmationStatus",
                    emailConfirmationStatus as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    "${EmailConfirmationStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A null email is stored as a null value rather than being left out, so the "email"
            // key is always present.
            putString("email", email)
            // run returns its last expression, which makes the filled Bundle the getter's result.
            this
        }
}
