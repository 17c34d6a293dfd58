package app.devices

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the connect-device screen: whether it is shown on its own (during onboarding)
 * rather than from the profile.
 */
data class ConnectDeviceArgs(val showAsStandaloneScreen: Boolean = false) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("showAsStandaloneScreen", showAsStandaloneScreen) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectDeviceArgs {
            bundle.classLoader = ConnectDeviceArgs::class.java.classLoader
            return ConnectDeviceArgs(bundle.getBoolean("showAsStandaloneScreen", false))
        }
    }
}
