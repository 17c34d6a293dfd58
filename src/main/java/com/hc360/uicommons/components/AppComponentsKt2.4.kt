package com.hc360.uicommons.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.hc360.entities.UserStatus
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.LocalColors
import com.hc360.uicommons.foundation.LocalTypography
import shapes.PathShape
import theme.cornerRadius
import theme.iconPadding
import theme.iconSpacing
import theme.radioTextSpacing
import theme.screenHorizontalPadding

@Composable
fun AppUserRow(
    modifier: Modifier = Modifier,
    memberStatus: UserStatus,
    memberName: String,
    title: String?,
    subtitle: String?,
    showSelectionMarker: Boolean
) {
    // An anonymized member's placeholder title wins over the selection-marker title, but the style
    // below gives the selection marker priority, so an anonymized, marked row shows the anonymized
    // text in the accent color.
    val rowTitle = when {
        memberStatus == UserStatus.ANONYMIZED -> stringResource(2131952857)
        showSelectionMarker -> stringResource(2131952919)
        else -> memberName
    }
    val rowTitleStyle = if (showSelectionMarker) {
        LocalTypography.current.body.copy(color = LocalColors.current.accent)
    } else {
        when (memberStatus) {
            UserStatus.ANONYMIZED -> LocalTypography.current.body.copy(color = LocalColors.current.neutral6)
            else -> LocalTypography.current.body
        }
    }
    // The index is fixed at 0 and selected at false for every user row.
    AppRowItemLayout(
        modifier = modifier,
        selected = false,
        leading = {
                AppText(
                    text = title ?: memberName,
                    textColor = when {
                        // The selection marker takes precedence over anonymized here too; the
                        // leading text falls back to memberName when title is null.
                        showSelectionMarker -> LocalColors.current.accent
                        memberStatus == UserStatus.ANONYMIZED -> LocalColors.current.neutral6
                        else -> LocalColors.current.typography
                    }
                )
        },
        title = rowTitle,
        titleStyle = rowTitleStyle,
        trailing = {
            if (subtitle != null) {
                // The trailing chip is drawn only when subtitle is non-null; otherwise the
                // trailing slot composes nothing.
                AppRightVector(
                    right = {
                        AppChip(
                            textChip = subtitle,
                            chipBackgroundColor = when {
                                memberStatus == UserStatus.ANONYMIZED -> LocalColors.current.neutral2
                                else -> LocalColors.current.surface1
                            },
                            textColor = when {
                                memberStatus == UserStatus.ANONYMIZED -> LocalColors.current.neutral7
                                else -> LocalColors.current.typography8
                            },
                            modifier = Modifier.padding(top = 5.dp)
                        )
                    }
                )
            }
        },
        index = 0
    )
}

@Composable
fun AppWarningMessage(
    modifier: Modifier = Modifier,
    message: String? = null,
    title: String?
) {
    // The caller's title goes into the subtitle slot under the info icon; the title slot is always
    // null.
    appMessage(
        modifier = modifier,
        title = null,
        subtitle = title,
        icon = R.drawable.ic_circle_info,
        subTitleTextColor = LocalColors.current.primary4,
        subtitleTintColor = LocalColors.current.primary10
    )
}

@Composable
fun HeaderAwareContent(
    isGluedToParentHeader: Boolean,
    headerAwareContent: @Composable () -> Unit
) {
    // The top spacing is chosen once, on first composition
    val topSpacing by remember {
        mutableStateOf(if (isGluedToParentHeader) cornerRadius else 0.dp)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = screenHorizontalPadding)
    ) {
        // This gap sits inside the column's top padding, so a glued header gets
        // screenHorizontalPadding plus cornerRadius above the content.
        Spacer(modifier = Modifier.height(topSpacing))
        headerAwareContent()
    }
}

@Composable
fun IconSectionDetail(
    title: String,
    subtitle: String,
    icon: Int,
    backgroundColor: Color = LocalColors.current.accent
) {
    Row {
        // Icon drawn on a blob-shaped background
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .clip(
                    PathShape(
                        "M60.5 30C60.5 46.5685 52.2428 60 33.8333 60C15.4238 60 0.5 46.5685 0.5 30C0.5 13.4315 17.0905 0 35.5 0C53.9095 0 60.5 13.4315 60.5 30Z",
                        60.0f,
                        60.0f
                    )
                )
                .background(LocalColors.current.surfaceVariant)
                .padding(iconPadding),
            tint = LocalColors.current.iconTint
        )
        Spacer(modifier = Modifier.width(iconSpacing))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = LocalTypography.current.title
            )
            // The subtitle is tinted with backgroundColor, which defaults to the accent color.
            Text(
                text = subtitle,
                style = LocalTypography.current.subtitle.copy(color = backgroundColor)
            )
        }
    }
}

@Composable
fun LoadingImagePlaceholder(
    modifier: Modifier
) {
    val fromColor = LocalColors.current.surfaceVariant
    val toColor = LocalColors.current.surfaceHighlight
    val transition = rememberInfiniteTransition()
    // Each leg takes 1000 ms and Reverse plays it back, so one full pulse is 2000 ms and the color
    // never jumps back to fromColor.
    val color by transition.animateColor(
        initialValue = fromColor,
        targetValue = toColor,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ColorAnimation"
    )

    // A Spacer has no content size of its own, so the caller's modifier must set width and height
    // or nothing is drawn.
    Spacer(modifier = modifier.background(color))
}

@Composable
fun RadioButtonWithText(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    radioButton: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button runs in this RowScope, so it can use row modifiers such as weight or
        // align.
        radioButton()
        Spacer(modifier = Modifier.width(radioTextSpacing))
        AppText(
            text = text,
            style = textStyle
        )
    }
}
