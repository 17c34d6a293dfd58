/*
 * Reads the required companyCode argument back out of a navigation Bundle. fromBundle sets the
 * bundle's class loader first. It throws IllegalArgumentException both when the key is absent and
 * when it maps to null, so a returned instance always holds a non-null code.
 */
package app.onboarding.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
    val companyCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            val companyCode: String = if (bundle.containsKey("companyCode")) {
                bundle.getString("companyCode") ?: throw IllegalArgumentException("Argument \"companyCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"companyCode\" is missing and does not have an android:defaultValue")
            }
            return RegisterFragmentArgs(companyCode)
        }
    }
}
