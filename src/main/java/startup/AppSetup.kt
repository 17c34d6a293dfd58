package startup

import androidx.appcompat.app.AppCompatDelegate

/**
 * The process-wide setup an activity makes before it inflates its layout (NavWrapperActivity calls it
 * right after super.onCreate): drawables that layouts and menus name load through AppCompat, vectors
 * included. Calling it again changes nothing.
 */
object AppSetup {
    fun prepare() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
