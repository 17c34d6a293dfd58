/*
 * Renders the physician-information step of a fax form as a scrollable column of inputs. Once a
 * form exists, the fax's delivery status and its sent and updated dates follow the inputs. Every
 * value is read from the passed FaxFormViewState, and no input keeps local state. Each edit builds
 * a changed copy of the form and hands it to dispatchUpdate, which wraps a copied view state and
 * the PHYSICIAN_INFO screen into a FaxFormUpdate for the caller's onUpdate. The fields show a
 * change only after the caller passes back a new viewState. Field error flags come from that
 * screen's fieldErrors, not from the view state.
 */
package com.hc360.myhealth.fax.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.core.DateUtils2.defaultDateFormat
import com.hc360.core.formatDate
import com.hc360.entities.`BeldaZaFaxDetails$FaxStatus` as FaxStatus
import com.hc360.myhealth.fax.FaxFormScreen
import com.hc360.myhealth.fax.PhysicianInfoFields
import com.hc360.uicommons.components.AppHtmlText
import com.hc360.uicommons.components.AppPhoneTextField
import com.hc360.uicommons.components.AppSuccessMessage
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.appErrorMessage
import com.hc360.uicommons.components.appInfoMessage
import com.hc360.uicommons.components.checkBoxSecondaryText
import com.hc360.uicommons.extensions.bringIntoView
import com.hc360.myhealth.fax.content.FaxFormRequest
import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState
import app.theme.Dimens
import com.hc360.myhealth.R

/**
 * Both the error lookups and dispatchUpdate use this value, so every update sent from these
 * composables is tagged with the physician-info screen.
 */
private val screen = FaxFormScreen.PHYSICIAN_INFO

@Composable
fun DatesContent(formData: FaxFormRequest) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(Dimens.itemSpacing))
    ) {
        // Each date line is the label followed by the date in the default format. A null date
        // appends an empty string, so the label still shows and the line is not hidden.
        AppHtmlText(
            text = stringResource(R.string.fax_sent_date_label) +
                (formData.sentDate?.let { formatDate(it, defaultDateFormat()) } ?: ""),
            style = AppTheme.typography.body
        )
        Spacer(Modifier.height(Dimens.itemSpacing))
        AppHtmlText(
            text = stringResource(R.string.fax_updated_date_label) +
                (formData.updatedDate?.let { formatDate(it, defaultDateFormat()) } ?: ""),
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun PhysicianContactContent(
    viewState: FaxFormViewState,
    onUpdate: (FaxFormUpdate) -> Unit
) {
    val scrollState = rememberScrollState()
    Box(contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Two stacked spacers give a top gap of sectionSpacing plus itemSpacing, and the pair
            // after the title adds up the same way.
            Spacer(Modifier.height(Dimens.sectionSpacing))
            Spacer(Modifier.height(Dimens.itemSpacing))
            Text(
                text = stringResource(R.string.physician_info_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.heading
            )
            Spacer(Modifier.height(Dimens.titleSpacing))
            Spacer(Modifier.height(Dimens.itemSpacing))
            // The value falls back to an empty string while there is no form. isError indexes the
            // screen's fieldErrors by the PhysicianInfoFields ordinal, so that list must follow
            // the enum's declaration order.
            AppTextField(
                modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                value = viewState.faxForm?.physicianName ?: "",
                onValueChange = {
                    dispatchUpdate(viewState, onUpdate, viewState.faxForm?.copy(physicianName = it))
                },
                isError = screen.fieldErrors[PhysicianInfoFields.PHYSICIAN_NAME.ordinal],
                labelRes = R.string.physician_name_label,
                placeholderRes = R.string.physician_name_hint,
                errorMessageRes = R.string.error_required,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )
            Spacer(Modifier.height(Dimens.horizontalPadding))
            // While faxForm is null, the safe call skips copy and dispatches null, so typing into
            // any field leaves the form absent.
            AppTextField(
                modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                value = viewState.faxForm?.clinic ?: "",
                onValueChange = {
                    dispatchUpdate(viewState, onUpdate, viewState.faxForm?.copy(clinic = it))
                },
                isError = screen.fieldErrors[PhysicianInfoFields.CLINIC.ordinal],
                labelRes = R.string.fax_physician_clinic_label,
                placeholderRes = R.string.fax_physician_clinic_hint,
                errorMessageRes = R.string.error_required,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )
            // As a worked case, a stored +15551234567 is shown as 5551234567. Typing 555 stores
            // +1555, and clearing the field stores an empty string rather than a bare +1.
            // removePrefix leaves a stored number that lacks +1 unchanged.
            Spacer(Modifier.height(Dimens.horizontalPadding))
            // Numbers are shown without the "+1" country code prefix
            AppPhoneTextField(
                modifier = Modifier.bringIntoView(scrollState).fillMaxWidth(),
                label = stringResource(R.string.fax_number_label),
                value = (viewState.faxForm?.faxNumber ?: "").removePrefix("+1"),
                onValueChange = {
                    dispatchUpdate(viewState, onUpdate, viewState.faxForm?.copy(faxNumber = if (it.isEmpty()) it else "+1$it"))
                },
                isError = screen.fieldErrors[PhysicianInfoFields.FAX_NUMBER.ordinal],
                placeholderRes = R.string.fax_number_hint,
                errorMessage = stringResource(R.string.error_phone),
                leadingIcon = { Text(text = "+1") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
            )
            Spacer(Modifier.height(Dimens.horizontalPadding))
            // This field uses the same +1 handling as the fax number, and its Done action ends the
            // chain of Next actions that starts at the name field.
            AppPhoneTextField(
                modifier = Modifier.bringIntoView(scrollState).fillMaxWidth(),
                label = stringResource(R.string.physician_phone_label),
                value = (viewState.faxForm?.phoneNumber ?: "").removePrefix("+1"),
                onValueChange = {
                    dispatchUpdate(viewState, onUpdate, viewState.faxForm?.copy(phoneNumber = if (it.isEmpty()) it else "+1$it"))
                },
                isError = screen.fieldErrors[PhysicianInfoFields.PHONE_NUMBER.ordinal],
                placeholderRes = R.string.physician_phone_hint,
                errorMessage = stringResource(R.string.error_phone),
                leadingIcon = { Text(text = "+1") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
            )
            Spacer(Modifier.height(Dimens.horizontalPadding))
            // The checked state falls back to false when there is no form, and a toggle dispatches
            // the new confirmed value through the same copy path as the text fields.
            checkBoxSecondaryText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.fax_consent_label),
                AppTheme.typography.body,
                viewState.faxForm?.confirmed ?: false,
                { dispatchUpdate(viewState, onUpdate, viewState.faxForm?.copy(confirmed = it)) },
                false
            )
            // Copying the form to a local lets the null check smart-cast it to non-null for
            // StatusContent and DatesContent.
            val faxForm = viewState.faxForm
            if (faxForm != null) {
                Spacer(Modifier.height(Dimens.sectionSpacing))
                StatusContent(faxForm)
                Spacer(Modifier.height(Dimens.itemSpacing))
                DatesContent(faxForm)
            }
            Spacer(Modifier.height(Dimens.sectionSpacing))
        }
    }
}

@Composable
fun StatusContent(formData: FaxFormRequest) {
    // The branch is chosen by status, while the text shows the separate faxStatus value.
    // NOT_SUBMITTED and any status not listed render nothing. For ERROR, the text is the label,
    // then faxStatus, a dash, and faxErrorMessage, so a status of Failed with a message of Busy
    // reads as the label plus "Failed - Busy".
    when (formData.status) {
        FaxStatus.NOT_SUBMITTED -> {
        }
        FaxStatus.PROCESSING -> {
            appInfoMessage(
                text = stringResource(R.string.fax_status_label) + formData.faxStatus
            )
        }
        FaxStatus.ERROR -> {
            appErrorMessage(
                text = stringResource(R.string.fax_status_label) + "${formData.faxStatus} - ${formData.faxErrorMessage}"
            )
        }
        FaxStatus.DELIVERED -> {
            AppSuccessMessage(
                Modifier,
                null,
                stringResource(R.string.fax_status_label) + formData.faxStatus
            )
        }
        else -> {
        }
    }
}

// Sends the view state with the given form as an update for this screen.
fun dispatchUpdate(
    viewState: FaxFormViewState,
    onUpdate: Function1<FaxFormUpdate, Unit>,
    faxForm: FaxFormRequest?
) {
    // viewState.copy keeps every other view-state field and replaces only the form, so the caller
    // receives a complete state rather than a diff.
    onUpdate(FaxFormUpdate(screen, viewState.copy(faxForm = faxForm)))
}
