/*
 * Passes a reset token string to the reset-password action under "resetToken".
 */
package app.navigation.actions2

import android.os.Bundle
import androidx.navigation.NavDirections

data class ResetPasswordAction(
  public val resetToken: String
) : NavDirections {
  public override val actionId: Int get() = R.id.action_reset_password_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("resetToken", this.resetToken)
    return result
  }

  /**
   * The token appears in plain text in the string form of this object.
   */
  public override fun toString(): String = "ActionResetPasswordFragment(resetToken=$resetToken)"
}
