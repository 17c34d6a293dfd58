/*
 * Sends an optional NullableIntWrapper to the onboarding action under "destinationId", using the
 * Parcelable or Serializable put method that fits the type.
 */
package app.navigation.actions2

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.NullableIntWrapper
import java.io.Serializable
import androidx.navigation.NavDirections

data class OnboardingActivityAction(
  public val destinationId: NullableIntWrapper?
) : NavDirections {
  public override val actionId: Int get() = R.id.action_onboarding_activity

  public override val arguments: Bundle get() {
    val result = Bundle()
    // destinationId may be null; either put method then stores a null value under the key instead
    // of leaving the key out.
    if (Parcelable::class.java.isAssignableFrom(NullableIntWrapper::class.java)) {
      result.putParcelable("destinationId", this.destinationId)
    } else if (Serializable::class.java.isAssignableFrom(NullableIntWrapper::class.java)) {
      result.putSerializable("destinationId", this.destinationId as Serializable?)
    }
    // When NullableIntWrapper is neither Parcelable nor Serializable, no exception is thrown and
    // the Bundle is returned with no "destinationId" entry.
    return result
  }

  public override fun toString(): String = "ActionOnboardingActivity(destinationId=$destinationId)"
}
