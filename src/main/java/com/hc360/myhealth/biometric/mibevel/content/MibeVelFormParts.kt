package com.hc360.myhealth.biometric.mibevel.content

import android.app.DatePickerDialog as AndroidDatePickerDialog
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.account.MibeVel
import app.account.MibeVelBiometric
import app.sort.BiometricFormField
import app.theme.Dimens
import com.hc360.core.DateUtils2
import com.hc360.myhealth.biometric.mibevel.MibeVelScreen
import com.hc360.myhealth.biometric.mibevel.validationFlags
import com.hc360.uicommons.components.AppCheckbox
import java.util.Calendar
import java.util.Date
import mibevel.MibeVelViewState

/* The names the physician form pages read the form and its fields under. */

/** The clinic of the physician who fills in the form. */
val MibeVel.clinicName: String? get() = physicianClinic

/** The member's release of health information to the program (the approval checkbox). */
val MibeVel.physicianApproval: Boolean? get() = healthInfoRelease

/** The physician signed the form (the signature checkbox). */
val MibeVel.shouldRequestSignature: Boolean? get() = physicianSigned

/** The date of the examination and the last day it may be. */
val MibeVel.examinationDate: Date? get() = examDate
val MibeVel.examinationEndDate: Date? get() = examToDate

/** The form with the fields the pages name changed. */
fun MibeVel.copy(
    clinicName: String? = physicianClinic,
    physicianApproval: Boolean? = healthInfoRelease,
    shouldRequestSignature: Boolean? = physicianSigned,
    examinationDate: Date? = examDate,
): MibeVel = copy(
    physicianClinic = clinicName,
    healthInfoRelease = physicianApproval,
    physicianSigned = shouldRequestSignature,
    examDate = examinationDate,
)

/** The picked form file (a local path), or the name of the one already on the form. */
val MibeVelViewState.uploadedFile: String?
    get() = uploadedFormPath ?: mibeVel?.uploadFormFileName?.takeIf { it.isNotBlank() }

/** A PDF has no picture to preview. */
val MibeVelViewState.hideImagePreview: Boolean get() = isPdf

/** An approved form can no longer be edited. */
val MibeVelViewState.isSubmitted: Boolean get() = isApproved

fun MibeVelViewState.isLoading(): Boolean = isLoading

/** The error flags of the page's fields (true or null: in error), by field ordinal. */
val MibeVelScreen.requiredFields: Array<Boolean?> get() = validationFlags()

fun MibeVelScreen.fields(): Array<Boolean?> = validationFlags()

/** A field is shown in the first section when it must be filled in. */
val BiometricFormField.isInputActive: Boolean get() = isRequired

val BiometricFormField.viewType: BiometricFieldViewType.Type get() = type

/** Whether the field's value is valid; null while nothing is entered. */
val BiometricFormField.isValid: Boolean? get() = validationState?.not()

val MibeVelBiometric.displayName: String? get() = name

/** The unit shown after a biometric's value. */
fun biometricSuffix(biometric: MibeVelBiometric): String? = biometric.unitOfMeasure

/** A field's label: its text (or fallback), with " *" when it must be filled in. */
@Composable
fun fieldLabel(field: BiometricFormField, biometric: MibeVelBiometric?, displayName: String?, fallback: String?): AnnotatedString {
    val text = displayName ?: field.label ?: field.labelRes?.let { stringResource(it) } ?: fallback.orEmpty()
    return AnnotatedString(if (field.isRequired) "$text *" else text)
}

/** The phone number as typed (the field takes digits only). */
val PhoneNumberVisualTransformation: VisualTransformation = VisualTransformation.None

/** A text field of the form; a field validated as missing (true) shows its supporting text as an error. */
@Composable
fun FormTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isRequired: Boolean?,
    enabled: Boolean,
    @StringRes label: Int,
    @StringRes placeholder: Int,
    @StringRes supportingText: Int,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isRequired == true,
    enabled = enabled,
    labelResId = label,
    placeholderResId = placeholder,
    supportingText = stringResource(supportingText),
    keyboardOptions = keyboardOptions,
)

/** A text field with a text label and supporting text. */
@Composable
fun LabeledTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isRequired: Boolean?,
    enabled: Boolean,
    label: String,
    @StringRes placeholder: Int,
    supportingText: String,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isRequired == true,
    enabled = enabled,
    label = label,
    placeholderResId = placeholder,
    supportingText = supportingText,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
)

/** A checkbox with its text beside it, in a rounded border when bordered. */
@Composable
fun LabeledCheckbox(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    bordered: Boolean,
) {
    val frame = if (bordered) Modifier.border(1.dp, AppTheme.colors.textSecondary, RoundedCornerShape(Dimens.dp8)) else Modifier
    Row(modifier = modifier.then(frame), verticalAlignment = Alignment.CenterVertically) {
        AppCheckbox(checked = checked, onCheckedChange = onCheckedChange)
        Spacer(Modifier.width(Dimens.dp8))
        Text(text = text, style = style)
    }
}

/** A number field of a biometric: its label, the unit after the value, an error once validated as invalid. */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    label: AnnotatedString,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    value: String,
    isValid: Boolean?,
    @StringRes placeholder: Int,
    suffix: String?,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isValid == false,
    enabled = enabled,
    annotatedLabel = label,
    placeholderResId = placeholder,
    supportingText = suffix,
    keyboardOptions = keyboardOptions,
)

/** A yes/no biometric of the form. */
@Composable
internal fun BiometricFieldToggleContent(
    modifier: Modifier,
    title: AnnotatedString,
    enabled: Boolean,
    value: Boolean?,
    onChange: (Boolean) -> Unit,
) = BiometricFieldToggleContent(modifier = modifier, label = title, checked = value, enabled = enabled, onValueChange = onChange)

/**
 * The examination date: tapping the field opens a date picker limited to maxDate; the chosen day
 * goes to onSelect. The error text shows once the date is validated as missing (isValid null).
 */
@Composable
fun DatePickerDialog(
    startDate: Date?,
    endDate: Date?,
    maxDate: Date,
    enabled: Boolean,
    @StringRes label: Int,
    @StringRes contentDescription: Int,
    @StringRes errorMessage: Int,
    isValid: Boolean?,
    onSelect: (Date) -> Unit,
) {
    val context = LocalContext.current
    val shown = startDate ?: endDate
    com.hc360.uicommons.components.AppTextField(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) {
            val calendar = Calendar.getInstance().apply { time = shown ?: maxDate }
            AndroidDatePickerDialog(
                context,
                { _, year, month, day -> onSelect(Calendar.getInstance().apply { set(year, month, day) }.time) },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            ).apply { datePicker.maxDate = maxDate.time }.show()
        },
        value = shown?.let { DateUtils2.format(it, DateUtils2.dateFormat()) }.orEmpty(),
        onValueChange = {},
        readOnly = true,
        enabled = false,
        labelResId = label,
        placeholderResId = contentDescription,
        errorMessage = if (isValid == null && startDate == null) stringResource(errorMessage) else null,
        keyboardOptions = KeyboardOptions.Default,
    )
}
