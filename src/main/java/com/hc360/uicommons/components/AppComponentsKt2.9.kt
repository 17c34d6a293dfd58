package com.hc360.uicommons.components

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.hc360.uicommons.R
import com.hc360.uicommons.extensions.noRippleClickable
import com.hc360.uicommons.foundation.LocalAppColors
import kotlin.math.roundToInt
import statusbar.StatusBarColorHelper
import theme.SwitchThumbPadding

@Composable
fun AppSecondaryButton(
    modifier: Modifier,
    enabled: Boolean = false,
    @StringRes text: Int?,
    containerColor: Int? = null,
    textColor: Int? = null,
    isLoading: Boolean = false,
    noBorder: Boolean = true,
    onClick: () -> Unit
) {
    AppButton(
        modifier,
        false,
        false,
        if (text == null) null else stringResource(text),
        containerColor,
        textColor,
        isLoading,
        noBorder,
        onClick
    )
}

@Composable
fun AppSecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    text: String?,
    containerColor: Int?,
    textColor: Int? = null,
    isLoading: Boolean = false,
    center: Boolean = true,
    onClick: () -> Unit
) {
    AppButton(
        Modifier,
        false,
        false,
        text,
        containerColor,
        null,
        false,
        true,
        onClick
    )
}

@Composable
fun AppStatusBar(
    color: Color = LocalAppColors.current.primaryHCNavy100,
    darkIcons: Boolean = false
) {
    val currentView = LocalView.current
    // Uses the dialog's window when hosted in a dialog, otherwise the window of the hosting activity
    var window: Window? = (currentView.parent as? DialogWindowProvider)?.window
    if (window == null) {
        var context = currentView.context
        // Unwraps nested ContextWrappers until an Activity is found. If the chain ends without
        // one, `window` stays null.
        while (true) {
            if (context is Activity) {
                window = context.window
            } else if (context is ContextWrapper) {
                context = context.baseContext
                continue
            }
            break
        }
    }
    // Keyed on the view and window so a new helper is built when either changes.
    val statusBarColorHelper: StatusBarColorHelper = remember(currentView, window) {
        StatusBarColorHelper(currentView, window)
    }
    // Runs after every successful composition, so a new `color` or `darkIcons` is applied on
    // recomposition.
    SideEffect {
        statusBarColorHelper.setStatusBarColor(color, darkIcons)
    }
}

@Composable
fun AppSuccessMessage(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String?
) {
    appMessage(
        Modifier,
        null,
        message,
        R.drawable.app_tick_success,
        LocalAppColors.current.successGreen10,
        LocalAppColors.current.successGreen
    )
}

@Composable
fun AppSwipeRefreshLoadingIndicator(
    state: SwipeRefreshState,
    top: Dp,
    limit: Dp = 4.dp
) {
    val refreshOffset = with(LocalDensity.current) { _AppSwipeRefreshIndicatorOffset.toPx() }
    val refreshOffsetHeight = with(LocalDensity.current) { top.toPx() }.toInt()
    val refreshOffsetTop = with(LocalDensity.current) { limit.toPx() }
    // Once the pull passes `top`, further pull moves the indicator at a tenth of the rate. With
    // `top` at 80 px and an indicator offset of 180 px, it sits at 180 × 0.1 + 80 = 98 px. While
    // refreshing it holds at `top`; otherwise it follows the pull.
    val offsetTop: Number = if (state.indicatorOffset.toInt() > refreshOffsetHeight) state.indicatorOffset * 0.1f + refreshOffsetHeight
                else if (state.isRefreshing) refreshOffsetHeight
                else state.indicatorOffset
    AppProgressLoadingCircled(
        modifier = Modifier
            .size(_AppSwipeRefreshIndicatorOffset)
            .offset { IntOffset(0, -(refreshOffset + refreshOffsetTop).roundToInt()) }
            .offset { IntOffset(0, offsetTop.toInt()) },
        size = limit
    )
}

@Composable
fun AppSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val colorOn = LocalAppColors.current.switchOn
    val colorOff = LocalAppColors.current.switchOff
    val thumbColor = LocalAppColors.current.switchThumb

    val padding = SwitchThumbPadding
    val sizeOut = _AppSwitchSizeOuter.dp
    val sizeIn = _AppSwitchSizeInner.dp
    // Thumb radius leaves `padding` above and below it inside the 27dp track height.
    val sizeDot = sizeIn / 2 - padding
    // Half the 27dp track height, so the track ends are fully round.
    val trackRadius = 13.5.dp

    // Checked thumb centre sits one radius plus `padding` in from the right edge. The unchecked
    // target mirrors this from the left edge.
    val pos = sizeOut - sizeDot - padding
    // Animates in pixels because the Canvas draws in pixels.
    val animOffset by animateFloatAsState(
        animationSpec = tween(),
        targetValue = if (checked) with(LocalDensity.current) { pos.toPx() } else with(LocalDensity.current) { (padding + sizeDot).toPx() }
    )

    Canvas(
        modifier = Modifier
            .size(sizeOut, sizeIn)
            .noRippleClickable { onCheckedChange(!checked) }
    ) {
        drawRoundRect(
            color = if (checked) colorOn else colorOff,
            cornerRadius = CornerRadius(trackRadius.toPx())
        )
        drawCircle(
            color = thumbColor,
            radius = sizeDot.toPx(),
            center = Offset(animOffset, size.height / 2)
        )
    }
}

private val _AppSwipeRefreshIndicatorOffset = 48.dp
private const val _AppSwitchSizeInner = 27f
private const val _AppSwitchSizeOuter = 50f
