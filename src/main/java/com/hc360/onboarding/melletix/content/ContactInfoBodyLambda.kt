/*
 * Composes a contact-details form as one column: a title, phone, email and email-confirmation
 * fields, an optional gender toggle, a sex toggle and a footnote. The text fields show values from
 * userDetails and pass each edit to the matching callback. The toggles get handler objects that
 * build a new view state from uiState and send it through onUpdate. All three text fields share
 * scrollState so that a focused field scrolls into view, and the phone and email fields also feed
 * autofill results into their change callbacks. Nothing is stored here; each composition shows
 * whatever the caller passes in.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.Gender
import com.hc360.entities.Sex
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.melletix.ContactInfoContentFields
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppMultiToggleButton
import com.hc360.uicommons.components.AppResTextField
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.scrollOnFocus as scrollIntoViewOnFocus
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import app.compat.GenderNames
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.theme.Dimens
import com.hc360.onboarding.R

/**
 * Each field's error flag is looked up in screen.errors by the ContactInfoContentFields
 * ordinal. Reordering that enum changes which flag each field reads unless the error list is built
 * in the same order.
 */
internal class ContactInfoBodyLambda(
    private val scrollState: ScrollState,
    private val onPhoneChange: (String) -> Unit,
    private val userDetails: UserDetailsEditable,
    private val screen: MelleTixScreen,
    private val onEmailChange: (String) -> Unit,
    private val uiState: MelleTixViewState,
    private val onEmailConfirmChange: (String) -> Unit,
    private val focusManager: FocusManager,
    private val onUpdate: (MelleTixAction) -> Unit,
) {

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            Text(
                text = stringResource(R.string.contact_info_title),
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.title,
            )
            // The gap under the title is the title spacing plus the normal field spacing, applied
            // as top padding on an empty Spacer.
            Spacer(Modifier.padding(top = Dimens.titleSpacing + Dimens.fieldSpacing))
            // The stored phone number carries the "+1" prefix, which the field does not show
            AppTextField(
                modifier = Modifier
                    .scrollIntoViewOnFocus(scrollState)
                    .fillMaxWidth()
                    .autofill(listOf(AutofillType.PhoneNumber), onPhoneChange),
                label = stringResource(R.string.contact_phone_label),
                value = (userDetails.phoneNumber ?: "").removePrefix("+1"),
                onValueChange = onPhoneChange,
                isError = screen.errors[ContactInfoContentFields.PHONE_NUMBER.ordinal],
                placeholderResId = R.string.contact_phone_placeholder,
                errorMessage = stringResource(R.string.error_phone),
                leadingIcon = { Text(text = "+1") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            )
            Spacer(Modifier.height(Dimens.fieldSpacing))
            // Two flags drive this field. It shows an error when either the format flag or the
            // availability flag is true, and the message says the address is taken only when the
            // availability flag is true, otherwise it falls back to the invalid-address text. The
            // trailing icon shows only when the availability flag is exactly false.
            AppResTextField(
                modifier = Modifier
                    .scrollIntoViewOnFocus(scrollState)
                    .fillMaxWidth()
                    .autofill(listOf(AutofillType.EmailAddress), onEmailChange),
                value = userDetails.email ?: "",
                onValueChange = onEmailChange,
                showTrailingIcon = screen.errors[ContactInfoContentFields.EMAIL_AVAILABLE.ordinal] == false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                isError = screen.errors[ContactInfoContentFields.EMAIL.ordinal] == true ||
                    screen.errors[ContactInfoContentFields.EMAIL_AVAILABLE.ordinal] == true,
                errorTextRes = if (screen.errors[ContactInfoContentFields.EMAIL_AVAILABLE.ordinal] == true) {
                    R.string.error_email_taken
                } else {
                    R.string.error_invalid_email
                },
                labelRes = R.string.email_label,
                placeholderRes = R.string.email_placeholder,
                trailingIconRes = R.drawable.ic_email,
            )
            Spacer(Modifier.height(Dimens.fieldSpacing))
            AppResTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .scrollIntoViewOnFocus(scrollState),
                value = userDetails.emailConfirm ?: "",
                onValueChange = onEmailConfirmChange,
                isError = screen.errors[ContactInfoContentFields.EMAIL_CONFIRM.ordinal] == true,
                errorTextRes = if (!userDetails.emailConfirm.isNullOrBlank()) R.string.error_email_mismatch else R.string.error_invalid_email,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                labelRes = R.string.confirm_email_label,
                placeholderRes = R.string.email_placeholder,
            )
            Spacer(Modifier.height(Dimens.fieldSpacing))
            // The gender toggle and the spacer after it are skipped together when hideGender is
            // set, so no extra gap is left. Unlike the other fields, it reads the current gender
            // from uiState.userEditable rather than from userDetails. A null gender is passed as
            // an empty name, and the options are every Gender value in declaration order, each
            // converted to a display name.
            if (!uiState.hideGender) {
                val genderName = uiState.userEditable.gender?.name
                AppMultiToggleButton(
                    Modifier.fillMaxWidth(),
                    false,
                    R.string.gender_label,
                    GenderNames.toDisplayName(genderName ?: ""),
                    Gender.values().map { GenderNames.toDisplayName(it.name) },
                    GenderSelectedLambda(focusManager, uiState, onUpdate, screen),
                )
                Spacer(Modifier.height(Dimens.fieldSpacing))
            }
            // Both labels are resolved once and given to the toggle and to SexSelectedLambda, so
            // the handler compares the chosen option against the same strings the toggle shows.
            val maleLabel = stringResource(R.string.male_label)
            val femaleLabel = stringResource(R.string.female_label)
            AppMultiToggleButton(
                Modifier.fillMaxWidth(),
                false,
                R.string.sex_label,
                when (userDetails.sex) {
                    // A null sex shows an empty selection that matches neither option, and the
                    // options are listed female first.
                    null -> ""
                    Sex.M -> maleLabel
                    Sex.F -> femaleLabel
                },
                listOf(femaleLabel, maleLabel),
                SexSelectedLambda(focusManager, uiState, maleLabel, femaleLabel, onUpdate, screen),
            )
            // A larger section gap separates the fields from the footnote.
            Spacer(Modifier.height(Dimens.sectionSpacing))
            Text(
                text = stringResource(R.string.contact_info_footnote),
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.footnote,
            )
        }
    }
}
