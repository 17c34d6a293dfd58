/*
 * Rebuilds the required Goal navigation argument from a Bundle under the key "goal". It throws if
 * the key is absent, if Goal is neither Parcelable nor Serializable, or if the stored value is
 * null.
 */
package app.goal.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.Goal
import java.io.Serializable

data class GoalFragmentArgs(val goal: Goal) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalFragmentArgs {
            if (!bundle.containsKey("goal")) {
                throw IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue")
            }
            // The key check runs first, so a missing key is reported before any type problem.
            if (!Parcelable::class.java.isAssignableFrom(Goal::class.java) &&
                !Serializable::class.java.isAssignableFrom(Goal::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${Goal::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the first check and fails here instead.
            val goal = bundle.get("goal") as Goal?
                ?: throw IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.")
            return GoalFragmentArgs(goal)
        }
    }
}
