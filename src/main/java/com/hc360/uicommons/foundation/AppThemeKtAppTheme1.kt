/*
 * Builds a MaterialTheme whose typography and shapes are taken from the extended theme locals, and
 * whose colors are passed in. As a result, Material components and code that reads
 * LocalExtendedTypographies directly see the same styles.
 */
package com.hc360.uicommons.foundation

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/** Content of [AppTheme]: maps the app's extended typography and shapes onto [MaterialTheme]. */
internal class AppThemeKtAppTheme1(private val colors: Colors, private val content: @Composable() () -> Unit) {
    @Composable
    operator fun invoke() {
        // Each Material text slot is filled from the extended typography of the same name;
        // overline is read from overLine.
        val mTypography = Typography(
            h1 = LocalExtendedTypographies.current.h1,
            h2 = LocalExtendedTypographies.current.h2,
            h3 = LocalExtendedTypographies.current.h3,
            h4 = LocalExtendedTypographies.current.h4,
            h5 = LocalExtendedTypographies.current.h5,
            h6 = LocalExtendedTypographies.current.h6,
            body1 = LocalExtendedTypographies.current.body1,
            body2 = LocalExtendedTypographies.current.body2,
            caption = LocalExtendedTypographies.current.caption,
            overline = LocalExtendedTypographies.current.overLine,
            button = LocalExtendedTypographies.current.button
        )
        // Shapes takes its arguments positionally as small, medium, large, so this order must stay
        // the same.
        val mShapes = Shapes(
            LocalExtendedShapes.current.small,
            LocalExtendedShapes.current.medium,
            LocalExtendedShapes.current.large
        )
        MaterialTheme(
            colors = colors,
            typography = mTypography,
            shapes = mShapes,
            content = content
        )
    }

}
