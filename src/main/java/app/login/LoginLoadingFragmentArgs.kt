/*
 * Rebuilds the login-loading screen arguments from a navigation Bundle. The single factory reads
 * each key in turn. It throws IllegalArgumentException when the register-screen flag or the
 * credentials entry is absent. The motivation and the avatar path fall back to null instead.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.LoginCredentials
import java.io.Serializable
import androidx.navigation.NavArgs

data class LoginLoadingFragmentArgs(val comingFromRegisterScreen: Boolean, val loginCredentials: LoginCredentials, val myMotivation: String? = null, val pathAvatar: String? = null): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginLoadingFragmentArgs {
            // Set the class loader before any read so that the stored credentials object can be
            // unmarshalled with this app's classes.
            bundle.classLoader = LoginLoadingFragmentArgs::class.java.classLoader
            // Bundle.getBoolean would quietly return false for a missing key, so the key's
            // presence is checked explicitly first.
            val comingFromRegisterScreen =
                    if (bundle.containsKey("comingFromRegisterScreen")) {
                        bundle.getBoolean("comingFromRegisterScreen")
                    } else {
                        throw IllegalArgumentException("Required argument \"comingFromRegisterScreen\" is missing and does not have an android:defaultValue")
                    }
            // This argument is optional, so a missing key gives null, matching the constructor
            // default.
            val myMotivation =
                    if (bundle.containsKey("myMotivation")) {
                        bundle.getString("myMotivation")
                    } else {
                        null
                    }
            @Suppress("DEPRECATION")
            val loginCredentials =
                    if (bundle.containsKey("loginCredentials")) {
                        // A Bundle can hold the credentials only if their type is Parcelable or
                        // Serializable, so reading any other type is rejected.
                        if (!Parcelable::class.java.isAssignableFrom(LoginCredentials::class.java) && !Serializable::class.java.isAssignableFrom(LoginCredentials::class.java)) {
                            throw UnsupportedOperationException(LoginCredentials::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        (bundle["loginCredentials"] as LoginCredentials?)
                                ?: throw IllegalArgumentException("Argument \"loginCredentials\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException("Required argument \"loginCredentials\" is missing and does not have an android:defaultValue")
                    }
            // Both an absent key and a stored null value yield null here.
            val pathAvatar =
                    if (bundle.containsKey("pathAvatar")) {
                        bundle.getString("pathAvatar")
                    } else {
                        null
                    }
            // Arguments are passed by position in declaration order, not in the order they were
            // read above.
            return LoginLoadingFragmentArgs(comingFromRegisterScreen, loginCredentials, myMotivation, pathAvatar)
        }
    }
}
