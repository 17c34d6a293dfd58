/*
 * Passes one image URL string to the full-screen image action under the key "url".
 */
package app.navigation.actions2

import android.os.Bundle
import androidx.navigation.NavDirections

data class ImageFullScreenAction(
  public val url: String
) : NavDirections {
  public override val actionId: Int get() = R.id.action_image_full_screen_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The key string must match what the receiving screen reads, or the URL arrives missing.
    result.putString("url", this.url)
    return result
  }

  public override fun toString(): String = "ActionImageFullScreenFragment(url=$url)"
}
