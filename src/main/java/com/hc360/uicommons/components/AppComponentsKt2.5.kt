package com.hc360.uicommons.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import card.AppCard
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.hc360.core.ToastMessageType
import com.hc360.uicommons.foundation.AppBackground
import com.hc360.uicommons.foundation.LocalAppColors
import com.hc360.uicommons.foundation.LocalAppTypography
import app.theme.Dimens
import toast.ToastData

@Composable
fun toastContent(toastData: ToastData, type: ToastMessageType) {
    // Reward is the only type with an accent background and surface-coloured text; the others use
    // toastCard's defaults. Any type not listed renders nothing.
    when (type) {
        ToastMessageType.Reward -> {
            toastCard(
                titleStyle = LocalAppTypography.current.title.copy(
                    color = LocalAppColors.current.surface
                ),
                toastData = toastData, iconId = 2131231145,
                messageStyle = LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.surface
                ),
                backgroundColor = LocalAppColors.current.accent
            )
        }
        ToastMessageType.Confirmation -> {
            toastCard(toastData = toastData, iconId = 2131231143)
        }
        ToastMessageType.Error -> {
            toastCard(toastData = toastData, iconId = 2131231144)
        }
        ToastMessageType.Warning -> {
            toastCard(toastData = toastData, iconId = 2131231153)
        }
        else -> Unit
    }
}

@Composable
fun headerContent(
    isLoading: Boolean,
    hasError: Boolean,
    isEmpty: Boolean,
    showHeader: Boolean,
    content: @Composable (Boolean) -> Unit,

    ) {
    // The order sets precedence: isLoading wins over everything, and isEmpty is checked before
    // hasError.
    when {
        isLoading -> content(true)
        isEmpty -> {
            // Both blocks stay composed and exactly one is visible. When hasError flips, the
            // content called with false and the content called with true cross-fade.
            AnimatedVisibility(
                visible = hasError,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                content(false)
            }
            AnimatedVisibility(
                visible = !hasError,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                content(true)
            }
        }

        // This is reached only when neither loading nor empty. Without showHeader an error falls
        // to the plain content(false) case.
        hasError && showHeader -> AppHeaderBar(null, Color.Transparent) {
            content(true)
        }

        else -> {
            content(false)
        }
    }
}

@Composable
fun screenStateAwareContent(
    modifier: Modifier,
    headerHeight: MutableState<Float>,
    isLoading: Boolean,
    scrollState: ScrollState,
    enabled: Boolean,
    isDataLoaded: MutableState<Boolean>,
    showFooter: Boolean,
    showHeader: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    hasError: Boolean,
    isEmpty: Boolean,
    backgroundColor: Color,
    topContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    headerContent: @Composable (Boolean) -> Unit,
    content: @Composable () -> Unit,
    overlayContent: @Composable () -> Unit
) {
    // rememberSwipeRefreshState reads isRefreshing only on first composition. The assignment below
    // keeps the indicator in step with enabled on every recomposition.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = enabled)
    swipeRefreshState.isRefreshing = enabled
    var contentHeight by remember { mutableStateOf(0f) }

    when {
        // The branches are checked in order. The spinner needs isDataLoaded, which only the else
        // branch sets, so a refresh before the first load falls through to the branches below.
        enabled && isDataLoaded.value -> {
            renderHeaderAwareContent(isLoading) {
                CircularProgressIndicator()
            }
        }

        showHeader -> {
            renderHeaderAwareContent(isLoading) {
                Box(modifier = Modifier.clickable(onClick = onRetry)) {
                    // A null error or a null message shows an empty text.
                    appErrorMessage(text = error?.message.orEmpty())
                }
            }
        }

        showFooter -> {
            swipeRefreshContent(
                hasError = hasError,
                swipeRefreshState = swipeRefreshState,
                onRetry = onRetry,
                isEmpty = isEmpty,
                backgroundColor = backgroundColor
            ) {
                headerContent(true)
            }
        }

        else -> {
            // This runs once while the else branch stays composed. Setting isDataLoaded makes
            // later passes with enabled true take the first branch instead of rebuilding this
            // tree.
            LaunchedEffect(Unit) {
                isDataLoaded.value = true
            }
            swipeRefreshContent(
                hasError = hasError,
                swipeRefreshState = swipeRefreshState,
                onRetry = onRetry,
                isEmpty = isEmpty,
                backgroundColor = backgroundColor
            ) {
                Column(
                    modifier = modifier
                        .verticalScroll(scrollState).onGloballyPositioned { layoutCoordinates ->
                            contentHeight = layoutCoordinates.size.height.toFloat()
                        }
                ) {
                    Box(
                        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                            headerHeight.value = layoutCoordinates.size.height.toFloat()
                        }
                    ) {
                        topContent()
                    }
                    content()
                    footerContent()
                }
                // This sits outside the scrolling Column, so it does not move with scrollState.
                overlayContent()
            }
        }
    }
}

/**
 * Radio button with a label on a bordered surface; border and elevation animate with [selected].
 */
@Composable
fun radioButtonWithTextBordered(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    borderColor: Color,
    backgroundColor: Color,
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    // This value is the border width, so the border grows from 0 to 1.5dp on selection. Elevation
    // moves the other way, from 2dp to 0.
    val animatedPadding by animateDpAsState(
        if (selected) 1.5.dp else 0.dp
    )
    val animatedColor by animateColorAsState(
        targetValue = if (selected) borderColor else LocalAppColors.current.outline
    )
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        elevation = animateDpAsState(if (selected) 0.dp else 2.dp).value
    ) {
        Row(
            modifier = Modifier
                .border(width = animatedPadding, color = animatedColor, shape = shape)
                .clickable { onClick(!selected) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selected,
                onClick = { onClick(!selected) }
            )
            Text(
                text = text,
                style = textStyle
            )
            content()
        }
    }
}

// True when the option's value is one of the two accepted values.
fun isFlagInAllowedSet(modifier: B.l_2): Boolean {
    return v0.o_2(modifier.c()) in listOf(
        v0.o_2(v0.o_2.f()),
        v0.o_2(v0.o_2.e())
    )
}

@Composable
fun swipeRefreshContent(
    hasError: Boolean,
    swipeRefreshState: SwipeRefreshState,
    onRetry: () -> Unit,
    isEmpty: Boolean,
    backgroundColor: Color,
    content: @Composable () -> Unit
) {
    AppBackground(backgroundColor = backgroundColor) {
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRetry,
            swipeEnabled = !hasError && !isEmpty,
            modifier = Modifier.fillMaxWidth(),
            indicator = { state, trigger ->
                SwipeRefreshIndicator(
                    state = state, refreshTriggerDistance = trigger
                )
            }
        ) {
            content()
        }
    }
}

/**
 * When contentColor is true, the color passed in is ignored.
 */
@Composable
fun resolveColor(color: Color, contentColor: Boolean) =
    if (contentColor) LocalAppColors.current.errorContainer else color

@Composable
fun appErrorMessage(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String
) {
    appMessage(
        modifier = modifier,
        title = title,
        text = text,
        imageRes = 2131231047,
        textColor = LocalAppColors.current.onErrorContainer,
        backgroundColor = LocalAppColors.current.errorContainer
    )
}

@Composable
fun appInfoMessage(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String
) {
    appMessage(
        modifier = modifier,
        title = title,
        text = text,
        imageRes = 2131231076,
        textColor = LocalAppColors.current.onInfoContainer,
        backgroundColor = LocalAppColors.current.infoContainer
    )
}

@Composable
fun toastCard(
    toastData: ToastData,
    backgroundColor: Color = LocalAppColors.current.surface,
    titleStyle: TextStyle = LocalAppTypography.current.title,
    messageStyle: TextStyle = LocalAppTypography.current.body,
    iconId: Int
) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacing)
            .padding(horizontal = Dimens.spacing),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        backgroundColor = backgroundColor,
        elevation = Dimens.elevation
    ) {
        Row(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Column {
                // The message uses titleStyle and the action label uses messageStyle.
                Text(
                    text = toastData.visuals.message,
                    style = titleStyle
                )
                // The second line appears only when actionLabel is non-null.
                toastData.visuals.actionLabel?.let { label ->
                    Text(
                        text = label,
                        style = messageStyle
                    )
                }
            }
        }
    }
}
