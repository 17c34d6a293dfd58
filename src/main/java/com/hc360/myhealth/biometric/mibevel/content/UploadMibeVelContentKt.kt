/*
 * Builds the upload step of the MibeVel form in Compose: a card for the signed physician form with
 * an image preview and upload button, three text fields for clinic, physician name and phone, and
 * two checkboxes. Every edit copies viewState.mibeVel with the new value and hands it to
 * emitSubmitEvent, which wraps it in an UpdateFormState tagged with this screen and passes it to
 * onUpdate. The text fields keep no local text, while both checkboxes also hold remembered local
 * state. The upload button does not submit; it opens ConfirmationDialog, whose two buttons call
 * onSubmit or onCancel. One scroll state drives the column, each field's scroll-on-focus and the
 * scroll indicator.
 */
package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.myhealth.R
import com.hc360.myhealth.biometric.mibevel.MibeVelScreen
import com.hc360.myhealth.biometric.mibevel.UploadFormFields
import com.hc360.uicommons.RemoteImage
import com.hc360.uicommons.components.ConfirmationDialog
import com.hc360.myhealth.biometric.mibevel.content.FormTextField
import com.hc360.myhealth.biometric.mibevel.content.LabeledCheckbox
import com.hc360.myhealth.biometric.mibevel.content.LabeledTextField
import com.hc360.uicommons.components.PrimaryButton
import com.hc360.uicommons.components.ScrollIndicator
import com.hc360.uicommons.extensions.scrollOnFocus
import app.theme.Dimens
import java.io.File
import com.hc360.core.DateUtils2
import app.account.MibeVel
import mibevel.MibeVelViewState
import mibevel.MibeVelUpdate as UpdateFormState

/**
 * This screen value tags every UpdateFormState sent from here and supplies requiredFields for each
 * text field.
 */
private val screen = MibeVelScreen.UPLOAD_FORM

/**
 * Stateless toward its caller apart from the two checkbox flags and the dialog flag, so a new
 * viewState from the parent redraws every text field, the card texts and all enabled flags.
 */
@Composable
internal fun UploadMibeVelContent(
    viewState: MibeVelViewState,
    onUpdate: (UpdateFormState) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    onFieldChange: (String) -> Unit,
) {
    // Shared by verticalScroll, each field's scrollOnFocus and ScrollIndicator, so all three see
    // the same position.
    val scrollState = rememberScrollState()
    // remember has no key, so this is seeded from viewState only on first composition; a later
    // change to physicianApproval in viewState does not reset it.
    var approved by remember {
        mutableStateOf(viewState.mibeVel?.physicianApproval == true)
    }
    // Seeded once from shouldRequestSignature in the same way as approved, and then changed only
    // by its own checkbox.
    var checkedSigned by remember {
        mutableStateOf(viewState.mibeVel?.shouldRequestSignature == true)
    }
    val focusManager = LocalFocusManager.current
    // A missing file becomes an empty string, so the startsWith check, the File call and the click
    // callback always get a non-null value.
    val uploadedValue = viewState.uploadedFile ?: ""
    // Empty when mibeVel or its date is null. A blank value picks the card title, the take-photo
    // prompt, the upload label on the button and the red required caption; a present date picks
    // the uploaded title and the retake label.
    val physicianSignatureDate = viewState.mibeVel?.physicianSignatureDate?.let { DateUtils2.format(it, DateUtils2.dateFormat()) } ?: ""

    // Set to true only by the upload button and passed to ConfirmationDialog as its state, so it
    // controls whether the dialog is shown.
    val checkboxChanged = remember {
        mutableStateOf(false)
    }
    // The Box lets ScrollIndicator be drawn over the scrolling column.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.medium)
                .verticalScroll(scrollState),
        ) {
            Text(
                text = stringResource(R.string.signature_uploads_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.headline,
            )
            Spacer(modifier = Modifier.height(Dimens.large))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface, RoundedCornerShape(Dimens.medium))
                    .padding(horizontal = Dimens.large, vertical = Dimens.medium),
            ) {
                Text(
                    text = stringResource(
                        if (physicianSignatureDate.isBlank()) {
                            R.string.uploads_physician_need_to_sign
                        } else {
                            R.string.uploads_physician_uploaded
                        },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.title,
                )
                // Keyed on both the callback and the value, so the click lambda is rebuilt when
                // the uploaded value changes and never reports a stale one.
                if (!viewState.hideImagePreview) {
                    Spacer(modifier = Modifier.height(Dimens.medium))
                    RemoteImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(Dimens.small))
                            .clickable(
                                onClick = remember(onFieldChange, uploadedValue) {
                                    { onFieldChange(uploadedValue) }
                                },
                            ),
                        // remote URLs are loaded as they are, anything else as a local file
                        data = if (uploadedValue.startsWith("http", ignoreCase = true)) {
                            uploadedValue
                        } else {
                            File(uploadedValue)
                        },
                        aspectRatio = 1.4285715f,
                    )
                }
                // uploads section
                if (physicianSignatureDate.isBlank()) {
                    // With no signature date this prompt shows. With a date, the date text shows
                    // only while the preview is hidden, so a date together with a visible preview
                    // shows neither.
                    Spacer(modifier = Modifier.height(Dimens.medium))
                    Text(
                        text = stringResource(R.string.uploads_physician_take_photo),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.body,
                    )
                } else if (viewState.hideImagePreview) {
                    Spacer(modifier = Modifier.height(Dimens.medium))
                    Row {
                        Text(
                            text = physicianSignatureDate,
                            style = AppTheme.typography.label,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Dimens.medium))
                // Clears focus, then raises the dialog flag; the actual submit or cancel comes
                // from the dialog. The button is disabled once viewState.isSubmitted is true.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (physicianSignatureDate.isBlank()) {
                        R.string.uploads_physician_upload_form
                    } else {
                        R.string.uploads_physician_retake_photo
                    },
                    icon = R.drawable.ic_upload,
                    isLoading = viewState.isLoading,
                    enabled = !viewState.isSubmitted,
                    onClick = {
                        focusManager.clearFocus()
                        checkboxChanged.value = true
                    },
                )
                // The required caption shows only while no signature date is present.
                if (physicianSignatureDate.isBlank()) {
                    Spacer(modifier = Modifier.height(Dimens.medium))
                    Text(
                        text = stringResource(R.string.uploads_physician_form_required),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.caption.copy(color = AppTheme.colors.error),
                    )
                }
            }
            Spacer(modifier = Modifier.height(Dimens.medium))
            // physician provided info section
            Text(
                text = stringResource(R.string.my_physician_desc_label),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(Dimens.medium))
            // The field keeps no local text. Each keystroke goes through onUpdate, and the shown
            // value changes only when the parent passes back a viewState with the new form. If
            // mibeVel is null, copy yields null and typing has no visible effect.
            val clinicName = viewState.mibeVel?.clinicName ?: ""
            // requiredFields is indexed by the ordinal of UploadFormFields, so the order of that
            // enum and of requiredFields must match.
            FormTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = clinicName,
                onValueChange = {
                    emitSubmitEvent(viewState, onUpdate, viewState.mibeVel?.copy(clinicName = it))
                },
                isRequired = screen.requiredFields[UploadFormFields.CLINIC.ordinal],
                enabled = !viewState.isSubmitted,
                label = R.string.my_physician_clinic_name_label,
                placeholder = R.string.my_physician_clinic_name_hint,
                supportingText = R.string.required_field_desc,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(Dimens.medium))
            // Follows the same one-way path as the clinic field: the shown text comes only from
            // viewState.
            val physicianName = viewState.mibeVel?.physicianName ?: ""
            FormTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = physicianName,
                onValueChange = {
                    emitSubmitEvent(viewState, onUpdate, viewState.mibeVel?.copy(physicianName = it))
                },
                isRequired = screen.requiredFields[UploadFormFields.PHYSICIAN_NAME.ordinal],
                enabled = !viewState.isSubmitted,
                label = R.string.upload_physician_name,
                placeholder = R.string.upload_physician_name_hint,
                supportingText = R.string.required_field_desc,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(Dimens.medium))
            // the field shows the number without its +1 country code
            val physicianPhone = (viewState.mibeVel?.physicianPhone ?: "").removePrefix("+1")
            // The prefix is removed only for display. An edit sends the field text as typed, so a
            // stored "+15551234567" is shown as "5551234567", and after a keystroke that text is
            // what goes into copy.
            LabeledTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = physicianPhone,
                onValueChange = {
                    emitSubmitEvent(viewState, onUpdate, viewState.mibeVel?.copy(physicianPhone = it))
                },
                isRequired = screen.requiredFields[UploadFormFields.PHONE_NUMBER.ordinal],
                enabled = !viewState.isSubmitted,
                label = stringResource(R.string.my_physician_phone_number_label),
                placeholder = R.string.my_physician_phone_number_hint,
                supportingText = stringResource(R.string.phone_number_invalid_desc),
                visualTransformation = PhoneNumberVisualTransformation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(Dimens.medium))
            // Shown checked when the local flag is set or the form is submitted, so after
            // submission it reads checked whatever checkedSigned holds.
            LabeledCheckbox(
                Modifier.fillMaxWidth(),
                stringResource(R.string.uploads_request_physician_signature),
                AppTheme.typography.bodySmall,
                checkedSigned || viewState.isSubmitted,
                { checked ->
                    checkedSigned = checked
                    // The local flag updates at once, so the box responds even when mibeVel is
                    // null and the copy sent to onUpdate is null.
                    emitSubmitEvent(viewState, onUpdate, viewState.mibeVel?.copy(shouldRequestSignature = checked))
                },
                false,
            )
            Spacer(modifier = Modifier.height(Dimens.extraLarge))
            // physician approval section
            Text(
                text = stringResource(R.string.uploads_physician_approval_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(Dimens.large))
            // Works like the signature checkbox: checked while approved or submitted, with the
            // local flag kept alongside the copy sent to onUpdate.
            LabeledCheckbox(
                Modifier.fillMaxWidth(),
                stringResource(R.string.physician_form_acknowledgment_desc),
                AppTheme.typography.bodySmall,
                approved || viewState.isSubmitted,
                { checked ->
                    approved = checked
                    emitSubmitEvent(viewState, onUpdate, viewState.mibeVel?.copy(physicianApproval = checked))
                },
                false,
            )
            Spacer(modifier = Modifier.height(Dimens.large))
        }
        // Reads the same scrollState as the column, so it tracks the scroll made by the user and
        // by scrollOnFocus.
        ScrollIndicator(scrollState)
    }
    // Placed outside the Box and shown by the checkboxChanged flag. The positive button calls
    // onCancel; the negative button, labelled with the confirm string, calls onSubmit. Both
    // lambdas are remembered per callback.
    ConfirmationDialog(
        state = checkboxChanged,
        title = R.string.uploads_physician_upload_form,
        message = R.string.uploads_physician_dialog_desc,
        onPositiveClick = remember(onCancel) {
            { onCancel() }
        },
        negativeButtonText = R.string.uploads_physician_dialog_confirm,
        onNegativeClick = remember(onSubmit) {
            { onSubmit() }
        },
    )
}

/**
 * Replaces only mibeVel in the viewState captured at composition. A null form clears it in
 * the update.
 */
private fun emitSubmitEvent(
    viewState: MibeVelViewState,
    onUpdate: (UpdateFormState) -> Unit,
    mibeVel: MibeVel?,
) {
    // Every field of viewState except mibeVel goes back as it was at composition, and this screen
    // is attached so the receiver knows which step sent the update.
    onUpdate(
        UpdateFormState(screen, viewState.copy(mibeVel = mibeVel)),
    )
}
