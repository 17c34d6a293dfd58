package statusbar

import V.u_2
import android.view.View
import android.view.Window
import h1.S0_2
import app.convert.d_2

class StatusBarColorHelper(
    private val view: View,
    private val window: Window?
) {

    private val windowInsetsController: S0_2?

    init {
        // Without a window there is no controller, so applyStatusBarColor then changes nothing at
        // all.
        windowInsetsController =
            if (window != null) {
                S0_2(view, window)
            } else {
                null
            }
    }

    fun applyStatusBarColor(color: Long, dark: Boolean) {
        var colorChange = color
        val transform = com.google.accompanist.systemuicontroller.a_2.b()

        windowInsetsController?.d(dark)
        window?.let {
            if (dark) {
                // Dark icons were not applied, so adjust the color for light content instead.
                if (windowInsetsController?.b() != true) {
                    colorChange = transform(u_2(colorChange)).q()
                }
            }

            // Window.statusBarColor is deprecated on newer Android versions, so the warning is
            // suppressed here.
            @Suppress("DEPRECATION")
            it.statusBarColor = d_2.X(colorChange)
        }
    }
}
