/*
 * Draws the email verification form from an EmailVerificationViewState and reports every edit and
 * the button press back through onUserInteract. The form never holds text of its own: each
 * keystroke sends an EmailUpdate carrying both fields, and the new state that comes back fills the
 * fields again. Field errors, the status banner and the button's enabled and progress flags are
 * all read from the state. The private wrappers at the end map this screen's parameter names onto
 * the shared scaffold, top bar, text field and button components.
 */
package com.hc360.profile.edit.verification.email.content

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.profile.R
import com.hc360.profile.edit.verification.email.Fields
import com.hc360.uicommons.components.AppInfoMessage
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppSuccessMessage
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.AppWarningMessage
import com.hc360.uicommons.extensions.bringIntoView
import app.emailverification.BaseEmailArgs
import app.emailverification.EmailUpdate
import app.emailverification.EmailVerificationViewState
import app.emailverification.SingletonDestination
import androidx.annotation.StringRes

/**
 * The screen keeps no state beyond scrolling and focus, so the same viewState always draws the
 * same form.
 */
@Composable
fun EmailVerificationScreen(
    viewState: EmailVerificationViewState,
    onUserInteract: (BaseEmailArgs) -> Unit,
    onBackClick: () -> Unit
) {
    // Both fields get this scroll state through bringIntoView, so they act on the same scroll as
    // the Column.
    val scrollState = rememberScrollState()
    // The button uses this to drop focus before it sends the submit.
    val focusManager = LocalFocusManager.current

    // This resolves to the private wrapper below, which passes isEmptyState as false and uses
    // onErrorDismiss as the retry action. Loading is false here because progress is shown on the
    // button instead.
    AppScreenStateAware(
        isLoading = false,
        error = null,
        onErrorDismiss = {},
        topBar = {
            AppTopBar(
                backText = R.string.back,
                title = stringResource(R.string.label_email_address),
                onBackPress = onBackClick
            )
        },
        scaffoldContent = {
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.dp16)
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
                    .scaffoldPadding(true)
            ) {
                Spacer(modifier = Modifier.height(Dimens.dp16))
                Text(stringResource(R.string.email_verification_info), style = AppTheme.typography.body1)
                Spacer(modifier = Modifier.height(Dimens.dp16))
                // isError is nullable, so a field that was never checked, such as one left null by
                // the ViewModel, shows no error.
                AppTextField(
                    modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                    value = viewState.email.orEmpty(),
                    label = R.string.label_email_address,
                    isError = viewState.invalidFields[Fields.EMAIL.ordinal],
                    errorMessage = R.string.error_enter_valid_email,
                    placeholder = R.string.hint_email,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = { value ->
                        onUserInteract(EmailUpdate(email = value, emailConfirm = viewState.emailConfirmation))
                    }
                )
                Spacer(modifier = Modifier.height(Dimens.dp16))
                // Every edit sends the current email with the new confirmation, because the
                // ViewModel rebuilds both checks from each EmailUpdate.
                AppTextField(
                    modifier = Modifier.fillMaxWidth().bringIntoView(scrollState),
                    value = viewState.emailConfirmation.orEmpty(),
                    label = R.string.label_confirm_email,
                    isError = viewState.invalidFields[Fields.EMAIL_CONFIRM.ordinal],
                    errorMessage =
                        if (viewState.emailConfirmation.isNullOrBlank()) {
                            // A blank confirmation is flagged only when it is non-empty, such as "
                            // ", which fails the address check, so the generic message applies.
                            R.string.error_enter_valid_email
                        } else {
                            // A non-blank confirmation that is flagged either is not a valid
                            // address or does not match the email.
                            R.string.error_email_mismatch
                        },
                    placeholder = R.string.hint_email,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = { value ->
                        onUserInteract(EmailUpdate(email = viewState.email, emailConfirm = value))
                    }
                )
                Spacer(modifier = Modifier.height(Dimens.dp16))

                // With no email typed, no status banner appears, even if a status is set.
                if (!viewState.email.isNullOrBlank()) {
                    // The else branch covers a null status, since the subject is nullable.
                    when (viewState.emailConfirmationStatus) {
                        EmailConfirmationStatus.NOT_CONFIRMED ->
                            AppWarningMessage(title = stringResource(R.string.email_not_verified))

                        EmailConfirmationStatus.PENDING ->
                            AppInfoMessage(message = stringResource(R.string.email_not_confirmed))

                        EmailConfirmationStatus.CONFIRMED ->
                            AppSuccessMessage(message = stringResource(R.string.email_confirmed))

                        else -> {}
                    }
                }

                Spacer(modifier = Modifier.height(Dimens.dp16))

                // Pressing the button clears focus and sends SingletonDestination, which sets
                // loading and starts submit, so showProgress stays on until submit ends. Whether
                // the button is enabled comes only from isButtonEnabled.
                AppPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    textId = R.string.send_activation_link,
                    showProgress = viewState.isLoading,
                    enabled = viewState.isButtonEnabled,
                    onClick = {
                        focusManager.clearFocus()
                        onUserInteract(SingletonDestination.INSTANCE)
                    }
                )
            }
        }
    )
}

/** The screen scaffold: [topBar] over [scaffoldContent], with the loading and error states. */
@Composable
private fun AppScreenStateAware(
    isLoading: Boolean,
    error: Throwable?,
    onErrorDismiss: () -> Unit,
    topBar: @Composable () -> Unit,
    scaffoldContent: @Composable () -> Unit,
) = AppScreenStateAware(
    isLoading = isLoading,
    isEmptyState = false,
    error = error,
    retry = onErrorDismiss,
    headerContent = topBar,
    content = scaffoldContent,
)

/** The top bar with a back arrow described by [backText]. */
@Composable
private fun AppTopBar(@StringRes backText: Int, title: String, onBackPress: () -> Unit) =
    AppTopBar(title = title, navIconDescription = backText, onBack = onBackPress)

/** The field labelled [label], with [placeholder]; [errorMessage] shows while [isError] is true. */
@Composable
private fun AppTextField(
    modifier: Modifier,
    value: String,
    @StringRes label: Int,
    isError: Boolean?,
    @StringRes errorMessage: Int,
    @StringRes placeholder: Int,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
) = AppTextField(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    isError = isError,
    labelRes = label,
    placeholderRes = placeholder,
    errorRes = errorMessage,
    keyboardOptions = keyboardOptions,
)

/** The primary button with the [textId] text, showing progress while [showProgress]. */
@Composable
private fun AppPrimaryButton(modifier: Modifier, @StringRes textId: Int, showProgress: Boolean, enabled: Boolean, onClick: () -> Unit) =
    AppPrimaryButton(modifier = modifier, enabled = enabled, text = stringResource(textId), loading = showProgress, onClick = onClick)

/** The padding the scaffold already gives its content; [apply] adds nothing of its own. */
private fun Modifier.scaffoldPadding(apply: Boolean): Modifier = this
