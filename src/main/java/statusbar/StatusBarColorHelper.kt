package statusbar

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarColorHelper(
    private val view: View,
    private val window: Window?
) {

    private val windowInsetsController: WindowInsetsControllerCompat?

    init {
        // Without a window there is no controller, so setStatusBarColor then changes nothing at
        // all.
        windowInsetsController =
            if (window != null) {
                WindowInsetsControllerCompat(window, view)
            } else {
                null
            }
    }

    fun setStatusBarColor(color: Color, dark: Boolean) {
        var colorChange = color

        windowInsetsController?.isAppearanceLightStatusBars = dark
        window?.let {
            if (dark) {
                // Dark icons were not applied, so adjust the color for light content instead.
                if (windowInsetsController?.isAppearanceLightStatusBars != true) {
                    colorChange = Color(0f, 0f, 0f, 0.3f).compositeOver(colorChange)
                }
            }

            // Window.statusBarColor is deprecated on newer Android versions, so the warning is
            // suppressed here.
            @Suppress("DEPRECATION")
            it.statusBarColor = colorChange.toArgb()
        }
    }
}
