/*
 * Compose building blocks for a biometric entry form, plus a builder that turns the loaded form
 * into a sorted list of fields. There are text-field groups for component biometrics, radio groups
 * for option biometrics, a yes/no pair for boolean questions, and a download screen. The field
 * composables hold no state of their own: each draws from the value passed in and reports edits
 * through its callback, so the caller must store the new value and recompose. buildDynamicFields
 * needs viewState.mibeVel to be loaded, and every callback it creates is handed the mibeVel
 * captured when the list was built.
 */
package com.hc360.myhealth.biometric.mibevel.content

import com.hc360.myhealth.invoke

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.MibeVelBiometricType
import com.hc360.myhealth.R
import com.hc360.myhealth.biometric.mibevel.MibeVelScreen
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppRadioButtonSecondaryText
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.bringIntoView
import com.hc360.uicommons.foundation.AppTheme
import app.sort.BiometricFormField
import com.hc360.myhealth.biometric.mibevel.content.RequiredFieldComparator as ItemSortComparator
import app.account.MibeVel
import app.account.MibeVelBiometric
import app.account.MibeVelBiometricOption
import mibevel.MibeVelViewState
import app.theme.Dimens
import com.hc360.uicommons.components.ScrollIndicator

/**
 * Draws one numeric text field per component under a bold title. Every edit emits a copy of the
 * whole field in which only the edited component's value changes. isError and enabled apply to all
 * components alike, and the keyboard action is Done only when isLastField is set, otherwise Next.
 */
@Composable
fun BiometricFieldComponentContent(
    modifier: Modifier,
    scrollState: ScrollState,
    enabled: Boolean,
    isError: Boolean?,
    isLastField: Boolean,
    field: MibeVelBiometric,
    onValueChange: (MibeVelBiometric) -> Unit,
) {
    Column(modifier) {
        // A null name shows an empty title rather than failing.
        Text(
            text = field.name ?: "",
            style = AppTheme.typography.body1Bold(),
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing()))
        // Null components leave only the title and spacer. Matching uses ==, so any component
        // equal to the edited one receives the new value as well.
        field.components?.forEachIndexed { index, componentField ->
            AppTextField(
                modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                value = componentField.value ?: "",
                onValueChange = { value ->
                    onValueChange(
                        field.copy(
                            components = field.components?.map { component ->
                                if (component == componentField) component.copy(value = value) else component
                            },
                        ),
                    )
                },
                isError = isError,
                enabled = enabled,
                label = biometricFieldLabel(field = componentField, unit = field.unit),
                placeholderRes = R.string.biometric_value_placeholder,
                supportingText = biometricFieldSupportingText(componentField),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (isLastField) ImeAction.Done else ImeAction.Next,
                ),
            )
            // Spacers go only between fields. With three components, indices 0 and 1 get one and
            // index 2 does not.
            if (index < (field.components?.size ?: 0) - 1) {
                Spacer(modifier = Modifier.height(Dimens.titleSpacing()))
            }
        }
    }
}

/**
 * Draws one radio button per option. An option shows as checked when field.value equals its value,
 * and a click reports the option object without changing anything locally.
 */
@Composable
fun BiometricFieldRadioContent(
    modifier: Modifier,
    field: MibeVelBiometric,
    enabled: Boolean,
    onValueChange: (MibeVelBiometricOption) -> Unit,
) {
    // Clearing focus before reporting a choice takes focus away from any text field that still
    // holds it, such as one in the component groups.
    val focusManager = LocalFocusManager.current
    Column(modifier) {
        // Only an explicit true adds the " *" marker; null counts as not required.
        val fieldName = if (field.isRequired == true) {
            (field.name ?: "") + " *"
        } else {
            field.name ?: ""
        }
        Text(
            text = fieldName,
            style = AppTheme.typography.body1Bold(),
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing()))
        field.options?.forEachIndexed { index, option ->
            AppRadioButtonSecondaryText(
                modifier = Modifier.fillMaxWidth(),
                text = option.name,
                textStyle = AppTheme.typography.body1(),
                checked = (field.value == option.value),
                enabled = enabled,
                onClick = {
                    focusManager.clearFocus()
                    onValueChange(option)
                },
                false,
            )
            // Same rule as the component list: no spacer after the last option.
            if (index < (field.options?.size ?: 0) - 1) {
                Spacer(modifier = Modifier.height(Dimens.titleSpacing()))
            }
        }
    }
}

/**
 * A fixed No/Yes pair bound to a nullable Boolean. Each click clears focus and reports false or
 * true.
 */
@Composable
fun BiometricFieldToggleContent(
    modifier: Modifier,
    label: AnnotatedString,
    checked: Boolean?,
    enabled: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(modifier) {
        Text(
            text = label,
            style = AppTheme.typography.body1Bold(),
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing()))
        // A null checked leaves both buttons unselected, since No evaluates null?.not() ?: false
        // and Yes evaluates null ?: false. Once answered, exactly one button is selected.
        AppRadioButtonSecondaryText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.member_state_no),
            textStyle = AppTheme.typography.body1(),
            checked = checked?.not() ?: false,
            enabled = enabled,
            onClick = {
                focusManager.clearFocus()
                onValueChange(false)
            },
            false,
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing()))
        AppRadioButtonSecondaryText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.member_state_yes),
            textStyle = AppTheme.typography.body1(),
            checked = checked ?: false,
            enabled = enabled,
            onClick = {
                focusManager.clearFocus()
                onValueChange(true)
            },
            false,
        )
    }
}

@Composable
fun DownloadMibeVelContent(
    viewState: MibeVelViewState,
    onDownload: (MibeVelScreen) -> Unit,
) {
    // The same scroll state drives both the column and the indicator drawn over it.
    val scrollState = rememberScrollState()
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding())
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(Dimens.titleSpacing()))
            Text(
                text = stringResource(R.string.physician_form_download_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.h5(),
            )
            Spacer(Modifier.height(Dimens.sectionSpacing()))
            // The button is enabled only when the form has a non-blank url, nothing is loading and
            // the form is not approved. With url = null, or an approved form, the button stays
            // disabled.
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.physician_form_download_button_title,
                iconRes = R.drawable.ic_download,
                enabled = !viewState.mibeVel?.url.isNullOrBlank() && !viewState.isLoading && !viewState.isApproved,
                onClick = { onDownload(MibeVelScreen.DOWNLOAD_FORM) },
            )
            Spacer(Modifier.height(Dimens.titleSpacing()))
            Text(
                text = stringResource(R.string.physician_form_download_info),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.body2(),
            )
            Spacer(Modifier.height(Dimens.bottomSpacing()))
        }
        // Placed after the column inside the Box, so it is drawn on top of the scrolling content.
        ScrollIndicator(scrollState)
    }
}

fun buildDynamicFields(
    viewState: MibeVelViewState,
    onMibeVelUpdated: (MibeVel) -> Unit,
): List<BiometricFormField> {
    // Throws if the form is missing, so this may only be called once viewState.mibeVel is
    // loaded.
    val mibeVel = viewState.mibeVel!!
    // Gathers the biometrics in their original order, with component groups expanded in place.
    val list = mutableListOf<MibeVelBiometric>()
    // Component biometrics are flattened into their sub-fields, which inherit the parent's required flag.
    mibeVel.biometrics.orEmpty().map {
        val components = it.components
        // A COMPONENT biometric with null or empty components stays as a single field. For
        // example, [BP as COMPONENT with systolic and diastolic, isRequired = true; Weight]
        // becomes [systolic(true), diastolic(true), Weight].
        if (it.type == MibeVelBiometricType.COMPONENT && !components.isNullOrEmpty()) {
            val componentsToAdd = components.map { component ->
                component.copy(isRequired = it.isRequired)
            }
            list.addAll(componentsToAdd)
        } else {
            list.add(it)
        }
    }
    // The fasting and pregnancy questions are always added and always required. Their values come
    // straight from the form and may be null, which shows as unanswered.
    val addFields = listOf(
        BiometricFormField(
            type = BiometricFieldViewType.Type.BOOLEAN,
            labelRes = R.string.physician_form_fasting_label,
            value = mibeVel.isFasting,
            isRequired = true,
            onValueChange = {
                BiometricFieldViewTypeDynamicFields1(onMibeVelUpdated, mibeVel)(it as Boolean)
            },
        ),
        BiometricFormField(
            type = BiometricFieldViewType.Type.BOOLEAN,
            labelRes = R.string.physician_form_pregnant_label,
            value = mibeVel.isPregnant,
            isRequired = true,
            onValueChange = {
                BiometricFieldViewTypeDynamicFields2(onMibeVelUpdated, mibeVel)(it as Boolean)
            },
        ),
    )
    // Each flattened biometric becomes a BIOMETRIC field, required only when isRequired is exactly
    // true. Its callback casts the new value back to MibeVelBiometric.
    val fields = list.map { field ->
        BiometricFormField(
            type = BiometricFieldViewType.Type.BIOMETRIC,
            label = field.name,
            value = field,
            isRequired = field.isRequired == true,
            onValueChange = {
                BiometricFieldViewTypeDynamicFields3(onMibeVelUpdated, mibeVel)(it as MibeVelBiometric)
            },
        )
    }
    // The fixed questions come before the biometrics going into the sort. Because sortedWith is
    // stable, any ties left by the comparator keep that order.
    return addFields.plus(fields).sortedWith(ItemSortComparator())
}
