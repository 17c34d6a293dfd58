/*
 * Pairs a fixed action id with a single Goal and hands it to navigation as a Bundle. The bundle is
 * built fresh on every read of arguments. It uses putParcelable or putSerializable, depending on
 * which interface Goal implements at runtime.
 */
package app.navigation2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.Goal
import java.io.Serializable

public class ActionGoalFragment(
  private val goal: Goal,
) : NavDirections {
  public override val actionId: Int = R.id.action_goalFragment_self

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a Goal that implements both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
        result.putParcelable("goal", this.goal as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
        result.putSerializable("goal", this.goal as Serializable)
      } else {
        throw UnsupportedOperationException(Goal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class must match exactly, so an instance of a subclass never compares equal.
    if (javaClass != other?.javaClass) return false

    other as ActionGoalFragment

    if (goal != other.goal) return false

    return true
  }

  public override fun hashCode(): Int {
    // Only goal feeds the hash, which matches equals comparing only goal.
    var result = goal.hashCode()
    return result
  }

  public override fun toString(): String = "ActionGoalFragment(goal=$goal)"
}
