package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.R

/**
 * Top bar with a back arrow while [onBack] is given. [navIconDescription] names the arrow for
 * screen readers; AppTopBar draws the arrow with its own description.
 */
@Composable
fun AppTopBar(title: String, @StringRes navIconDescription: Int, onBack: (() -> Unit)?) {
    AppTopBar(navIconRes = if (onBack != null) R.drawable.ic_left else null, onNavigationClick = onBack ?: {}, title = title)
}

/** Text field labelled by [supportingText], showing [errorText] while [isError] is true. */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean?,
    @StringRes supportingText: Int,
    @StringRes errorText: Int,
    keyboardOptions: KeyboardOptions
) {
    AppTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        isError = isError,
        labelRes = supportingText,
        placeholderRes = supportingText,
        errorRes = errorText,
        keyboardOptions = keyboardOptions
    )
}

/** The primary button, with the enabled flag under the name [enabled]. */
@Composable
fun appPrimaryButton(
    modifier: Modifier,
    enabled: Boolean,
    @StringRes text: Int,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    appPrimaryButton(modifier = modifier, text = text, isLoading = isLoading, isEnabled = enabled, onClick = onClick)
}
