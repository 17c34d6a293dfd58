package com.hc360.uicommons.foundation

/**
 * Always returns AppTypography2.typographyDefault as a () -> AppTypography2 factory.
 */
internal object AppThemeKtLocalExtendedTypographies1 :
    Function0<AppTypography2> {
    override fun invoke(): AppTypography2 {
        val  typographyDefault  =     AppTypography2.typographyDefault
        return (typographyDefault
                )
    }

}
