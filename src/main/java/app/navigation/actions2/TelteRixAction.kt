/*
 * Passes a code and a state string, both nullable, to the SSO loading action along with a fixed
 * comingFromDeepLink flag. It is a plain class, so equals, hashCode and toString are written by
 * hand.
 */
package app.navigation.actions2

import android.os.Bundle
import androidx.navigation.NavDirections

class TelteRixAction(
  public val code: String?,
  public val state: String?
) : NavDirections {
  /**
   * Always true and not a constructor parameter, so every instance sends true, and in practice
   * equality depends only on code and state.
   */
  private val comingFromDeepLink: Boolean = true

  public override val actionId: Int get() = R.id.action_sso_loading_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("comingFromDeepLink", this.comingFromDeepLink)
    result.putString("code", this.code)
    result.putString("state", this.state)
    return result
  }

  // comingFromDeepLink takes part in equality, hashing and text like the other arguments
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TelteRixAction) return false
    if (comingFromDeepLink != other.comingFromDeepLink) return false
    if (code != other.code) return false
    if (state != other.state) return false
    return true
  }

  public override fun hashCode(): Int {
    // Starts from 1 for the true flag, then folds in each string with multiplier 31, using 0 for
    // null. With code and state both null this gives 1*31+0=31, then 31*31+0=961.
    var result = if (comingFromDeepLink) 1 else 0
    result = result * 31 + (code?.hashCode() ?: 0)
    result = result * 31 + (state?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
    "ActionTelteRixFragment(comingFromDeepLink=$comingFromDeepLink, code=$code, state=$state)"
}
