/*
 * Gathers values from ThemeColors.colorsDefault and a fresh AppTypography into small holder
 * classes, so card code reads nested names such as colors.neutral.textLow or spacing.two. The
 * object is set up once, on first access, and takes the default palette rather than the theme of
 * the current composition.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.Dimens
import app.theme.ThemeColors
import app.theme.AppTypography

/**
 * The design tokens the my-program cards read (colours, text styles, shapes and spacing), taken from the app's theme.
 */
internal object MyProgramThemeTokens {
    private val palette = ThemeColors.colorsDefault
    private val type = AppTypography()

    class Neutral(
        val textLow: Color,
        val textMedium: Color,
        val iconHigh: Color,
        val iconMedium: Color,
        val containerLow: Color,
    )

    class Colors(val neutral: Neutral)

    class Sizes(val small: TextStyle)

    class Shapes(val base16: RoundedCornerShape)

    class Spacing(val one: androidx.compose.ui.unit.Dp, val two: androidx.compose.ui.unit.Dp)

    val colors = Colors(
        Neutral(
            textLow = palette.secondaryText,
            textMedium = palette.textMedium,
            iconHigh = palette.primaryHCNavy100,
            iconMedium = palette.primaryHCNavy50,
            containerLow = palette.platinum40,
        )
    )
    /**
     * Headline, label and paragraph each wrap one text style in Sizes, whose only field is named
     * small.
     */
    val headline = Sizes(type.h6)
    val label = Sizes(type.caption)
    val paragraph = Sizes(type.body2)
    val shapes = Shapes(RoundedCornerShape(Dimens.dp16))
    val spacing = Spacing(one = Dimens.dp8, two = Dimens.dp16)
}
