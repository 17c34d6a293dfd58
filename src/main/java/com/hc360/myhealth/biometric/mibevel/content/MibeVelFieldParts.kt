package com.hc360.myhealth.biometric.mibevel.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.account.MibeVelBiometric
import app.sort.BiometricFormField

/** Required fields of the physician form after the optional ones; equal fields keep their order. */
class RequiredFieldComparator : Comparator<BiometricFormField> {
    override fun compare(first: BiometricFormField, second: BiometricFormField): Int =
        compareValues(first.isRequired, second.isRequired)
}

/** The unit a biometric is measured in. */
val MibeVelBiometric.unit: String?
    get() = unitOfMeasure

/** A biometric's field label: its name, the unit in brackets, and " *" when it must be filled in. */
fun biometricFieldLabel(field: MibeVelBiometric, unit: String?): String = buildString {
    append(field.name.orEmpty())
    if (!unit.isNullOrBlank()) append(" (").append(unit).append(')')
    if (field.isRequired == true) append(" *")
}

/** The range a biometric's value must lie in ("60 - 200"), or null when the form sets none. */
fun biometricFieldSupportingText(field: MibeVelBiometric): String? {
    val min = field.minValue?.toPlainString()
    val max = field.maxValue?.toPlainString()
    return when {
        min != null && max != null -> "$min - $max"
        min != null -> "≥ $min"
        max != null -> "≤ $max"
        else -> null
    }
}

/** A radio option of the form: checked when it is the current answer. */
@Composable
internal fun AppRadioButtonSecondaryText(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    bordered: Boolean,
) = com.hc360.uicommons.components.AppRadioButtonSecondaryText(
    modifier = modifier,
    text = text,
    textStyle = textStyle,
    enabled = enabled,
    selected = checked,
    onClick = { onClick() },
    bordered = bordered,
)

/** A primary button with a string resource and a leading icon. */
@Composable
internal fun AppPrimaryButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) = com.hc360.uicommons.components.AppPrimaryButton(
    modifier = modifier,
    enabled = enabled,
    text = stringResource(textRes),
    iconRes = iconRes,
    onClick = onClick,
)

/** A biometric's value field: its label, a placeholder while empty and the allowed range under it. */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean?,
    enabled: Boolean,
    label: String,
    @StringRes placeholderRes: Int,
    supportingText: String?,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isError,
    enabled = enabled,
    label = label,
    placeholderResId = placeholderRes,
    supportingText = supportingText,
    keyboardOptions = keyboardOptions,
)
