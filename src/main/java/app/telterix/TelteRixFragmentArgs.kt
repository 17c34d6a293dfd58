/*
 * Holds the TelteRix screen's arguments; fromBundle rebuilds them from a Bundle, reading
 * comingFromDeepLink, code and state under keys of the same names. Each key must be present or
 * IllegalArgumentException is thrown, yet code and state can still come out null when their key is
 * present with a null value.
 */
package app.telterix

import android.os.Bundle
import androidx.navigation.NavArgs

data class TelteRixFragmentArgs (val comingFromDeepLink: Boolean, val code: String?, val state: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelteRixFragmentArgs {
            bundle.classLoader = TelteRixFragmentArgs::class.java.classLoader
            val __comingFromDeepLink : Boolean 
            if (bundle.containsKey("comingFromDeepLink")) {
                // getBoolean is reached only once the key is known to exist, so a missing key is
                // never read silently as false.
                __comingFromDeepLink = bundle.getBoolean("comingFromDeepLink")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"comingFromDeepLink\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __state : String?
            if (bundle.containsKey("state")) {
                __state = bundle.getString("state")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return TelteRixFragmentArgs (__comingFromDeepLink , __code, __state)
        }
    }
}
