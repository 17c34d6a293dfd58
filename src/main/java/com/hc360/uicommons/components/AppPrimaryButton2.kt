/*
 * A composable function object that, when invoked, draws AppPrimaryButton with the icon, color
 * resources, loading state and full-width setting it captured at construction, so the same call
 * can be run again later.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * All fields are read-only and set once, so every run draws the button with the same arguments;
 * changed values need a new instance.
 */
class AppPrimaryButton2(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val iconRes: Int?,
    private val contentColorRes: Int?,
    private val backgroundColorRes: Int?,
    private val loading: Boolean,
    private val fullWidth: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Runs AppPrimaryButton again when its recompose scope restarts
        AppPrimaryButton(
            modifier = modifier,
            enabled = enabled,
            iconRes = iconRes,
            contentColorRes = contentColorRes,
            backgroundColorRes = backgroundColorRes,
            loading = loading,
            fullWidth = fullWidth,
            onClick = onClick,
            defaultFlags
        )
    }
}
