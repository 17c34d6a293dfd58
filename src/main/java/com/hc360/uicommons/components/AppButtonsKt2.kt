package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme

/** The filled primary button: [text] between an optional [leftIcon] and trailing [icon]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    @DrawableRes icon: Int? = null,
    @DrawableRes leftIcon: Int? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(modifier, enabled, isLoading, stringResource(text), leftIcon, icon, outlined = false, primary = true, onClick = onClick)
}

/** The outlined secondary button with its [text] and an optional [leftIcon]. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes leftIcon: Int? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(modifier, enabled, isLoading, text, leftIcon, null, outlined = true, primary = false, onClick = onClick)
}

/** The same button with its text given as a string resource. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    @StringRes textResId: Int,
    @DrawableRes leftIcon: Int? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    SecondaryButton(modifier, stringResource(textResId), leftIcon, isLoading, enabled, onClick)
}

/**
 * A progress bar in [color] animating to [progress] (0..1); without a progress, a spinner showing
 * that something loads.
 */
@Composable
fun ProgressBar(modifier: Modifier = Modifier, color: Color = Color.Unspecified, progress: Float? = null, durationMillis: Int = 0) {
    val barColor = if (color == Color.Unspecified) AppTheme.colors.primary else color
    if (progress == null) {
        CircularProgressIndicator(modifier = modifier.padding(Dimens.dp16), color = barColor)
    } else {
        AppProgressBar(modifier, barColor, progress, durationMillis)
    }
}
