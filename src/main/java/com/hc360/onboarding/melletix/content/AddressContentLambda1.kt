/*
 * Lays out the address step of the onboarding form: a title, two full-width street fields, then
 * one row holding city, a state dropdown and zip. Each text field shows the matching field of
 * editable, with null shown as empty, and sends each edit to that field's callback, whether it was
 * typed or autofilled. The state dropdown lists state.states, and a pick leaves as an UpdateAction
 * built through AddressContentOnStateSelected rather than through a plain string callback. The
 * form keeps no state of its own, so what it shows is read again from editable and state on each
 * composition.
 */
package com.hc360.onboarding.melletix.content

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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.bringIntoView
import com.hc360.uicommons.foundation.AppTheme
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction
import app.theme.Dimens
import com.hc360.onboarding.R

/**
 * Holds what the form reads and where it reports edits. scrollState goes to every text field's
 * bringIntoView, and there is one callback per free-text field. editable supplies the values
 * shown. The view state, onUpdate and screen are used only by the state dropdown.
 */
internal class AddressContentLambda1(
    private val scrollState: ScrollState,
    private val onAddressStreetChange: (String) -> Unit,
    private val editable: UserDetailsEditable,
    private val onAddressLine2Change: (String) -> Unit,
    private val onCityChange: (String) -> Unit,
    private val state: MelleTixViewState,
    private val onZipChange: (String) -> Unit,
    private val onUpdate: (UpdateAction) -> Unit,
    private val screen: MelleTixScreen
) {
    /**
     * The opt-in is needed for the experimental Compose autofill types (AutofillType) that the
     * text fields below pass to the autofill modifier.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Column holding the whole address form
        Column {
            // The title is stretched to the full width of the column even when its string is
            // short.
            Text(
                text = stringResource(R.string.address_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.title,
            )
            // The value passed is sectionSpacing + fieldSpacing. With 24 and 12 that gives 36.
            Spacer(Modifier.padding(top = Dimens.sectionSpacing + Dimens.fieldSpacing))

            // First street field. The autofill modifier and onValueChange both deliver to
            // onAddressStreetChange, so autofilled and typed text take the same path to the
            // caller. Because the value is read from editable.address1, the field shows a new
            // string only after the caller's change comes back in editable. Word capitalization
            // and ImeAction.Next apply to this field and to the two fields that follow it.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoView(scrollState)
                    .autofill(listOf(AutofillType.AddressStreet), onAddressStreetChange),
                value = editable.address1 ?: "",
                onValueChange = onAddressStreetChange,
                isError = false,
                isPassword = false,
                labelResId = R.string.address_line_1_label,
                placeholderResId = R.string.address_line_1_placeholder,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            )
            // Separates the two street fields by fieldSpacing. No spacer follows the second street
            // field, so the city row sits directly under it.
            Spacer(Modifier.height(Dimens.fieldSpacing))

            // Second street field: the same setup as the first, but wired to address2,
            // AddressAuxiliaryDetails autofill and onAddressLine2Change. A null address2 also
            // shows as empty.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoView(scrollState)
                    .autofill(listOf(AutofillType.AddressAuxiliaryDetails), onAddressLine2Change),
                value = editable.address2 ?: "",
                onValueChange = onAddressLine2Change,
                isError = false,
                isPassword = false,
                labelResId = R.string.address_line_2_label,
                placeholderResId = R.string.address_line_2_placeholder,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            )

            // Row with city, state and zip
            Row(modifier = Modifier.fillMaxWidth()) {
                // Row children with weights split the width that is left after the two fixed
                // spacers in the ratio 1.0 : 0.7 : 0.7, a total of 2.4. City gets 1/2.4 ≈ 42%, and
                // state and zip get about 29% each. For example, with 240dp left the widths are
                // 100dp, 70dp and 70dp. With fill = true each child takes its whole share. City
                // uses its label string as its placeholder too.
                AppTextField(
                    modifier = Modifier
                        .weight(1.0f, true)
                        .bringIntoView(scrollState)
                        .autofill(listOf(AutofillType.AddressLocality), onCityChange),
                    value = editable.city ?: "",
                    onValueChange = onCityChange,
                    isError = false,
                    isPassword = false,
                    labelResId = R.string.city_label,
                    placeholderResId = R.string.city_label,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
                // The spacers are fixed widths taken out before the weights are shared, so a
                // larger rowSpacing narrows all three fields. The dropdown after this spacer shows
                // each entry unchanged through AddressContentStateLabel, with a null entry shown
                // as empty. On a pick it builds a fresh AddressContentOnStateSelected from the
                // state captured in this composition and calls it at once, which sends an
                // UpdateAction with only userEditable.state replaced.
                Spacer(Modifier.width(Dimens.rowSpacing))

                // Unlike the text fields, the state picker gets neither bringIntoView nor autofill.
                // A null state is passed as an empty selection.
                AppDropdownSelector(
                    Modifier.weight(0.7f, true),
                    null,
                    R.string.state_label,
                    R.string.state_placeholder,
                    state.states,
                    editable.state ?: "",
                    { entry: String? -> AddressContentStateLabel(entry.orEmpty()) },
                    { selected: String -> AddressContentOnStateSelected(state, onUpdate, screen)(selected) },
                )
                // Zip uses the number keyboard and ImeAction.Done, which ends the keyboard's
                // next-field chain that the earlier fields carry forward. It sets no
                // capitalization, unlike the text fields before it.
                Spacer(Modifier.width(Dimens.rowSpacing))

                // The zip field takes at most 5 digits.
                AppTextField(
                    modifier = Modifier
                        .weight(0.7f, true)
                        .bringIntoView(scrollState)
                        .autofill(listOf(AutofillType.PostalCode), onZipChange),
                    value = editable.postcode ?: "",
                    onValueChange = onZipChange,
                    isError = false,
                    isPassword = false,
                    labelResId = R.string.zip_label,
                    placeholderResId = R.string.zip_placeholder,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    maxLength = 5,
                )
            }
        }
    }
}
