package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The primary button with its text given as a string resource and a trailing [iconRes]. */
@Composable
fun AppPrimaryButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    AppPrimaryButton(modifier = modifier, enabled = true, text = stringResource(textRes), iconRes = iconRes, onClick = onClick)
}
