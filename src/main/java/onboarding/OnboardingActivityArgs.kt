/*
 * Builds the onboarding arguments from a Bundle, whose only value is an optional destinationId
 * wrapper.
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.NullableIntWrapper
import java.io.Serializable

data class OnboardingActivityArgs(
    val destinationId: NullableIntWrapper?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingActivityArgs {
            // Set before reading so that a parcelled NullableIntWrapper can be unmarshalled with
            // this class's loader.
            bundle.setClassLoader(OnboardingActivityArgs::class.java.classLoader)
            return OnboardingActivityArgs(
                if (bundle.containsKey("destinationId")) {
                    // Checked on each read where the key is present; a wrapper that is neither
                    // Parcelable nor Serializable throws here instead of being read.
                    if (Parcelable::class.java.isAssignableFrom(NullableIntWrapper::class.java) || Serializable::class.java.isAssignableFrom(
                            NullableIntWrapper::class.java)) {
                        // A key stored with a null value passes through the nullable cast as null.
                        bundle.get("destinationId") as NullableIntWrapper?
                    } else {
                        throw UnsupportedOperationException(NullableIntWrapper::class.java.name
                                                                + " must implement Parcelable or Serializable or must be an"
                                                                + " Enum.")
                    }
                } else {
                    // A missing key also gives null.
                    null
                }
            )
        }
    }
}
