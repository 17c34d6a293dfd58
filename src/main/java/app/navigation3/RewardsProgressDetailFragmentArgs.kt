/*
 * Rebuilds the rewards progress detail arguments from a Bundle, where the ruleId key must be
 * present.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavArgs

data class RewardsProgressDetailFragmentArgs(
  val ruleId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardsProgressDetailFragmentArgs {
      bundle.classLoader = RewardsProgressDetailFragmentArgs::class.java.classLoader
      val __ruleId : String?
      if (bundle.containsKey("ruleId")) {
        __ruleId = bundle.getString("ruleId")
      } else {
        throw IllegalArgumentException("Required argument \"ruleId\" is missing and does not have an android:defaultValue")
      }
      return RewardsProgressDetailFragmentArgs(__ruleId)
    }
  }
}
