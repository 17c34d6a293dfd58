/*
 * Builds the team feed screen's navigation arguments from a Bundle and requires a non-null
 * TeamPreview under the "team" key. fromBundle first sets the bundle's class loader so the stored
 * object can be rebuilt. It then checks, in order, that the key is present, that TeamPreview is
 * Parcelable or Serializable, and that the value is not null. Each failed check throws instead of
 * returning a default.
 */
package app.feed2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.TeamPreview
import java.io.Serializable

data class TeamFeedFragmentArgs(
    val team: TeamPreview
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamFeedFragmentArgs {
            var __team : TeamPreview?
            bundle.setClassLoader(TeamFeedFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("team")) {
                // This tests the TeamPreview class, not the stored value, so the result is the
                // same on every call; a class that is neither Parcelable nor Serializable always
                // reaches the throw below.
                if (Parcelable::class.java.isAssignableFrom(TeamPreview::class.java) ||
                    Serializable::class.java.isAssignableFrom(TeamPreview::class.java)) {
                    __team = bundle.get("team") as TeamPreview?
                } else {
                    throw UnsupportedOperationException(
                            TeamPreview::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamFeedFragmentArgs(__team)
        }
    }
}
