/*
 * Builds one registration step as a composable body: a phone field, two address lines, then a row
 * holding city, a state dropdown and zip. The object is built with the scroll state, the user
 * details, the screen, the view state and one callback per field, then invoked with the caller's
 * ColumnScope to add the fields. Data moves one way: each field's shown text comes from
 * userDetails, while typing and autofill both pass new values to the matching callback. The state
 * dropdown is the only field whose handler is built here, a StateChangeHandler made from
 * onStateValueChange, screen and state. The phone field is the only one that reads
 * screen.fieldErrors.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.R
import com.hc360.onboarding.register.AdditionalData2Fields
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppPhoneTextField
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.scrollOnFocus
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens

/**
 * Renders the phone, address, city, state and zip fields of this registration step. Every field
 * shows the value from userDetails and reports edits only through the callbacks given here.
 */
class AdditionalData2ContentBody(

    private val scrollState: ScrollState,

    private val onPhoneValueChange: (String) -> Unit,

    private val userDetails: UserDetailsEditable,

    private val screen: RegisterScreen,

    private val onAddressLine1ValueChange: (String) -> Unit,

    private val onAddressLine2ValueChange: (String) -> Unit,

    private val onCityValueChange: (String) -> Unit,

    private val state: RegisterViewState,

    private val onZipValueChange: (String) -> Unit,

    private val onStateValueChange: (RegisterUpdate) -> Unit,

    ) {

    /**
     * Adds the fields to the caller's column. Missing user values show as empty text, never as
     * "null".
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Enter phone number
        with(scope) {
            // The inner Column stacks the header, the three full-width fields and the city, state
            // and zip row, from top to bottom.
            Column {
                // The header spans the full width and uses the theme's header typography. No field
                // is tied to it.
                Text(
                    text = stringResource(R.string.str_phone_number),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.header
                )

                // Naming this value makes the gap after the header reuse the same fieldSpacing
                // that separates the later fields.
                val topSpacer = Dimens.fieldSpacing
                // An empty Spacer is as tall as its padding, so this gap equals headerSpacing plus
                // fieldSpacing.
                Spacer(
                    modifier = Modifier.padding(
                        top = Dimens.headerSpacing + topSpacer
                    )
                )

                // scrollOnFocus comes first in the chain so a focused field is scrolled into view
                // within scrollState.
                val inputFieldShapes =
                    Modifier.scrollOnFocus(scrollState).fillMaxWidth()
                // Autofill reports through the same callback as typing, so filled-in and typed
                // values follow one path.
                val phoneAutofillOptions =
                    inputFieldShapes
                        .autofill(
                            supportedTypes = listOf(AutofillType.PhoneNumber),
                            onAutofillClickCallback = onPhoneValueChange
                        )
                        .semantics(mergeDescendants = false, properties = PhoneNumberSemantics)

                // A null number becomes empty text, which removePrefix leaves empty, so the field
                // starts blank. For example "+15551234567" shows as "5551234567", and a number
                // stored without a leading "+1" is shown unchanged.
                val phoneNumberInitValue = userDetails.phoneNumber ?: ""

                // fieldErrors is indexed by enum ordinal, so reordering AdditionalData2Fields
                // changes which error flag this field shows. Only the phone field is given an
                // error flag here.
                val phoneNumberFieldIndex = AdditionalData2Fields.PHONE_NUMBER.ordinal
                // The flag is read on each run of invoke and passed straight to isError, so the
                // field shows whatever screen.fieldErrors holds when this body composes.
                val phoneNumberIsError =
                    screen.fieldErrors[phoneNumberFieldIndex]

                // The stored number carries the "+1" country code, which the field shows separately
                AppPhoneTextField(
                    modifier = phoneAutofillOptions,
                    placeholderText = stringResource(R.string.str_your_phone_number_label),
                    text = phoneNumberInitValue.removePrefix("+1"),
                    onValueChange = onPhoneValueChange,
                    isError = phoneNumberIsError,
                    labelRes = R.string.str_your_phone_number_hint,
                    contentDescriptionText = stringResource(R.string.str_enter_phone_hint),
                    prefix = { Text(text = "+1") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    )
                )

                // Each full-width field is followed by the same fieldSpacing gap.
                Spacer(Modifier.height(Dimens.fieldSpacing))

                // Enter address line 1
                val a1InputFieldShapes =
                    Modifier.scrollOnFocus(scrollState).fillMaxWidth()
                // Only street-address autofill data is offered to this field.
                val a1AutofillOptions =
                    a1InputFieldShapes
                        .autofill(
                            supportedTypes = listOf(
                                AutofillType.AddressStreet
                            ),
                            onAutofillClickCallback = onAddressLine1ValueChange
                        )
                        .semantics(mergeDescendants = false, properties = AddressLine1Semantics)

                // Null becomes empty text. The shown text comes only from userDetails, which is
                // fixed for this instance, so an edit reaches the screen's data only through
                // onAddressLine1ValueChange.
                val a1InitValue: String =
                    userDetails.address1 ?: ""

                AppTextField(
                    modifier = a1AutofillOptions,
                    text = a1InitValue,
                    onValueChange = onAddressLine1ValueChange,
                    labelRes = R.string.hint_add_address_line_1,
                    placeholderRes = R.string.hint_add_address_line_1_placeholder,
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                )

                // Between the two address lines the gap is fieldSpacing alone, unlike the gap
                // under the header, which adds headerSpacing.
                Spacer(Modifier.height(Dimens.fieldSpacing))

                // Enter address line 2
                val a2InputFieldShapes =
                    Modifier.scrollOnFocus(scrollState).fillMaxWidth()
                // Autofill fills this optional second line only with auxiliary address details.
                val a2AutofillOptions =
                    a2InputFieldShapes
                        .autofill(
                            supportedTypes = listOf(
                                AutofillType.AddressAuxiliaryDetails
                            ),
                            onAutofillClickCallback = onAddressLine2ValueChange
                        )
                        .semantics(mergeDescendants = false, properties = AddressLine2Semantics)

                // Null and empty both show as an empty field, so this field cannot tell the two
                // apart.
                val a2InitValue: String =
                    userDetails.address2 ?: ""

                AppTextField(
                    modifier = a2AutofillOptions,
                    text = a2InitValue,
                    onValueChange = onAddressLine2ValueChange,
                    labelRes = R.string.hint_add_address_line_2_optional,
                    placeholderRes = R.string.hint_add_address_line_2_optional_placeholder,
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                )

                // This gap separates the last full-width field from the city, state and zip row.
                Spacer(Modifier.height(Dimens.fieldSpacing))

                // The weights 1, 0.7 and 0.7 share the width left after the two spacers. City gets
                // 1/2.4, about 42%, and state and zip about 29% each.
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Enter city
                    val cityInputFieldShapes =
                        Modifier
                            .weight(
                                weight = 1f,
                                fill = true
                            )
                            .scrollOnFocus(scrollState)
                    // weight is an extension on RowScope, which is why these modifiers are built
                    // inside the Row lambda rather than alongside the full-width ones above.
                    // Autofill here offers only locality data.
                    val citiesAutofillOptions =
                        cityInputFieldShapes
                            .autofill(
                                supportedTypes = listOf(
                                    AutofillType.AddressLocality,
                                ),
                                onAutofillClickCallback = onCityValueChange
                            )
                            .semantics(mergeDescendants = false, properties = CitySemantics)

                    // Null city shows as empty text.
                    val cityInitValue: String =
                        userDetails.city ?: ""

                    // Label and placeholder use the same string resource, unlike the address
                    // fields, which have separate placeholders.
                    AppTextField(
                        modifier = citiesAutofillOptions,
                        text = cityInitValue,
                        onValueChange = onCityValueChange,
                        labelRes = R.string.hint_add_city,
                        placeholderRes = R.string.hint_add_city,
                        keyboardOptions =
                            KeyboardOptions(
                                capitalization = KeyboardCapitalization.Sentences,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                    )

                    // Gaps inside the row use the horizontal rowSpacing, not the vertical
                    // fieldSpacing used between the full-width fields.
                    Spacer(Modifier.width(Dimens.rowSpacing))

                    // Enter state
                    val stateDropdownSelectorModifier =
                        Modifier
                            .semantics(mergeDescendants = false, properties = StateSemantics)
                            .weight(
                                weight = 0.7f,
                                fill = true,
                            )

                    // Unlike the text fields, the dropdown's modifier has neither scrollOnFocus
                    // nor autofill. Its options are state.states exactly as the view state holds
                    // them.
                    val statesList: List<String> =
                        state.states

                    // The stored state is shown as the dropdown title, so an empty title means
                    // nothing has been picked yet.
                    val userStateInitValue: String =
                        userDetails.state ?: ""

                    // The handler keeps the state captured in this composition and builds its
                    // update from that snapshot.
                    AppDropdownSelector(
                        modifier = stateDropdownSelectorModifier,
                        label = R.string.hint_add_state,
                        dropdownItems = statesList,
                        title = userStateInitValue,
                        visualTransformation = StateVisualTransformation,
                        onValueChange = StateChangeHandler(
                            onValueChange = onStateValueChange,
                            screen = screen,
                            state = state
                        )
                    )

                    // The same rowSpacing gap separates state from zip.
                    Spacer(Modifier.width(Dimens.rowSpacing))

                    // Enter Zip code
                    val zipCodeInputFieldModifier =
                        Modifier
                            .weight(
                                weight = 0.7f,
                                fill = true,
                            )
                            .scrollOnFocus(scrollState)
                    // Postal-code autofill goes to onZipValueChange, the same callback used for
                    // typing. maxLength is given only to the text field, so a filled-in value
                    // reaches the callback without passing through that limit.
                    val zipCodeAutofillOptions =
                        zipCodeInputFieldModifier
                            .autofill(
                                supportedTypes = listOf(
                                    AutofillType.PostalCode
                                ),
                                onAutofillClickCallback = onZipValueChange
                            )
                            .semantics(mergeDescendants = false, properties = ZipSemantics)

                    // Null postcode shows as empty text.
                    val zipCodeInitValue: String =
                        userDetails.postcode ?: ""

                    // Typing stops at five characters. The numeric keyboard and Done key close the
                    // form, since this is the last field.
                    AppTextField(
                        modifier = zipCodeAutofillOptions,
                        text = zipCodeInitValue,
                        onValueChange = onZipValueChange,
                        labelRes = R.string.hint_add_zip_code,
                        placeholderRes = R.string.hint_add_zip_code,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        maxLength = 5
                    )
                }
            }
        }
    }
}
