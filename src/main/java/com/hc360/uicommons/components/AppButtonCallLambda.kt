/*
 * Draws a one-line Material button from three flags. primary and outlined pick the fill, border
 * and content colour. loading swaps the trailing icon for a progress indicator. The leading icon,
 * text and trailing slot are each drawn only when given. One colour value tints the icons, the
 * text, the spinner and the outline.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.Dimens

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppButton(
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    text: String?,
    @DrawableRes leadingIcon: Int?,
    @DrawableRes trailingIcon: Int?,
    outlined: Boolean,
    primary: Boolean,
    onClick: () -> Unit
) {
    // Only a filled primary button uses white content. Outlined buttons and non-primary filled
    // buttons use navy, e.g. primary=true with outlined=true gives navy.
    val color =
        if (primary && !outlined) Color.White
        else AppTheme.colors.primaryHCNavy930

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = if (outlined) BorderStroke(1.dp, color) else null,
        // The navy text of an outlined or non-primary button sits on the surface, not on the filled primary colour.
        colors = if (primary && !outlined) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors(),
    ) {
        // Icons pass no content description, so screen readers get only the text.
        leadingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color
            )
        }
        text?.let {
            // weight(1f) gives the text all space between the icons. basicMarquee scrolls a label
            // that is too long for that space within its single line.
            Text(
                text = it,
                color = color,
                modifier =
                    Modifier.weight(1f)
                        .padding(horizontal = Dimens.dp8)
                        .basicMarquee(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.button,
            )
        }
        // Loading changes only the trailing slot, and the leading icon and text stay. Whether the
        // button can be clicked depends on enabled alone.
        if (loading) {
            AppProgressLoading(
                color = color,
                size = 20f,
                thickness = 1.5f,
            )
        } else {
            trailingIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = color
                )
            }
        }
    }
}
