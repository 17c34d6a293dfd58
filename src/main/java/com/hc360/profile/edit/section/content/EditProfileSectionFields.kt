package com.hc360.profile.edit.section.content

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme

/**
 * The fields of the edit-profile-section screen: a toolbar with cancel and save, outlined text
 * fields, a drop-down, a field with a leading part and a single-choice toggle row.
 */

/** Cancel ([backTextResId]) on the left, [title] in the middle, the [buttonResId] action on the right, enabled while [enable]. */
@Composable
internal fun AppToolbar(
    title: String,
    @StringRes backTextResId: Int,
    @StringRes buttonResId: Int,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    enable: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.dp8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onBackClick) { Text(stringResource(backTextResId)) }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h6,
        )
        TextButton(onClick = onButtonClick, enabled = enable) { Text(stringResource(buttonResId)) }
    }
}

/**
 * An outlined field labelled by [labelResId] with the [errorTextResId] hint as its placeholder; a value
 * over [maxLength] characters is not taken. The [supportingTextResId] text shows under it while blank.
 */
@Composable
internal fun AppOutlinedTextField(
    modifier: Modifier,
    value: String,
    keyboardOptions: KeyboardOptions,
    onValueChanged: (String) -> Unit,
    @StringRes labelResId: Int?,
    @StringRes errorTextResId: Int,
    @StringRes supportingTextResId: Int? = null,
    maxLength: Int? = null,
    multiLine: Boolean = false,
    maxLines: Int = 1,
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChanged(it) },
            label = labelResId?.let { { Text(stringResource(it)) } },
            placeholder = { Text(stringResource(errorTextResId)) },
            keyboardOptions = keyboardOptions,
            singleLine = !multiLine,
            maxLines = if (multiLine) maxLines else 1,
            isError = supportingTextResId != null && value.isBlank(),
        )
        if (supportingTextResId != null && value.isBlank()) {
            Text(
                text = stringResource(supportingTextResId),
                style = AppTheme.typography.caption.copy(color = AppTheme.colors.error),
            )
        }
    }
}

/** A read-only field showing [selectedOption]; a tap lists [options] by [optionLabel], a pick goes to [onOptionSelected]. */
@Composable
internal fun AppDropDownMenu(
    modifier: Modifier,
    @StringRes labelResId: Int,
    options: List<String>,
    selectedOption: String,
    optionLabel: (String) -> String,
    onOptionSelected: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = optionLabel(selectedOption),
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(stringResource(labelResId)) },
        )
        Box(modifier = Modifier.matchParentSize().clickable { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onOptionSelected(option)
                }) { Text(optionLabel(option)) }
            }
        }
    }
}

/** An outlined field labelled [label] with [leadingContent] before the text. */
@Composable
internal fun AppTextFieldWithLeading(
    modifier: Modifier,
    value: String,
    keyboardOptions: KeyboardOptions,
    leadingContent: @Composable () -> Unit,
    onValueChanged: (String) -> Unit,
    label: String,
    @StringRes errorTextResId: Int,
) {
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChanged,
        label = { Text(label) },
        placeholder = { Text(stringResource(errorTextResId)) },
        leadingIcon = leadingContent,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}

/** The [options] as a row of choices under the [label] text; [selection] is marked and a tap goes to [onSelectionChanged]. */
@Composable
internal fun AppMultiToggleButton(
    modifier: Modifier,
    isError: Boolean,
    @StringRes label: Int,
    selection: String,
    options: List<String>,
    onSelectionChanged: (String) -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(label),
            style = AppTheme.typography.h6.copy(color = if (isError) AppTheme.colors.error else AppTheme.colors.primaryHCNavy100),
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            options.forEach { option ->
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onSelectionChanged(option) },
                ) {
                    Text(
                        text = option,
                        style = if (option == selection) AppTheme.typography.body.copy(color = AppTheme.colors.primary) else AppTheme.typography.body,
                    )
                }
            }
        }
    }
}
