/*
 * Gives code that needs a () -> AppTypography a single shared object that returns the default
 * typography.
 */
package com.hc360.uicommons.foundation

import app.theme.AppTypography
import app.theme.ThemeTypography

/**
 * Always returns ThemeTypography.typographyDefault as a () -> AppTypography factory.
 */
internal object AppThemeKtLocalExtendedTypographies1 :
    Function0<AppTypography> {
    override fun invoke(): AppTypography {
        // Nothing is cached, so every call reads ThemeTypography's property again.
        val  typographyDefault  =     ThemeTypography.typographyDefault
        return (typographyDefault
                )
    }

}
