package com.hc360.myhealth.biometric.schedule.content

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** What a text field of the scheduling pages lets through. */
enum class InputValidator(val accepts: (String) -> Boolean) {
    /** Digits 0-9 only (the phone number without its country code). */
    ZERO({ text -> text.all { it in '0'..'9' } }),
}

/** A selector of the scheduling pages: the placeholder shows until an option is chosen. */
@Composable
internal fun <T> AppDropdownSelector(
    modifier: Modifier,
    @StringRes label: Int,
    @StringRes placeHolder: Int,
    options: List<T>,
    value: T?,
    optionText: (T) -> String,
    onValueChange: (T) -> Unit,
) {
    val placeholderText = stringResource(placeHolder)
    com.hc360.uicommons.components.AppDropdownSelector(
        modifier = modifier,
        label = label,
        helperText = placeHolder,
        items = options,
        selectedItem = value,
        itemToString = { item -> item?.let(optionText) ?: placeholderText },
        onItemSelected = onValueChange,
    )
}

/** A text field whose edits reach onValueChange only when inputValidator accepts them. */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    label: String,
    value: String,
    @StringRes placeHolder: Int,
    inputValidator: InputValidator,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = { if (inputValidator.accepts(it)) onValueChange(it) },
    label = label,
    placeholderResId = placeHolder,
    keyboardOptions = keyboardOptions,
)
