/*
 * Describes a navigation action to the login loading destination, carrying login credentials and
 * an optional motivation and avatar path. The arguments getter packs these and a constant
 * register-screen flag into a new Bundle on every read. Equality, hashing and toString all cover
 * the same four values.
 */
package app.onboarding.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.LoginCredentials
import java.io.Serializable

internal class ActionLoginLoadingFragment(
    val loginCredentials: LoginCredentials,
    val myMotivation: String?,
    val pathAvatar: String?
) : NavDirections {
    override val actionId: Int = R.id.action_loginLoadingFragment
    /**
     * This is constant, so every instance reports true, but it still counts in equality and
     * hashing.
     */
    val comingFromRegisterScreen: Boolean = true

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("comingFromRegisterScreen", this.comingFromRegisterScreen)
        result.putString("myMotivation", this.myMotivation)
        // The type check picks how the credentials go under one key: as Parcelable if
        // LoginCredentials implements it, otherwise as Serializable. If it is neither, reading
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(LoginCredentials::class.java)) {
            result.putParcelable("loginCredentials", this.loginCredentials as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCredentials::class.java)) {
            result.putSerializable("loginCredentials", this.loginCredentials as Serializable)
        } else {
            throw UnsupportedOperationException(LoginCredentials::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("pathAvatar", this.pathAvatar)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLoginLoadingFragment) return false
        if (this.comingFromRegisterScreen != other.comingFromRegisterScreen) return false
        if (this.loginCredentials != other.loginCredentials) return false
        if (this.myMotivation != other.myMotivation) return false
        return this.pathAvatar == other.pathAvatar
    }

    override fun hashCode(): Int {
        // Starts at 1 or 0 from the flag, then folds in each field with multiplier 31. A null
        // string adds 0.
        var result = if (comingFromRegisterScreen) 1 else 0
        result = 31 * result + loginCredentials.hashCode()
        result = 31 * result + (myMotivation?.hashCode() ?: 0)
        result = 31 * result + (pathAvatar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionLoginLoadingFragment(comingFromRegisterScreen=" + this.comingFromRegisterScreen + ", loginCredentials=" + this.loginCredentials + ", myMotivation=" + this.myMotivation + ", pathAvatar=" + this.pathAvatar + ")"
    }
}
