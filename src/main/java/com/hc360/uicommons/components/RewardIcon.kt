/*
 * Lays out one reward figure as a tinted icon followed by a two-line text column, with the label
 * in caption style above the value in bold.
 */
package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme

/**
 * An icon tinted [tint] beside a small [label] over its [value] (e.g. "Reward" over "50 pts").
 */
@Composable
fun RewardIcon(label: String, value: String, @DrawableRes icon: Int, tint: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services read only the label and
        // value texts next to it.
        Icon(painter = painterResource(icon), contentDescription = null, tint = tint)
        // Dimens.dp8 keeps a fixed gap between icon and text, and the Row centres the icon against
        // the combined height of both text lines.
        Spacer(Modifier.width(Dimens.dp8))
        Column {
            Text(text = label, style = AppTheme.typography.caption)
            Text(text = value, style = AppTheme.typography.body1Bold)
        }
    }
}
