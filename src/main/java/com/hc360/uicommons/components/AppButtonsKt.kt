package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The primary button with its [text] given as a string resource and an optional trailing [icon];
 * it spins while [isLoading] and takes clicks only while [isEnabled].
 */
@Composable
fun appPrimaryButton(
    modifier: Modifier = Modifier,
    fullWidth: Boolean = true,
    @StringRes text: Int,
    @DrawableRes icon: Int? = null,
    @DrawableRes leadingIcon: Int? = null,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        enabled = isEnabled,
        loading = isLoading,
        text = stringResource(text),
        leadingIcon = leadingIcon,
        trailingIcon = icon,
        outlined = false,
        primary = true,
        onClick = onClick,
    )
}

/** The primary button as the dialogs call it: a text resource and a click. */
@Composable
fun appPrimaryButton(
    modifier: Modifier = Modifier,
    @StringRes buttonTextRes: Int,
    onClick: () -> Unit,
) {
    appPrimaryButton(modifier = modifier, text = buttonTextRes, onClick = onClick)
}

/** The outlined secondary button with its text given as a string resource. */
@Composable
fun appSecondaryButton(
    modifier: Modifier = Modifier,
    @StringRes buttonTextRes: Int,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        enabled = isEnabled,
        loading = false,
        text = stringResource(buttonTextRes),
        leadingIcon = null,
        trailingIcon = null,
        outlined = true,
        primary = false,
        onClick = onClick,
    )
}
