/*
 * Composes the top bar's action as a text button: the disabled flag becomes its loading state,
 * visible decides whether it is enabled, and icon supplies the label.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
internal class AppTopBarKt_AppTopBar_4_1(
    private val disabled: Boolean,
    private val visible: Boolean,
    private val icon: Int,
    private val onClick: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTextButton(
            isLoading = disabled,
            enabled = visible,
            labelRes = icon,
            onClick = onClick
        )
    }
}
