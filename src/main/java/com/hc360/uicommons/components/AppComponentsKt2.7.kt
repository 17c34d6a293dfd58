package com.hc360.uicommons.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.extensions.appClickable
import com.hc360.uicommons.foundation.LocalAppColors
import com.hc360.uicommons.foundation.LocalAppTypography
import theme.defaultSpacing
import theme.smallSpacing

@Composable
fun AppRadioButtonSecondaryText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    selected: Boolean = true,
    onClick: (Boolean) -> Unit,
    bordered: Boolean,
) {
    // Only the bordered variant passes border and secondary text colours; the plain variant uses
    // the row's defaults.
    if (bordered) {
        AppRadioButtonInternal(
            modifier,
            text,
            textStyle,
            LocalAppColors.current.textSecondary,
            LocalAppColors.current.border,
            enabled,
            onClick,
        ) {
            RadioButton(selected = enabled, onClick = { onClick(!enabled) }, enabled = selected)
        }
    } else {
        // Without a border the whole row handles the click
        AppRadioButtonRow(
            modifier.appClickable { onClick(!enabled) },
            text,
            textStyle,
        ) {
            RadioButton(selected = enabled, onClick = { onClick(!enabled) }, enabled = selected)
        }
    }
}

@Composable
fun AppRowItem(
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    iconSize: Dp = 24.dp,
    title: String,
    titleStyle: TextStyle = LocalAppTypography.current.body,
    subtitle: String? = null,
    trailingIcon: Painter? = null,
    tint: ColorFilter? = null,
    horizontalSpacing: Dp = defaultSpacing,
    titleSubtitleGap: Dp = defaultSpacing,
) {
    // Each missing Painter becomes a null slot, so the layout skips both the image and its spacer.
    AppRowItemLayout(
        modifier = modifier,
        startIcon = if (leadingIcon != null) {
            {
                // Only the leading icon is forced to iconSize, which is 24.dp by default; the
                // trailing image keeps its painter's own size.
                Image(
                    painter = leadingIcon,
                    contentDescription = subtitle,
                    modifier = Modifier.size(iconSize),
                    colorFilter = tint,
                )
            }
        } else null,
        title = title,
        titleStyle = titleStyle,
        subtitle = subtitle,
        trailingContent = if (trailingIcon != null) {
            { Image(painter = trailingIcon, contentDescription = null) }
        } else null,
        horizontalSpacing = horizontalSpacing,
        titleSubtitleGap = titleSubtitleGap,
    )
}

@Composable
fun AppRowItemLayout(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    dividerColor: Color = LocalAppColors.current.divider,
    startIcon: (@Composable RowScope.() -> Unit)? = null,
    title: String,
    titleStyle: TextStyle = LocalAppTypography.current.body,
    titleMaxLines: Int = 2,
    subtitle: String? = null,
    subtitleStyle: TextStyle = LocalAppTypography.current.body.copy(color = LocalAppColors.current.textSecondary),
    subtitleMaxLines: Int = 2,
    trailingContent: (@Composable () -> Unit)? = null,
    horizontalSpacing: Dp = defaultSpacing,
    titleSubtitleGap: Dp = defaultSpacing,
) {
    // The outer Column always fills the width; the caller's modifier goes to the Row and the
    // Divider, not to this Column.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = titleSubtitleGap, vertical = horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's trailing gap is added only with the icon, so without one the title starts
            // right at the row padding.
            if (startIcon != null) {
                startIcon()
                Spacer(modifier = Modifier.width(defaultSpacing))
            }
            // Only the title is exposed to accessibility services
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { contentDescription = title }
            ) {
                // A long title is cut with an ellipsis after titleMaxLines lines, which is 2 by
                // default.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines,
                    style = titleStyle,
                )
                // An empty subtitle still counts as present, so the smallSpacing gap is added even
                // when nothing visible follows it.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(smallSpacing))
                    AppText(text = subtitle, style = subtitleStyle, maxLines = subtitleMaxLines)
                }
            }
            // This gap and the trailing content come together, so a row without trailing content
            // has no extra space on the right.
            if (trailingContent != null) {
                Spacer(modifier = Modifier.width(defaultSpacing))
                trailingContent()
            }
        }
        // The divider sits under the row, inside the same full-width Column, and is shown by
        // default.
        if (showDivider) {
            Divider(modifier = modifier.fillMaxWidth(), color = dividerColor)
        }
    }
}
