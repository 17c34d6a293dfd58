/*
 * Rebuilds the reset-password screen's navigation argument from a Bundle and requires a non-null
 * resetToken string.
 */
package auth.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(val resetToken: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            val resetToken = if (bundle.containsKey("resetToken")) {
                bundle.getString("resetToken")
                    ?: throw IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"resetToken\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(resetToken)
        }
    }
}
