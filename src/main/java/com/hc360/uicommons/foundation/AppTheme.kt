/*
 * Wraps content in the app theme. It picks the light or dark palettes, publishes the app's own
 * colours, typography and shapes through static composition locals, and the AppTheme object reads
 * them back for descendants. Outside an AppTheme call those reads fall back to the factories given
 * to staticCompositionLocalOf.
 */
package com.hc360.uicommons.foundation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.theme.ThemeTypography
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Static locals do not track their readers, so changing a provided value recomposes the whole
 * provided subtree, which suits theme values that seldom change.
 */
val LocalExtendedColors = staticCompositionLocalOf(AppThemeKtLocalExtendedColors1)
val LocalExtendedTypographies = staticCompositionLocalOf(AppThemeKtLocalExtendedTypographies1)
val LocalExtendedShapes = staticCompositionLocalOf(AppThemeKtLocalExtendedShapes1)

/**
 * The app's theme: provides its colours, typography and shapes, maps them onto [MaterialTheme]
 * (see [AppThemeKtAppTheme1]) and paints the status bar in [color].
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    color: Color = ThemeColors.colorsDefault.white,
    content: @Composable () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar colour is reapplied
    // whenever AppTheme recomposes, for example with a new color.
    SideEffect { systemUiController.setStatusBarColor(color) }
    // darkTheme selects both this Material palette and the extended colours below, which keeps the
    // two sets in step.
    val colors = if (darkTheme) ThemeColors.DarkColorPalette else ThemeColors.LightColorPalette
    CompositionLocalProvider(
        LocalExtendedColors provides if (darkTheme) ThemeColors.appDarkColors else ThemeColors.appLightColors,
        LocalExtendedTypographies provides ThemeTypography.typographyDefault,
        LocalExtendedShapes provides ThemeShapes.shapesDefault
    ) {
        AppThemeKtAppTheme1(colors, content)()
    }
}

/** The current theme values, read inside [AppTheme]. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalExtendedColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalExtendedTypographies.current
    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalExtendedShapes.current
}
