package com.hc360.uicommons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hc360.core.ToastMessageType
import com.hc360.uicommons.extensions.clickableAction
import com.hc360.uicommons.foundation.LocalAppColors
import com.hc360.uicommons.foundation.LocalAppTypography
import com.ireward.htmlcompose.HtmlText
import app.theme.Dimens
import theme.Fonts
import app.theme.ThemeColors

@Composable
fun AppToast(snackbarState: SnackbarHostState, type: ToastMessageType, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier.padding(10.dp).fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        SnackbarHost(
            hostState = snackbarState,
            // Tapping the toast dismisses it
            modifier = Modifier.clickableAction {
                onDismiss()
                // onDismiss runs before the visible snackbar is dismissed. When no snackbar is
                // showing, currentSnackbarData is null and only onDismiss runs.
                snackbarState.currentSnackbarData?.dismiss()
            },
            snackbar = {
                Snackbar {
                    // The text always comes from type.message, so any message passed to
                    // showSnackbar on this host state is not displayed.
                    Text(text = type.message)
                }
            }
        )
    }
}

@Composable
fun AppTopBar(
    modifier: Modifier = Modifier, backgroundColor: Color = LocalAppColors.current.background,
    navIconRes: Int? = null, onNavigationClick: () -> Unit = {},
    title: String,
    actionRes: Int? = null,
    actions: () -> Unit = {},
    enabled: Boolean = true, visible: Boolean = false,
    showDivider: Boolean = true, centeAligned: Boolean = false
) {

    // Each slot is built only when its icon resource is non-null. A null slot removes that side's
    // padded row, and the title takes that side's padding instead.
    AppTopBarContent(
        modifier = modifier,
        backgroundColor = backgroundColor,
        centeAligned = centeAligned,
        navigationIcon = navIconRes?.let { iconRes ->
            @Composable {
                AppTopBarNavigationIcon(
                    navIconRes = iconRes,
                    onNavigationClick = onNavigationClick
                )
            }
        },
        title = title,
        actions = actionRes?.let { iconRes ->
            @Composable {
                // enabled applies only to the action button; the navigation icon stays clickable.
                IconButton(
                    onClick = actions,
                    enabled = enabled
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = ""
                    )
                }
            }
        },
        showDivider = showDivider
    )
}

@Composable
fun AppTopBarContent(
    modifier: Modifier = Modifier, backgroundColor: Color = LocalAppColors.current.background,
    centeAligned: Boolean = false,
    navigationIcon: (@Composable () -> Unit)? = null,
    title: String,
    actions: (@Composable () -> Unit)? = null,
    showDivider: Boolean = true
) {
    // Wrapped in a lambda so the same layout can be placed with or without the elevated container.
    val topBarLayout = @Composable {
        AppTopBarLayout(
            modifier = modifier,
            backgroundColor = backgroundColor,
            navigationIcon = navigationIcon,
            centeAligned = centeAligned,
            actions = actions,
            title = title
        )
    }

    // The divider comes from the AppElevatedTopContent wrapper, not from a separate line.
    if (showDivider) {

        AppElevatedTopContent {
            topBarLayout()
        }
    } else {
        topBarLayout()
    }
}

@Composable
fun AppTopBarLayout(
    modifier: Modifier, backgroundColor: Color,
    navigationIcon: (@Composable () -> Unit)?,
    centeAligned: Boolean,
    actions: @Composable() (() -> Unit)?,
    title: String,
) {
    Column {
        Row(
            modifier = modifier.fillMaxWidth().background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            if (navigationIcon != null) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Dimens.getHorizontalPadding())
                        .height(IntrinsicSize.Max)
                ) {
                    navigationIcon()
                }
            }

            // Centered when both side slots or neither are present, otherwise start-aligned
            val textAlign =
                if (navigationIcon != null && actions != null || navigationIcon == null && actions == null) {
                    TextAlign.Center
                } else {
                    TextAlign.Start
                }
            // The title gets no start padding when a navigation icon exists, or no end padding
            // when actions exist, because those rows already carry horizontal padding. weight(1f)
            // makes the title fill the leftover width, which keeps the action row at the end.
            val titleModifier = Modifier
                .padding(vertical = Dimens.getVerticalPadding())
                .padding(start = if (navigationIcon != null) 0.dp else Dimens.getHorizontalPadding())
                .padding(end = if (actions != null) 0.dp else Dimens.getHorizontalPadding())
                .weight(1f)

            // This flag chooses the renderer, not the alignment. True renders the title as HTML in
            // bold 20sp, and false renders plain text in h5. Alignment always comes from
            // textAlign, so a navigation icon with no actions gives Start in both cases.
            if (centeAligned) {
                HtmlText(
                    text = title,
                    modifier = titleModifier,
                    style = TextStyle(
                        color = ThemeColors.getColorsDefault().getOnSurface(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Fonts.getFontFamily(),
                        textAlign = textAlign,
                        lineHeight = 28.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            } else {
                Text(
                    text = title,
                    modifier = titleModifier,
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.h5
                )
            }

            if (actions != null) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Dimens.getHorizontalPadding())
                        .height(IntrinsicSize.Max)
                ) {
                    actions()
                }
            }
        }
    }
}


@Composable
fun AppTopBarNavigationIcon(navIconRes: Int, onNavigationClick: () -> Unit) {
    IconButton(
        onClick = {
            onNavigationClick()
        },
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Transparent)

    ) {
        Icon(
            painter = painterResource(id = navIconRes),
            contentDescription = "",
            tint = ThemeColors.getColorsDefault().getOnSurface()
        )
    }
}
