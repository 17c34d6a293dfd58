package com.hc360.myhealth.fax.content

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.account.BeldaZaFaxDetails
import app.threading.StringResources
import com.hc360.myhealth.fax.FaxFormScreen
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.components.checkBoxSecondary
import com.hc360.uicommons.foundation.AppTheme
import java.util.Date

/* The names the fax form pages read the form, theme and fields under. */

/** The fax details of a screening result, as the form pages hold them. */
typealias FaxFormRequest = BeldaZaFaxDetails

/** The keyboard a field opens. */
typealias KeyboardConfig = KeyboardOptions

/** The theme values, read in composition. */
object ComposeUtils {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun <T> getCompositionLocal(): T = AppTheme.typography as T
}

/** The text of a string resource, read in composition. */
@Composable
internal fun StringResources.getString(@StringRes id: Int): String = stringResource(id)

/** The error flag of each field of the page (true or null: in error), by field ordinal. */
internal val FaxFormScreen.fieldErrors: Array<Boolean?> get() = validationStates

val BeldaZaFaxDetails.clinic: String? get() = physicianClinic
val BeldaZaFaxDetails.faxNumber: String? get() = physicianFax
val BeldaZaFaxDetails.phoneNumber: String? get() = physicianPhone
val BeldaZaFaxDetails.confirmed: Boolean get() = isConsentGiven

/** When the fax was requested and when its status last changed. */
val BeldaZaFaxDetails.sentDate: Date? get() = requestDate
val BeldaZaFaxDetails.updatedDate: Date? get() = faxStatusDate

/** The form with the physician fields the page names changed. */
fun BeldaZaFaxDetails.copy(
    clinic: String? = physicianClinic,
    faxNumber: String? = physicianFax,
    phoneNumber: String? = physicianPhone,
    confirmed: Boolean = isConsentGiven,
): BeldaZaFaxDetails = copy(
    physicianClinic = clinic,
    physicianFax = faxNumber,
    physicianPhone = phoneNumber,
    isConsentGiven = confirmed,
)

/** The member's phone field: label, "+1" prefix, placeholder, and the helper text as error when invalid. */
@Composable
internal fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isValid: Boolean?,
    labelText: String,
    helperText: String,
    prefix: @Composable () -> Unit,
    @StringRes placeholder: Int,
    modifier: Modifier,
    keyboardConfig: KeyboardConfig,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isValid == true,
    label = labelText,
    placeholderResId = placeholder,
    errorMessage = helperText.takeIf { isValid == true },
    leadingIcon = prefix,
    keyboardOptions = keyboardConfig,
)

/** A physician field: label, placeholder and error message from string resources. */
@Composable
internal fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean?,
    @StringRes labelRes: Int,
    @StringRes placeholderRes: Int,
    @StringRes errorMessageRes: Int,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isError == true,
    labelResId = labelRes,
    placeholderResId = placeholderRes,
    errorMessage = if (isError == true) stringResource(errorMessageRes) else null,
    keyboardOptions = keyboardOptions,
)

/** A text field whose label, helper and placeholder are string resources; the helper shows as the error when invalid. */
@Composable
internal fun AppResourceTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isValid: Boolean?,
    @StringRes labelText: Int,
    @StringRes helperText: Int,
    modifier: Modifier,
    @StringRes placeholder: Int,
    keyboardConfig: KeyboardConfig,
) = AppTextField(modifier, value, onValueChange, isValid, labelText, placeholder, helperText, keyboardConfig)

/** A phone field with a fixed leading "+1". */
@Composable
internal fun AppPhoneTextField(
    modifier: Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean?,
    @StringRes placeholderRes: Int,
    errorMessage: String,
    leadingIcon: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
) = com.hc360.uicommons.components.AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isError == true,
    label = label,
    placeholderResId = placeholderRes,
    errorMessage = errorMessage.takeIf { isError == true },
    leadingIcon = leadingIcon,
    keyboardOptions = keyboardOptions,
)

/** A checkbox with its text; isError colours the text as an error. */
@Composable
internal fun checkBoxSecondaryText(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    check: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isError: Boolean,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        checkBoxSecondary(isChecked = check, onValueChange = onCheckedChange)
        AppText(text = text, style = if (isError) textStyle.copy(color = AppTheme.colors.errorRed) else textStyle)
    }
}
