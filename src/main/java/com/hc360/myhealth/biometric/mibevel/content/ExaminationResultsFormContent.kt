/*
 * Renders the examination-results step of the MibeVel form as a Compose screen: a scrolling column
 * with a title, a date picker for the examination date, and biometric fields split into an
 * input-active section and an optional "additional results" section. Data flows one way: the
 * composables read the MibeVelViewState passed in, and each edit builds a changed MibeVel and
 * hands it to dispatchUpdate, which wraps it in a MibeVelUpdate for onUpdate. Only the scroll
 * state is held locally, so the caller must pass the new state back for an edit to appear. Every
 * input is disabled while the state reports loading.
 */
package com.hc360.myhealth.biometric.mibevel.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.MibeVelBiometricType
import com.hc360.myhealth.biometric.mibevel.ExaminationResultsFields
import com.hc360.myhealth.biometric.mibevel.MibeVelScreen
import com.hc360.uicommons.components.AppTextField
import com.hc360.myhealth.biometric.mibevel.content.DatePickerDialog
import com.hc360.uicommons.extensions.scrollOnFocus
import app.sort.BiometricFormField
import com.hc360.myhealth.biometric.mibevel.content.biometricSuffix
import com.hc360.myhealth.biometric.mibevel.content.fieldLabel
import app.account.MibeVel
import app.account.MibeVelBiometric
import mibevel.MibeVelUpdate
import mibevel.MibeVelViewState
import app.theme.Dimens
import java.util.Date
import com.hc360.myhealth.R

/**
 * Stateless form body: everything shown comes from formState, and every change leaves through
 * onUpdate as a full replacement of mibeVel.
 */
@Composable
fun ExaminationResultsFormContent(
    formState: MibeVelViewState,
    onUpdate: (MibeVelUpdate) -> Unit
) {
    // One scroll state is shared by the column and both field sections, so focused text fields can
    // scroll themselves into view through scrollOnFocus.
    val scrollState = rememberScrollState()
    // Despite its name this is the focus manager, used only to drop keyboard focus once a date is
    // picked.
    val focusRequester = LocalFocusManager.current
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.dp16)
                .verticalScroll(scrollState)
        ) {
            Text(
                text = stringResource(R.string.examination_results_title),
                modifier = Modifier.fillMaxWidth(),
                style = LocalExtendedTypographies.current.title
            )
            Spacer(modifier = Modifier.height(Dimens.dp24))
            // Validity flags are read by enum ordinal, so the list from fields() has to be ordered
            // like ExaminationResultsFields.
            val screenFields = screen.fields()

            // maxDate is the moment of this composition. If formState.mibeVel is null, the
            // safe-call copy in onSelect is null too, and that null is what gets dispatched.
            DatePickerDialog(
                startDate = formState.mibeVel?.let { it.examinationDate },
                endDate = formState.mibeVel?.let { it.examinationEndDate },
                maxDate = Date(),
                enabled = !formState.isLoading(),
                label = R.string.examination_date_label,
                contentDescription = R.string.examination_date_hint,
                errorMessage = R.string.examination_date_required,
                isValid = screenFields[ExaminationResultsFields.EXAMINATION_DATE.ordinal],
                onSelect = {
                    focusRequester.clearFocus()
                    dispatchUpdate(
                        formState,
                        onUpdate,
                        formState.mibeVel?.copy(examinationDate = it)
                    )
                }
            )

            // Each built field gets a callback that sends a whole MibeVel through dispatchUpdate,
            // so a field edit replaces mibeVel rather than patching it.
            val biometricFields = buildDynamicFields(
                formState,
                { mibeVel -> dispatchUpdate(formState, onUpdate, mibeVel) }
            )

            // The two filters split the list into input-active and other fields, each keeping the
            // original order. They collect into ArrayList because BiometricFieldsSection extends
            // ArrayList.
            val inputActiveFields = biometricFields.filterTo(ArrayList()) { it.isInputActive }
            inputActiveFields.BiometricFieldsSection(scrollState, formState)

            val noInputActiveFields = biometricFields.filterNotTo(ArrayList()) { it.isInputActive }

            // The header and the second section appear only when at least one field is not
            // input-active, so an all-active list shows no empty "additional results" block.
            if (noInputActiveFields.isNotEmpty()) {
                Spacer(modifier = Modifier.height(Dimens.dp24))
                Row(modifier = Modifier.fillMaxWidth()) {

                    // Both texts align by FirstBaseline, so the label and the "(optional)" note
                    // share a baseline within the row.
                    Text(
                        text = stringResource(R.string.examination_additional_results),
                        modifier = Modifier.alignBy(FirstBaseline),
                        style = LocalExtendedTypographies.current.subtitle
                    )

                    Spacer(modifier = Modifier.width(Dimens.dp8))

                    Text(
                        text = "(${stringResource(R.string.optional)})",
                        modifier = Modifier.alignBy(FirstBaseline),
                        style = LocalExtendedTypographies.current.subtitle.copy(
                            color = LocalExtendedColors.current.secondaryText
                        )
                    )
                }
                noInputActiveFields.BiometricFieldsSection(scrollState, formState)
            }

            Spacer(modifier = Modifier.height(Dimens.dp24))

        }
    }
}

/**
 * Lays out the fields two per row, each taking equal weight. A lone field in the last row takes
 * the full width. Each field's view type and biometric type pick the composable, and every control
 * reports edits through the field's own onValueChange.
 */
@Composable
fun ArrayList<BiometricFormField>.BiometricFieldsSection(
    scrollState: ScrollState, formState: MibeVelViewState
) {
    // Fields are laid out two per row.
    for (i in 0 until size step 2) {
        Row(modifier = Modifier.fillMaxWidth().padding(top = Dimens.dp24)) {
            // The j < size check below covers an odd count: with 3 fields, row i=0 draws j=0 and
            // 1, and row i=2 draws j=2 and skips j=3.
            for (j in i..i + 1) {
                if (j < size) {
                    // True only for the list's last field, whatever its position in the row. It
                    // switches the keyboard action to Done and marks the last component field.
                    val isFirstOfTwo = j == size - 1
                    val field = this@BiometricFieldsSection[j]

                    // View types other than BOOLEAN and BIOMETRIC draw nothing, yet still count
                    // toward the two-per-row pairing.
                    when (field.viewType) {
                        BiometricFieldViewType.Type.BOOLEAN -> {
                            // The value is cast to Boolean?, so a non-Boolean value throws here.
                            // remember(field) keeps the same onChange lambda across recompositions
                            // until the field changes.
                            BiometricFieldToggleContent(
                                modifier = Modifier.weight(weight = 1f, fill = true),
                                title = fieldLabel(field, null, null, "?"),
                                enabled = !formState.isLoading(),
                                value = field.value as Boolean?,
                                onChange = remember(field) { { field.onValueChange?.invoke(it) } }
                            )
                        }
                        BiometricFieldViewType.Type.BIOMETRIC -> {
                            // Throws ClassCastException if the value of a BIOMETRIC field is not a
                            // MibeVelBiometric.
                            val biometric = field.value as MibeVelBiometric

                            when (biometric.type) {
                                MibeVelBiometricType.NUMBER -> {
                                    // A null value is shown as empty text. Each keystroke sends a
                                    // copy of the biometric carrying the new text, which keeps its
                                    // other properties.
                                    AppTextField(
                                        modifier = Modifier
                                            .weight(weight = 1f, fill = true)
                                            .scrollOnFocus(scrollState),
                                        label = fieldLabel(field, biometric, biometric.displayName, null),
                                        enabled = !formState.isLoading(),
                                        onValueChange = { field.onValueChange?.invoke(biometric.copy(value = it)) },
                                        value = biometric.value ?: "",
                                        isValid = field.isValid,
                                        placeholder = R.string.examination_value_hint,
                                        suffix = biometricSuffix(biometric),
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Number,
                                            imeAction = if (isFirstOfTwo) ImeAction.Done else ImeAction.Next
                                        )
                                    )
                                }
                                MibeVelBiometricType.SELECT -> {
                                    // Only the value of the selected option is copied into the
                                    // biometric before it is sent on.
                                    BiometricFieldRadioContent(
                                        modifier = Modifier.weight(weight = 1f, fill = true),
                                        field = biometric,
                                        enabled = !formState.isLoading(),
                                        onValueChange = { field.onValueChange?.invoke(biometric.copy(value = it.value)) }
                                    )
                                }
                                MibeVelBiometricType.COMPONENT -> {
                                    // isError inverts isValid but leaves null as null, so a field
                                    // with no validity yet is not flagged. The changed biometric
                                    // is passed on as received.
                                    BiometricFieldComponentContent(modifier = Modifier.weight(weight = 1f, fill = true),
                                        scrollState = scrollState,
                                        enabled = !formState.isLoading(),
                                        isError = field.isValid?.not(),
                                        isLastField = isFirstOfTwo,
                                        field = biometric,
                                        onValueChange = { field.onValueChange?.invoke(it) }
                                    )
                                }
                                // Optional-component, unknown and untyped biometrics draw nothing in their slot.
                                MibeVelBiometricType.COMPONENT_OPTIONAL -> { }
                                MibeVelBiometricType.UNKNOWN -> { }
                                null -> { }
                                else -> { }
                            }
                        }
                        else -> { }
                    }
                }

                // The gap is added only after the first field of a full pair, so a lone field in
                // the last row gets no trailing spacer.
                if (j == i && i + 1 < size)
                    Spacer(modifier = Modifier.width(Dimens.dp16))
            }
        }
    }
}

/**
 * Used both to look up this screen's field validity and to tag every outgoing update.
 */
private val screen = MibeVelScreen.EXAMINATION_RESULTS

/**
 * Every change goes out as a copy of the whole view state with only mibeVel replaced. A null
 * argument clears the form in that copy.
 */
private fun dispatchUpdate(
    formState: MibeVelViewState,
    onUpdate: (MibeVelUpdate) -> Unit,
    mibeVel: MibeVel?
) {
    // The update names this screen, so the receiver can tell which step of the flow produced the
    // new view state.
    onUpdate(
        MibeVelUpdate(
            screen = screen,
            viewState = formState.copy(
                mibeVel = mibeVel
            )
        )
    )
}
