package com.hc360.uicommons.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.extensions.noRippleClickable
import com.hc360.uicommons.foundation.AppTheme
import kotlinx.coroutines.CoroutineScope
import app.account.RewardTracker
import rewards.RewardsTrackingScreenInfo
import app.theme.Dimens

/**
 * enabled defaults to false here, so callers must pass true explicitly to get an enabled button.
 */
@Composable
fun AppPrimaryButton(
        modifier: Modifier,
        enabled: Boolean = false,
        text: String,
        backgroundColorRes: Int? = null,
        iconRes: Int? = null,
        loading: Boolean = false,
        fullWidth: Boolean = true,
        onClick: () -> Unit,
) {
    AppButton(
            modifier = modifier,
            filled = true,
            enabled = enabled,
            text = text,
            backgroundColorRes = backgroundColorRes,
            iconRes = iconRes,
            loading = loading,
            fullWidth = fullWidth,
            onClick = onClick
    )
}

@Composable
fun AppProgramRewardsCard(
        modifier: Modifier,
        rewardInfo: RewardTracker,
        onClickExtrasCompanion: (() -> Unit)? = null,
) {
    val programPoints = rewardInfo.getCurrentProgramPointsInfo()
    val scope = rememberCoroutineScope()
    // The click handler is attached only when a callback is given, so a card without one gets no
    // click behavior.
    val currentModifier = if (onClickExtrasCompanion != null) modifier.clickable { onClickExtrasCompanion() } else modifier

    val bgColor = AppTheme.colors.sleepSeaFoam
    Surface(
            modifier = currentModifier,
            shape = AppTheme.shapes.large,
            color = bgColor,
            elevation = 2.dp
    ) {
        AppProgramRewardsCardContent(
                rewardInfo,
                onClickExtrasCompanion,
                scope,
                programPoints
        )
    }
}

@Composable
fun AppProgramRewardsCardContent(
        rewardInfo: RewardTracker,
        onClickExtrasCompanion: (() -> Unit)?,
        scope: CoroutineScope,
        programPoints: RewardsTrackingScreenInfo,
) {
}


/**
 * size and thickness are dp values passed as Float.
 */
@Composable
fun AppProgressLoading(
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.platinum40,
        size: Float = 48f,
        thickness: Float = 3f,
) {
    CircularProgressIndicator(
            modifier = modifier.size(size.dp),
            color = color,
            strokeWidth = thickness.dp
    )
}

@Composable
fun AppProgressLoadingCircled(
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.platinum40,
        size: Float = 48f,
        strokeWidth: Float = 3f,
        radius: Float = 0f,
) {
    Box(
            modifier = modifier
                    .size(size.dp)
                    .shadow(elevation = radius.dp, shape = CircleShape)
                    .clip(CircleShape)
                    .background(AppTheme.colors.sleepSeaFoam)
                    .padding(Dimens.progressPadding)
    ) {
        // The indicator asks for the full size, but the parent's padding leaves less room, so it
        // is constrained to the padded inner area.
        CircularProgressIndicator(
                modifier = Modifier.size(size.dp),
                color = color,
                strokeWidth = strokeWidth.dp
        )
    }
}


@Composable
public fun AppRadioButton(
        modifier: Modifier,
        selected: Boolean,
        enabled: Boolean = true,
        onValueChange: (value: Boolean) -> Unit,
        color: Color,
) {
    val buttonSize = 20.dp
    val selectedInnerSize = 10.dp
    val unselectedInnerSize = 18.dp
    val backgroundColor = AppTheme.colors.sleepSeaFoam
    val unselectedColor = AppTheme.colors.unselectedControl
    // The inner circle shrinks when selected, widening the colored ring around it
    val innerDiameter = if (selected) {
        // Converted to pixels because animateFloatAsState animates plain floats and drawCircle
        // takes a pixel radius.
        with(LocalDensity.current) { selectedInnerSize.toPx() }
    } else {
        with(LocalDensity.current) { unselectedInnerSize.toPx() }
    }
    val animatedInnerDiameter = animateFloatAsState(innerDiameter, tween())
    val animatedColor = animateColorAsState(if (selected) color else unselectedColor, tween())
    Canvas(
            modifier = modifier
                    .size(buttonSize, buttonSize)
                    .noRippleClickable { if (enabled) onValueChange(!selected) }
    ) {
        drawCircle(color = animatedColor.value, radius = buttonSize.toPx() / 2)
        // Drawn after the outer circle so the background fill covers its center and only the ring
        // stays colored.
        drawCircle(color = backgroundColor, radius = animatedInnerDiameter.value / 2)
    }
}

@Composable
public fun AppRadioButtonPrimary(
        modifier: Modifier = Modifier,
        selected: Boolean,
        onClick: (value: Boolean) -> Unit,
) {
    AppRadioButton(
            modifier = modifier,
            selected = selected,
            onValueChange = onClick,
            color = AppTheme.colors.primaryHCNavy100
    )
}

@Composable
public fun AppRadioButtonPrimaryText(
        modifier: Modifier = Modifier,
        text: String,
        textStyle: TextStyle,
        selected: Boolean,
        onClick: (value: Boolean) -> Unit,
        enabled: Boolean = true,
) {
    radioButtonWithTextBordered(
            modifier = modifier,
            text = text,
            textStyle = textStyle,
            color = AppTheme.colors.primaryHCNavy100,
            borderColor = AppTheme.colors.sleepSeaFoam,
            selected = selected,
            onClick = onClick,
            radioButton = {
                AppRadioButtonPrimary(
                        selected = selected,
                        onClick = onClick
                )
            }
    )
}

/**
 * Unlike AppRadioButton, enabled has no default and must be supplied.
 */
@Composable
public fun AppRadioButtonSecondary(
        modifier: Modifier = Modifier,
        selected: Boolean,
        enabled: Boolean,
        onClick: (value: Boolean) -> Unit,
) {
    AppRadioButton(
            modifier = modifier,
            selected = selected,
            enabled = enabled,
            onValueChange = onClick,
            color = AppTheme.colors.primaryHCNavy100
    )
}
