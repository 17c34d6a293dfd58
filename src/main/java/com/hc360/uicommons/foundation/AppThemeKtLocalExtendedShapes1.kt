package com.hc360.uicommons.foundation

/**
 * Always returns ThemeShapes.shapesDefault as a () -> ThemeShapes factory.
 */
internal object AppThemeKtLocalExtendedShapes1 :
    Function0<ThemeShapes> {
    override fun invoke(): ThemeShapes {
        val  shapesDefault =     ThemeShapes.shapesDefault
        return (shapesDefault
                )
    }

}
