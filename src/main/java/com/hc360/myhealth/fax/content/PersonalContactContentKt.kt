/*
 * Renders the personal contact step of the fax form as a scrollable column with a title, phone
 * number, extension and email fields, and an includeEmail checkbox, with a scroll indicator over
 * it. Each value is read from viewState.faxForm and falls back to empty text or false when that is
 * null. Each edit copies faxForm with one field changed and passes it to dispatchUpdate.
 * dispatchUpdate wraps the new state in a FaxFormUpdate tagged with the PERSONAL_INFO screen and
 * hands it to onValueChange. Nothing is held locally, so fields change only once the caller passes
 * a new viewState back in.
 */
package com.hc360.myhealth.fax.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.myhealth.fax.content.ComposeUtils
import com.hc360.myhealth.fax.content.KeyboardConfig
import app.events.InputValidator
import app.account.BeldaZaFaxDetails
import app.theme.AppTypography
import app.theme.Dimens
import app.threading.StringResources
import com.hc360.myhealth.R
import com.hc360.myhealth.fax.FaxFormScreen
import com.hc360.myhealth.fax.PersonalInfoFields
import com.hc360.myhealth.fax.content.AppResourceTextField
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.checkBoxSecondaryText
import com.hc360.uicommons.extensions.bringIntoView
import com.hc360.uicommons.components.ScrollIndicator
import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

/**
 * Shared by the validation lookups below and by dispatchUpdate, so every update from this content
 * carries the PERSONAL_INFO screen.
 */
private val screen = FaxFormScreen.PERSONAL_INFO

@Composable
fun PersonalContactContent(
    viewState: FaxFormViewState,
    onValueChange: (FaxFormUpdate) -> Unit
) {

    // The same instance drives verticalScroll, each field's bringIntoView and the ScrollIndicator,
    // so all three act on one scroll position.
    val listState = rememberScrollState()
    // Box lets the ScrollIndicator, placed after the Column, be drawn on top of it.
    Box {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.interFieldPadding)
                .verticalScroll(listState)
        ) {
            Spacer(Modifier.height(Dimens.fieldPadding))

            Spacer(Modifier.height(Dimens.fieldPadding))

            Text(
                StringResources.getString(R.string.physicianContactTitle),
                Modifier.fillMaxWidth(),
                style = ComposeUtils.getCompositionLocal<AppTypography>().h3
            )

            Spacer(modifier = Modifier.height(Dimens.sectionHeaderPadding))

            Spacer(Modifier.height(Dimens.fieldPadding))

            // Display strips a leading "+1" while edits are stored through
            // InputValidator.addCountryCode; removePrefix leaves other text unchanged, for example
            // "+15551234" shows as "5551234" but "5551234" shows as is.
            AppTextField(
                // The stored number carries the "+1" country code, which is shown separately as a prefix
                value = viewState.faxForm?.userPhoneNumber?.removePrefix("+1") ?: "",
                onValueChange = { phoneUpdated ->
                    val detailsUpdated = viewState.faxForm!!.copy(userPhoneNumber = InputValidator.addCountryCode(phoneUpdated))
                    dispatchUpdate(viewState, onValueChange, detailsUpdated)
                },
                isValid = screen.validationStates.get(PersonalInfoFields.PHONE_NUMBER.ordinal) as Boolean?,
                labelText = StringResources.getString(R.string.phoneLabel),
                helperText = StringResources.getString(R.string.phoneRequiredError),
                prefix = { Text(StringResources.getString(R.string.log_date_prefix)) },
                placeholder = R.string.phonePlaceHolder,
                modifier = Modifier
                    .bringIntoView(listState)
                    .fillMaxWidth(),
                keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(Dimens.interFieldPadding))

            // The extension is stored exactly as typed, with no country code handling, unlike the
            // phone field above.
            AppResourceTextField(
                value = viewState.faxForm?.userPhoneExtension?: "",
                onValueChange = {
                    val detailsUpdated = viewState.faxForm!!.copy(userPhoneExtension = it)
                    dispatchUpdate(viewState, onValueChange, detailsUpdated)
                },
                isValid = false,
                labelText = R.string.extensionLabel,
                helperText = R.string.physicianFieldError,
                modifier = Modifier.bringIntoView(listState).fillMaxWidth(),
                placeholder = R.string.physicianPhoneExtnPlaceHolder,
                keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Number,  imeAction = ImeAction.Next),
            )

            Spacer(modifier = Modifier.height(Dimens.interFieldPadding))

            // Validity comes from the screen's state at the EMAIL ordinal, and the cast to
            // Boolean? lets a missing state pass through as null; ImeAction.Done marks this as the
            // last text field.
            AppResourceTextField(
                value = viewState.faxForm?.userEmail ?: "",
                onValueChange = {
                    val detailsUpdated = viewState.faxForm!!.copy(userEmail = it)
                    dispatchUpdate(viewState, onValueChange, detailsUpdated)
                },
                isValid = screen.validationStates.get(PersonalInfoFields.EMAIL.ordinal) as Boolean?,
                labelText = R.string.emailLabel,
                helperText = R.string.requiredNewUserError,
                modifier = Modifier.fillMaxWidth().bringIntoView(listState),
                placeholder = R.string.emailPlaceholder,
                keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            )

            Spacer(modifier = Modifier.height(Dimens.fieldPadding))

            // Unchecked when faxForm is null; like the fields above, the change handler needs a
            // non-null faxForm because of the !! copy.
            checkBoxSecondaryText(
                text = StringResources.getString(R.string.physicianEmailForOutreach),
                textStyle = ComposeUtils.getCompositionLocal<AppTypography>().body2,
                check = viewState.faxForm?.includeEmail ?: false,
                onCheckedChange = {
                    val detailsUpdated = viewState.faxForm!!.copy(includeEmail = it)
                    dispatchUpdate(viewState, onValueChange, detailsUpdated)
                },
                isError = false,
                modifier = Modifier
            )

            Spacer(Modifier.height(Dimens.sectionPadding))
        }
        ScrollIndicator(listState)
    }
}

/**
 * Replaces only faxForm in a copy of viewState, so the caller receives the full state with the
 * single edited detail applied.
 */
private fun dispatchUpdate(
    viewState: FaxFormViewState,
    onValueChange: (FaxFormUpdate) -> Unit,
    detailsUpdated: BeldaZaFaxDetails
) {
    onValueChange(
        FaxFormUpdate(
            screen = screen,
            viewState = viewState.copy(faxForm = detailsUpdated),
        )
    )
}
