/*
 * Carries one benefit between screens in a Bundle. toBundle writes it as a Parcelable under
 * "benefit", and fromBundle reads it back, rejecting a missing or null value.
 */
package benefitdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.Benefit

/** The arguments of the benefit detail screen: the benefit to show, under the key "benefit". */
data class BenefitFragmentArgs(val benefit: Benefit) : NavArgs {
    /**
     * The cast throws ClassCastException if the Benefit instance is not Parcelable.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("benefit", benefit as Parcelable) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitFragmentArgs {
            // The bundle needs this class loader set before reading, so it can unparcel the
            // Benefit class.
            bundle.classLoader = BenefitFragmentArgs::class.java.classLoader
            // This check only tests that the key exists. A key that is present but holds null
            // passes here and is rejected by the null check below.
            require(bundle.containsKey("benefit")) { "Required argument \"benefit\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val benefit = bundle.getParcelable<Benefit>("benefit")
                ?: throw IllegalArgumentException("Argument \"benefit\" is marked as non-null but was passed a null value.")
            return BenefitFragmentArgs(benefit)
        }
    }
}
