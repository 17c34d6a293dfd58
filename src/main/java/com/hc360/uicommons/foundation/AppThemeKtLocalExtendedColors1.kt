/*
 * Gives code that needs a () -> AppColors a single shared object that returns the default colors.
 */
package com.hc360.uicommons.foundation

import app.theme.AppColors
import app.theme.ThemeColors

/**
 * Always returns ThemeColors.colorsDefault as a () -> AppColors factory.
 */
internal object AppThemeKtLocalExtendedColors1 :
    Function0<AppColors> {
    override fun invoke(): AppColors {
    // Nothing is cached; every call reads the property again.
    val  colorsDefault =     ThemeColors.colorsDefault
        return (colorsDefault
    )
    }
}
