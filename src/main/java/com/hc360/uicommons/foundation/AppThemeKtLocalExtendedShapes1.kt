/*
 * Gives code that needs a () -> AppShapes a single shared object that returns the default shapes.
 */
package com.hc360.uicommons.foundation

import app.theme.AppShapes
import app.theme.ThemeShapes

/**
 * Always returns ThemeShapes.shapesDefault as a () -> AppShapes factory.
 */
internal object AppThemeKtLocalExtendedShapes1 :
    Function0<AppShapes> {
    override fun invoke(): AppShapes {
        // Nothing is cached; every call reads the property again.
        val  shapesDefault =     ThemeShapes.shapesDefault
        return (shapesDefault
                )
    }

}
