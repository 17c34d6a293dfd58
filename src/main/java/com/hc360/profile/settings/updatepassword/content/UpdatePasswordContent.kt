/*
 * Renders a stateless change-password form from the view state: the current password, per-field
 * error flags, and the loading and button-enabled states. Every keystroke is reported through
 * onInteract as a PasswordChanged event, carrying a copy of the password with one field replaced.
 * Submitting takes two steps: the bottom button only sets a local flag that shows a confirmation
 * dialog, and only confirming that dialog sends Submit. The three text fields share one scroll
 * state, so each field can bring itself into view.
 */
package com.hc360.profile.settings.updatepassword.content

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.profile.R
import com.hc360.profile.settings.updatepassword.Fields
import com.hc360.profile.settings.updatepassword.UpdatePasswordEvent
import com.hc360.uicommons.components.appAlertDialog
import com.hc360.uicommons.components.appPrimaryButton
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.extensions.bringIntoView
import androidx.compose.ui.res.stringResource as getString
import passwordform.UpdatePasswordState as UpdatePasswordViewState

@Composable
fun UpdatePassword(
    viewState: UpdatePasswordViewState,
    onInteract: (UpdatePasswordEvent) -> Unit,
    onBack: (() -> Unit)?,
) {
    // The dialog's visibility lives only in this composition through remember, not in the view
    // state, so it starts as false again whenever this composable re-enters the composition.
    var showDialog = remember { mutableStateOf(false) }
    // Takes the mutable holder itself rather than its value; the primary button below sets it to
    // true, and the confirm action sends Submit.
    appAlertDialog(
        showDialog,
        R.string.reset_password,
        onConfirm = { onInteract(UpdatePasswordEvent.Submit) },
        confirmButtonText = R.string.yes,
        dismissText = R.string.no
    )


    val password = viewState.password
    val errors = viewState.errors
    Column(
        modifier = Modifier.background(AppTheme.colors.background)
    ) {
        AppTopBar(
            title = getString(R.string.change_password),
            navIconDescription = R.string.back,
            onBack = onBack
        )
        // Handed to the fields so a focused field can scroll itself into view
        val scrollState = rememberScrollState()
        // weight(1f) gives the scrolling form whatever height is left after the top bar and the
        // button row, which keeps the button row at the bottom of the outer Column.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(text = getString(R.string.login_password), style = AppTheme.typography.body1)
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            // A null password part is shown as an empty string. The error flag is looked up by the
            // Fields entry's ordinal, so the errors collection must be indexed in the same order
            // as the Fields constants.
            AppTextField(
                modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                value = password.current.orEmpty(),
                onValueChange = { onInteract(UpdatePasswordEvent.PasswordChanged(password.copy(current = it))) },
                isError = errors.get(Fields.CURRENT_PASSWORD.ordinal) ,
                supportingText = R.string.current_password,
                errorText = R.string.error_required,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            )
            Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
            // The error message depends on content: a null or blank new password shows the
            // required error, and a non-blank one shows the password-rules error, for example "  "
            // gives error_required and "abc" gives error_password_rules.
            AppTextField(
                modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                value = password.new.orEmpty(),
                onValueChange = { onInteract(UpdatePasswordEvent.PasswordChanged(password.copy(new = it))) },
                isError = errors.get(Fields.NEW_PASSWORD.ordinal) ,
                supportingText = R.string.new_password,
                errorText = if (!password.new.isNullOrBlank()) R.string.error_password_rules else R.string.error_required,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            )
            Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
            // Same choice as the field above, but a non-blank confirmation shows the mismatch
            // message; ImeAction.Done marks this as the last field.
            AppTextField(
                modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                value = password.confirmNew.orEmpty(),
                onValueChange = { onInteract(UpdatePasswordEvent.PasswordChanged(password.copy(confirmNew = it))) },
                isError = errors.get(Fields.CONFIRM_PASSWORD.ordinal) ,
                supportingText = R.string.confirm_new_password,
                errorText = if (!password.confirmNew.isNullOrBlank()) R.string.txt_password_not_match else R.string.error_required,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            )
            Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.sectionSpacing),
            horizontalArrangement = Arrangement.Center
        ) {
            // Clicking does not submit; it only opens the confirmation dialog, and enabled and
            // isLoading are taken straight from the view state.
            appPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = viewState.isButtonEnabled,
                text = R.string.confirm_new_password,
                isLoading = viewState.isLoading,
                onClick = { showDialog.value = true }
            )
        }

    }


}
