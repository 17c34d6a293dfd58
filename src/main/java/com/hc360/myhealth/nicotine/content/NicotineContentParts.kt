package com.hc360.myhealth.nicotine.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.nicotine.NicotineFormViewState
import app.schedule.ChoiceOption
import com.hc360.myhealth.nicotine.NicotineFormScreen

/* The names the nicotine attestation pages read the form under. */

/** The error flag of each field of the page (true or null: in error), by field ordinal. */
internal val NicotineFormScreen.fieldErrors: Array<Boolean?> get() = fields

/** The message of a failed load or submit, shown under the contact fields. */
internal val NicotineFormViewState.errorMessage: String? get() = error?.message

/** The authorization checkbox under the contact fields starts unticked (consentGiven then holds the answer page's validity). */
internal val NicotineFormViewState.messagesOptIn: Boolean get() = false

/** The attestation question (empty while none is loaded) and its answers. */
internal val NicotineFormViewState.optionsTitle: String get() = confirmationQuestion.orEmpty()
internal val NicotineFormViewState.options: List<ChoiceOption> get() = confirmationAnswers

internal val ChoiceOption.label: String get() = text

/**
 * The phone field: a fixed leading "+1" and the supporting text under it (the field takes no text
 * placeholder, so placeholder is not shown).
 */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    label: String,
    value: String,
    isError: Boolean?,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    @StringRes supportingTextId: Int,
    leadingContent: @Composable () -> Unit,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isError,
    label = label,
    supportingText = stringResource(supportingTextId),
    leadingIcon = leadingContent,
    keyboardOptions = keyboardOptions,
)

/** The e-mail field; a field not checked yet (null) shows no error. */
@Composable
internal fun AppTextFieldWithIcon(
    modifier: Modifier,
    value: String,
    keyboardOptions: KeyboardOptions,
    isError: Boolean?,
    onValueChange: (String) -> Unit,
    @StringRes labelId: Int,
    @StringRes supportingTextId: Int,
    @StringRes placeholderId: Int,
    @DrawableRes trailingIconId: Int,
) = com.hc360.uicommons.components.AppTextFieldWithIcon(
    modifier = modifier,
    value = value,
    keyboardOptions = keyboardOptions,
    isError = isError == true,
    onValueChange = onValueChange,
    labelId = labelId,
    supportingTextId = supportingTextId,
    placeholderId = placeholderId,
    trailingIconId = trailingIconId,
)

/** The arrow shown while the page can scroll further. */
@Composable
internal fun ScrollIndicator(scrollState: ScrollState) = com.hc360.uicommons.components.ScrollIndicator(scrollState)
