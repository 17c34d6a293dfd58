/*
 * Navigation directions for R.id.telteRixAction that take no inputs. The deep-link flag, code and
 * state are fixed at false, null and null, so every instance builds the same three-key Bundle and
 * prints the same text.
 */
package login.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionTelteRixFragment : NavDirections {
  /**
   * These three values are set only here, so any two instances of this class compare equal.
   */
  private val comingFromDeepLink: Boolean = false

  private val code: String? = null

  private val state: String? = null

  public override val actionId: Int = R.id.telteRixAction

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("comingFromDeepLink", this.comingFromDeepLink)
      // Because code and state are always null, both keys are present in the Bundle but hold null.
      result.putString("code", this.code)
      result.putString("state", this.state)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionTelteRixFragment) return false
    if (comingFromDeepLink != other.comingFromDeepLink) return false
    if (code != other.code) return false
    if (state != other.state) return false
    return true
  }

  public override fun hashCode(): Int {
    // With the fixed values the hash is always 0: it starts at 0, and each following step computes
    // 31*0+0.
    var result = if (comingFromDeepLink) 1 else 0
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + (state?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val sb = StringBuilder()
    sb.append("ActionTelteRixFragment(")
    sb.append("comingFromDeepLink=")
    sb.append(comingFromDeepLink)
    sb.append(", ")
    sb.append("code=")
    sb.append(code)
    sb.append(", ")
    sb.append("state=")
    sb.append(state)
    sb.append(")")
    return sb.toString()
  }
}
