/*
 * Passes a TeamPreview to the team-feed action under "team", storing it as a Parcelable or a
 * Serializable depending on which interface TeamPreview implements.
 */
package app.navigation.actions2

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.TeamPreview
import java.io.Serializable
import androidx.navigation.NavDirections

data class TeamFeedAction(
  public val team: TeamPreview
) : NavDirections {
  public override val actionId: Int get() = R.id.action_team_feed_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The check runs on the class, not the instance, so the branch is the same on every call. The
    // exception fires only if TeamPreview implements neither interface.
    if (Parcelable::class.java.isAssignableFrom(TeamPreview::class.java)) {
      result.putParcelable("team", this.team as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeamPreview::class.java)) {
      result.putSerializable("team", this.team as Serializable)
    } else {
      throw UnsupportedOperationException(TeamPreview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun toString(): String = "ActionTeamFeedFragment(team=$team)"
}
