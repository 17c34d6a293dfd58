package com.hc360.myhealth

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/*
 * The screens of this area read theme values in the getter shape of the theme's Java form
 * (Dimens.titleSpacing(), AppTheme.typography.body1()): each call gives the value itself.
 */

/** A spacing of app.theme.Dimens read as a call. */
operator fun Dp.invoke(): Dp = this

/** A text style of the app typography read as a call. */
operator fun TextStyle.invoke(): TextStyle = this
