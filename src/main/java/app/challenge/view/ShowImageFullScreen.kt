/*
 * Challenge action asking for an image to be shown full screen; two such actions are equal exactly
 * when their url strings are equal.
 */
package app.challenge.view

public class ShowImageFullScreen(
  public val url: String
) : ChallengeAction() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ShowImageFullScreen) {
      return false
    }
    return this.url == other.url
  }

  public override fun hashCode(): Int = url.hashCode()

  public override fun toString(): String = "ShowImageFullScreen(url=" + url + ")"
}
