/*
 * Navigation directions to the register destination under R.id.registerAction, passing the company
 * code under the key companyCode.
 */
package login.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ActionRegisterFragment(
  val companyCode: String
) : NavDirections {
  public override val actionId: Int = R.id.registerAction

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("companyCode", this.companyCode)
      return result
    }
}
