package com.hc360.uicommons.foundation

/**
 * Always returns ThemeColors.colorsDefault as a () -> ThemeColors factory.
 */
internal object AppThemeKtLocalExtendedColors1 :
    Function0<ThemeColors> {
    override fun invoke(): ThemeColors {
    val  colorsDefault =     ThemeColors.colorsDefault
        return (colorsDefault
    )
    }
}
