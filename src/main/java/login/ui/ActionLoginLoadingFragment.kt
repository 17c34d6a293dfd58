/*
 * Navigation directions to the loading destination under R.id.loadingAction. They carry login
 * credentials, an optional motivation text and an optional avatar path as Bundle arguments. The
 * arguments getter builds the Bundle anew on each read. equals, hashCode and toString cover the
 * same four values, so two instances made from equal inputs compare equal and hash alike.
 */
package login.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.LoginCredentials
import java.io.Serializable

public class ActionLoginLoadingFragment(
  private val loginCredentials: LoginCredentials,
  private val myMotivation: String?,
  private val pathAvatar: String?
) : NavDirections {
  /**
   * This is not a constructor parameter, so every instance carries false here, in the bundle, and
   * in equals, hashCode and toString.
   */
  private val comingFromRegisterScreen: Boolean = false

  public override val actionId: Int = R.id.loadingAction

  public override val arguments: Bundle
    get() {
      // A new Bundle is made on every read, so changing one result does not affect later reads.
      val result = Bundle()
      result.putBoolean("comingFromRegisterScreen", this.comingFromRegisterScreen)
      result.putString("myMotivation", this.myMotivation)
      // The check tests the declared class, not the instance. Parcelable is tried first, so it
      // wins when both interfaces apply. If neither applies, every read of arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(LoginCredentials::class.java)) {
        result.putParcelable("loginCredentials", this.loginCredentials as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoginCredentials::class.java)) {
        result.putSerializable("loginCredentials", this.loginCredentials as Serializable)
      } else {
        throw UnsupportedOperationException(LoginCredentials::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null pathAvatar or myMotivation is stored as a null string under its key rather than
      // being left out.
      result.putString("pathAvatar", this.pathAvatar)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionLoginLoadingFragment) return false
    if (comingFromRegisterScreen != other.comingFromRegisterScreen) return false
    if (loginCredentials != other.loginCredentials) return false
    if (myMotivation != other.myMotivation) return false
    if (pathAvatar != other.pathAvatar) return false
    return true
  }

  public override fun hashCode(): Int {
    // This is a 31-based hash seeded by the flag, and each null string adds 0. With the flag false
    // and both strings null, the result works out to 31*31 times the credentials hash.
    var result = if (comingFromRegisterScreen) 1 else 0
    result = 31 * result + loginCredentials.hashCode()
    result = 31 * result + (myMotivation?.hashCode() ?: 0)
    result = 31 * result + (pathAvatar?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val sb = StringBuilder()
    sb.append("ActionLoginLoadingFragment(")
    sb.append("comingFromRegisterScreen=")
    sb.append(comingFromRegisterScreen)
    sb.append(", ")
    sb.append("loginCredentials=")
    sb.append(loginCredentials)
    sb.append(", ")
    sb.append("myMotivation=")
    sb.append(myMotivation)
    sb.append(", ")
    sb.append("pathAvatar=")
    sb.append(pathAvatar)
    sb.append(")")
    return sb.toString()
  }
}
