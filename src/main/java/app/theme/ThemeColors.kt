package app.theme

import androidx.compose.material.Colors

/**
 * The light, dark and default accessors all return this one instance; both palettes are built from
 * it with the same arguments.
 */
object ThemeColors {
    val colorsDefault: AppColors = AppColors()
    val appLightColors: AppColors = colorsDefault
    val appDarkColors: AppColors = colorsDefault

    val LightColorPalette: Colors = Colors(
        appDarkColors.primaryHCNavy100,
        appDarkColors.primaryHCNavy50,
        appDarkColors.secondarySeaFoam100,
        appDarkColors.secondarySeaFoam40,
        appDarkColors.white,
        appDarkColors.white,
        appDarkColors.errorRed,
        appDarkColors.white,
        appDarkColors.white,
        appDarkColors.primaryHCNavy100,
        appDarkColors.primaryHCNavy100,
        appDarkColors.white,
        true
    )

    val DarkColorPalette: Colors = Colors(
        appDarkColors.primaryHCNavy100,
        appDarkColors.primaryHCNavy50,
        appDarkColors.secondarySeaFoam100,
        appDarkColors.secondarySeaFoam40,
        appDarkColors.white,
        appDarkColors.white,
        appDarkColors.errorRed,
        appDarkColors.white,
        appDarkColors.white,
        appDarkColors.primaryHCNavy100,
        appDarkColors.primaryHCNavy100,
        appDarkColors.white,
        true
    )
}
