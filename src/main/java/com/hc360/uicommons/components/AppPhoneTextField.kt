package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType

/**
 * A phone number field: [text] without its country code, shown after [prefix] ("+1"), titled by
 * [labelRes], with [placeholderText] while empty.
 */
@Composable
fun AppPhoneTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    placeholderText: String? = null,
    @StringRes labelRes: Int? = null,
    contentDescriptionText: String? = null,
    isError: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
) {
    AppTextField(
        modifier = if (contentDescriptionText != null) modifier.semantics { contentDescription = contentDescriptionText } else modifier,
        value = text,
        onValueChange = onValueChange,
        isError = isError,
        singleLine = true,
        labelResId = labelRes,
        label = placeholderText.takeIf { labelRes == null },
        leadingIcon = prefix,
        keyboardOptions = keyboardOptions,
    )
}

/**
 * A phone number field titled [label]: [value] without its country code after [leadingIcon]
 * ("+1"), with the [placeholderRes] hint while empty and [errorMessage] under it while [isError].
 */
@Composable
fun AppPhoneTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String? = null,
    isError: Boolean = false,
    @StringRes placeholderRes: Int? = null,
    errorMessage: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
) {
    AppTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        isError = isError,
        singleLine = true,
        label = label,
        placeholderResId = placeholderRes,
        errorMessage = errorMessage.takeIf { isError },
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
    )
}
