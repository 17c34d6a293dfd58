/*
 * Builds the two Compose screens of phone verification: one to enter a phone number and send an
 * SMS code, and one to confirm that code. Each screen reads everything it shows from a
 * PhoneVerificationState and reports user actions only through onEvent, while onBack handles
 * leaving. The private overloads at the end adapt the shared components to the argument shapes
 * these screens use. Their shell stacks the top bar, the content and the bottom bar in one
 * full-size column. The confirm screen splits its top bar, footer and body into three helpers that
 * forward to other functions.
 */
package com.hc360.profile.edit.verification.phone.content

import com.hc360.uicommons.foundation.AppTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.profile.R
import com.hc360.profile.edit.verification.phone.Fields
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.extensions.scrollOnFocus
import app.auth.phone.PhoneUpdate
import app.auth.phone.PhoneVerificationState
import app.auth.phone.SmsCodeAction
import app.auth.phone.UserInteract
import app.theme.Dimens
import app.events.InputValidator
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.focus.FocusManager

/**
 * Progress appears on the send button, not over the screen, so the shell gets showLoader false, no
 * error and an empty retry.
 */
@Composable
fun SendSmsScreen(viewState: PhoneVerificationState, onEvent: (UserInteract) -> Unit, onBack: () -> Unit) {
    // One scroll position is shared by the column's verticalScroll and the field's scrollOnFocus,
    // so both act on the same state.
    val scrollState = rememberScrollState()
    // Taken from the composition so the button's click lambda can clear focus later.
    val focusManager = LocalFocusManager.current

    AppScreenStateAware(
        showLoader = false,
        screenState = null,
        onRetry = {},
        topBar = {
            AppTopBar(
                title = stringResource(R.string.phone),
                navText = R.string.close,
                onNavClick = onBack,
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall)
            ) {
                // Whether the button is enabled and whether it shows loading both come from the
                // state. Focus is cleared before SendSms is emitted, so the field is no longer
                // focused when the request starts.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.send_code,
                    isEnabled = viewState.isSendSmsButtonEnabled,
                    isLoading = viewState.isSendSmsLoading,
                    onClick = {
                        focusManager.clearFocus()
                        onEvent(SmsCodeAction.SendSms)
                    }
                )
            }
        },
        content = {
            Column(
                Modifier
                    .padding(horizontal = Dimens.spacingMedium)
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The content lambda runs in a ColumnScope, which is why weight(1f) is allowed on
                // the Column above.
                Spacer(Modifier.height(Dimens.spacingMedium))
                // The phone field's error flag is looked up by Fields.PHONE.ordinal. A null or
                // false entry shows no error, because AppTextField only reacts to true.
                val invalidFields = viewState.invalidFields
                // A missing number becomes empty text, so the field shows its placeholder.
                val phone = viewState.phone ?: ""
                Text(
                    text = stringResource(R.string.send_sms_note),
                    style = AppTheme.typography.body1,
                )
                Spacer(Modifier.height(Dimens.spacingMedium))
                // The field edits the number without its "+1" country code
                val countryPhone = phone.removePrefix("+1")
                // The field shows the number with its "+1" removed but stores it with the code put
                // back: state "+15550100" displays "5550100". removePrefix leaves a number without
                // "+1" unchanged. Each edit passes through InputValidator.addCountryCode and is
                // sent with the current smsCode, so the SMS code survives phone edits.
                AppTextField(
                    modifier = Modifier
                        .scrollOnFocus(scrollState)
                        .fillMaxWidth(),
                    value = countryPhone,
                    onValueChange = {
                        onEvent(PhoneUpdate(InputValidator.addCountryCode(it), viewState.smsCode))
                    },
                    error = invalidFields[Fields.PHONE.ordinal],
                    label = stringResource(R.string.phone_label),
                    errorText = R.string.invalid_phone,
                    placeholder = stringResource(R.string.add_phone),
                    leadingIcon = { Text(text = "+1") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    )
                )
            }
        }
    )
}

/**
 * Uses the same shell and loader settings as SendSmsScreen, but its three parts live in separate
 * helpers.
 */
@Composable
fun ConfirmSmsCodeScreen(
    viewState: PhoneVerificationState,
    onEvent: (UserInteract) -> Unit,
    onBack: () -> Unit
) {
    // Only the body uses this scroll state. The focus manager on the next line goes to the footer,
    // where the buttons are.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // The content lambda has a ColumnScope receiver, which is what lets the ColumnScope extension
    // ConfirmSmsCodeScreenContent be called without a qualifier.
    AppScreenStateAware(
        showLoader = false,
        screenState = null,
        onRetry = {},
        topBar = { ConfirmSmsCodeScreenTopBar(onBack) },
        bottomBar = { ConfirmSmsCodeScreenFooter(viewState, focusManager, onEvent) },
        content = { ConfirmSmsCodeScreenContent(scrollState, viewState, onEvent) }
    )
}


/** The confirm screen's top bar: the title and a back arrow that runs [onBack]. */
@Composable
internal fun ConfirmSmsCodeScreenTopBar(onBack: () -> Unit) = confirmSmsCodeTopBar(onBack)(false)

/** The confirm screen's resend and confirm buttons. */
@Composable
internal fun ConfirmSmsCodeScreenFooter(viewState: PhoneVerificationState, focusManager: FocusManager, onEvent: (UserInteract) -> Unit) =
    ConfirmSmsCodeButtons(viewState, focusManager, onEvent)

/** The confirm screen's scrolling body with the code field. */
@Composable
internal fun ColumnScope.ConfirmSmsCodeScreenContent(scrollState: ScrollState, viewState: PhoneVerificationState, onEvent: (UserInteract) -> Unit) =
    ConfirmSmsCodeContent(scrollState, viewState, onEvent, this)

/** The two screens of the phone verification, as the fragment picks them. */
object PhoneVerificationScreens {
    // Forwards its arguments unchanged, so callers can reach both screens through one object.
    @Composable
    fun sendSmsScreen(viewState: PhoneVerificationState, onEvent: (UserInteract) -> Unit, onBack: () -> Unit) =
        SendSmsScreen(viewState, onEvent, onBack)

    @Composable
    fun confirmSmsCodeScreen(viewState: PhoneVerificationState, onEvent: (UserInteract) -> Unit, onBack: () -> Unit) =
        ConfirmSmsCodeScreen(viewState, onEvent, onBack)
}

/** [topBar] over [content], with [bottomBar] at the foot; [showLoader] shows the loading state instead. */
@Composable
private fun AppScreenStateAware(
    showLoader: Boolean,
    screenState: Throwable?,
    onRetry: () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = AppScreenStateAware(isLoading = showLoader, isEmptyState = false, error = screenState, retry = onRetry) {
    // The column fills the screen, and the content comes before the bottom bar. A content column
    // weighted at 1f, like SendSmsScreen's, takes the leftover height and pushes the bottom bar to
    // the foot.
    Column(modifier = Modifier.fillMaxSize()) {
        topBar()
        content()
        bottomBar()
    }
}

/** The top bar with [title] and a back arrow described by [navText]. */
@Composable
private fun AppTopBar(title: String, @StringRes navText: Int, onNavClick: () -> Unit) =
    AppTopBar(title = title, navIconDescription = navText, onBack = onNavClick)

/** The filled button with the [text] resource, showing progress while [isLoading]. */
@Composable
private fun AppButton(modifier: Modifier, @StringRes text: Int, isEnabled: Boolean, isLoading: Boolean, onClick: () -> Unit) =
    AppButton(modifier, isEnabled, isLoading, stringResource(text), null, null, outlined = false, primary = true, onClick = onClick)

/** The phone field: [label] over it, [placeholder] inside, [leadingIcon] before; [errorText] shows while [error] is true. */
@Composable
private fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    error: Boolean?,
    label: String,
    @StringRes errorText: Int,
    placeholder: String,
    leadingIcon: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
) = Column(modifier = modifier) {
    // The nullable error maps to isError only when it is exactly true, so null counts as valid.
    // singleLine keeps the field to one row.
    androidx.compose.material.OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon,
        isError = error == true,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
    if (error == true) {
        // The message appears below the field only while error is true, in the theme's caption
        // style tinted with its error color.
        Text(text = stringResource(errorText), style = AppTheme.typography.caption.copy(color = AppTheme.colors.error))
    }
}
