/*
 * Builds the Compose login screen: a username and password form, a footer with login, SSO,
 * register and privacy actions, and a modal bottom sheet whose content is picked by a shared
 * dialogType state. Every user action leaves as a LoginAction through onEvent, while all displayed
 * data arrives as a LoginViewState, so the composables here hold only transient input and which
 * sheet is shown. Buttons that open a sheet first set dialogType and then launch
 * toggleBottomSheet, so the sheet already holds the right content when it appears. On first
 * display the system credential store is asked for a saved password, and a pick sends it and
 * starts a login.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)

package com.hc360.onboarding.login

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppBottomSheetLayout
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppClickableText
import com.hc360.uicommons.components.AppDropdown
import com.hc360.uicommons.components.AppLinkButton
import com.hc360.uicommons.components.AppLinkText
import com.hc360.uicommons.components.AppLoadingIndicator
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppResourceText
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.scrollOnFocus
import com.hc360.uicommons.foundation.AppTheme
import app.account.Environment
import com.hc360.entities.LoginCredentials
import kotlinx.coroutines.launch
import links.LinkSpan
import login.ui.ForgotPasswordClicked
import login.ui.ForgotUsernameClicked
import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.LoginViewState
import login.ui.OpenBrowser
import login.ui.SsoLoginRequested
import login.ui.SwitchEnvironment
import login.ui.UpdateCompanyCode
import login.ui.UpdateCredentials
import login.ui.UpdateEmailOrCompanyCode
import utils.formatWith
import app.theme.Dimens.SpacingL
import app.theme.Dimens.SpacingM
import app.theme.Dimens.SpacingS
import app.theme.Dimens.SpacingXL
import app.theme.Dimens.SpacingXS
import app.theme.Dimens.SpacingXXL
import app.theme.Dimens.SpacingXXXL

/**
 * Suspends until the sheet animation ends, so callers launch it in a coroutine scope. It flips
 * visibility, so the same call opens a hidden sheet and closes an open one.
 */
suspend fun toggleBottomSheet(bottomSheetState: ModalBottomSheetState) {
    // A dialog's own action button calls this while its sheet is showing, so there the call closes
    // the sheet.
    if (bottomSheetState.isVisible) {
        bottomSheetState.hide()
    } else {
        bottomSheetState.show()
    }
}

/**
 * Shows the system password picker once per screen and, if a password credential is chosen, fills
 * the form with it and sends a login.
 */
@Composable
fun LaunchObtainCredentialAndMaybeLogin(
    credentialManager: CredentialManager,
    onEvent: (LoginAction) -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the flag across configuration changes and saved-state restore, so a
    // rotation does not show the picker again.
    var hasAskedToAutoFill by rememberSaveable { mutableStateOf(false) }
    if (!hasAskedToAutoFill) {
        // Keyed on Unit, the effect starts once each time this branch enters composition and is
        // not restarted by recomposition.
        LaunchedEffect(Unit) {
            try {
                // Request password credential
                val credential: GetCredentialResponse = credentialManager.getCredential(
                    context = context,
                    request = GetCredentialRequest(listOf(GetPasswordOption()))
                )
                // Other credential types in the response are ignored, but the flag below is still
                // set, so the picker is not shown again.
                if (credential.credential is PasswordCredential) {
                    val passwordCredential = credential.credential as PasswordCredential
                    val email = passwordCredential.id
                    val password = passwordCredential.password
                    onEvent(UpdateCredentials(LoginCredentials(email, password)))
                    onEvent(LoginEvent.Login)
                }
            } catch (e: GetCredentialCancellationException) {
            } catch (e: GetCredentialException) {
            }
            // Reached after success, after a dismissed picker and after any other
            // GetCredentialException. If the effect is cancelled mid-request, the cancellation is
            // not caught by these handlers, this line is skipped, and the picker is tried again on
            // the next entry.
            hasAskedToAutoFill = true
        }
    }
}

/**
 * Puts the form, header image and footer inside the bottom-sheet layout and wires every child that
 * opens the sheet to the same dialogType and sheet state.
 */
@Composable
fun ScreenContent(
    bottomSheetState: ModalBottomSheetState,
    viewState: LoginViewState,
    onEvent: (LoginAction) -> Unit
) {
    // Local state for which dialog is visible (or none)
    val dialogType = remember { mutableStateOf(DialogType.NONE) }
    // Shared with LoginContent, whose fields use it to scroll themselves into view when they get
    // focus.
    val scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Dismissing the sheet also hides the soft keyboard, so an input from a closed dialog does not
    // leave it open.
    AppBottomSheetLayout(
        sheetState = bottomSheetState,
        onDismiss = { keyboardController?.hide() },
        sheetContent = {
            when (dialogType.value) {
                // Only this branch gets dialogType, because the company code dialog swaps itself
                // for the forgot-company-code content without closing the sheet. NONE and any
                // other value show an empty sheet.
                DialogType.REGISTER -> CompanyCodeDialog(viewState, dialogType, bottomSheetState, onEvent)
                DialogType.FORGOT_COMPANY_CODE -> ForgotCompanyCodeDialog()
                // The SSO and register dialogs read validation results from viewState, so they
                // update as the typed code is sent out through onEvent.
                DialogType.LOGIN_SSO -> LoginSsoDialog(bottomSheetState, viewState, onEvent)
                DialogType.FORGOT_PASSWORD -> ForgotPasswordDialog(bottomSheetState, onEvent)
                DialogType.FORGOT_USERNAME -> ForgotUsernameDialog(bottomSheetState, onEvent)
                else -> Unit
            }
        },
        content = {
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // Read here because CredentialManager.create needs a Context.
                val context = LocalContext.current
                // One CredentialManager is kept across recompositions.
                val credentialManager = remember { CredentialManager.create(context) }
                val scope = rememberCoroutineScope()
                // Starts empty and is handed to the interceptor together with the scope and
                // context it works with.
                val credentialsState = remember { mutableStateOf<LoginCredentials?>(null) }
                // Called inside the content so the picker runs when the login form is first
                // composed, not when a sheet opens.
                LaunchObtainCredentialAndMaybeLogin(credentialManager, onEvent)
                // Saves the typed credentials in the system before a login is forwarded.
                val saveCredentialsInterceptor = LoginUserInteractInterceptor(
                    scope, credentialsState, onEvent, context, credentialManager
                )
                // Every form and footer action goes through this lambda, so the keyboard is hidden
                // before the action reaches the interceptor and then onEvent.
                val loginUserInteractInterceptor: (LoginAction) -> Unit = { event ->
                    keyboardController?.hide()
                    saveCredentialsInterceptor(event)
                }
                Image(
                    painter = painterResource(R.drawable.img_login_header),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(300.dp),
                    contentScale = ContentScale.Fit
                )
                // Gets the wrapped handler, while sheet dialogs above get onEvent directly and so
                // bypass the interceptor.
                LoginContent(
                    modifier = Modifier.fillMaxWidth(),
                    scrollState = scrollState,
                    dialogType = dialogType,
                    bottomSheetState = bottomSheetState,
                    viewState = viewState,
                    onEvent = loginUserInteractInterceptor
                )
                FooterContent(
                    viewState = viewState,
                    onEvent = loginUserInteractInterceptor,
                    dialogType = dialogType,
                    bottomSheetState = bottomSheetState
                )
            }
        }
    )
}

/**
 * Shows the username and password fields bound to viewState.credentials, plus links that open the
 * forgot-password or forgot-username sheets.
 */
@Composable
fun LoginContent(
    modifier: Modifier,
    scrollState: ScrollState,
    dialogType: MutableState<DialogType>,
    bottomSheetState: ModalBottomSheetState,
    viewState: LoginViewState,
    onEvent: (LoginAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Captured by the change handlers below, so each edit copies the credentials from the current
    // viewState and replaces only one field.
    val credentials = viewState.credentials
    val fieldErrors = viewState.fieldErrors
    // Example: with username "jo" and password "pw", typing "joe" sends UpdateCredentials with
    // username "joe" and password still "pw". The autofill modifier sends filled values through
    // this same handler.
    val onEmailChange: (String) -> Unit = {
        onEvent(UpdateCredentials(credentials.copy(username = it)))
    }
    val onPasswordChange: (String) -> Unit = {
        onEvent(UpdateCredentials(credentials.copy(password = it)))
    }

    Column(modifier = modifier) {
        // A null username shows as an empty field. The error flag reads fieldErrors at the enum
        // ordinal, and only an entry equal to true marks the field, so a null entry shows no
        // error.
        AppTextField(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth()
                .scrollOnFocus(scrollState)
                .autofill(listOf(AutofillType.EmailAddress, AutofillType.Username)) { onEmailChange(it) },
            value = credentials.username ?: "",
            onValueChange = onEmailChange,
            isError = fieldErrors[Fields.USERNAME.ordinal] == true,
            labelRes = R.string.username_label,
            placeholderRes = R.string.username_placeholder,
            errorRes = R.string.error_required,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )
        )
        Spacer(Modifier.height(SpacingL))

        AppTextField(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth()
                .scrollOnFocus(scrollState)
                .autofill(listOf(AutofillType.Password, AutofillType.NewPassword)) { onPasswordChange(it) },
            value = credentials.password ?: "",
            onValueChange = onPasswordChange,
            isError = fieldErrors[Fields.PASSWORD.ordinal] == true,
            labelRes = R.string.password_label,
            placeholderRes = R.string.password_placeholder,
            errorRes = R.string.error_required,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            )
        )
        Spacer(Modifier.height(SpacingL))

        // SpaceBetween pushes the two links to opposite edges of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The sheet content is chosen before the toggle starts, so the sheet opens on the
            // matching dialog.
            AppLinkButton(
                textRes = R.string.forgot_password_link,
                onClick = {
                    dialogType.value = DialogType.FORGOT_PASSWORD
                    scope.launch { toggleBottomSheet(bottomSheetState) }
                }
            )
            AppLinkButton(
                textRes = R.string.forgot_username_link,
                onClick = {
                    dialogType.value = DialogType.FORGOT_USERNAME
                    scope.launch { toggleBottomSheet(bottomSheetState) }
                }
            )
        }
    }
}

/**
 * Asks for an SSO code, shows validation from viewState.ssoErrorType, and requests an SSO login
 * when the code is valid.
 */
@Composable
fun LoginSsoDialog(
    bottomSheetState: ModalBottomSheetState,
    viewState: LoginViewState,
    onEvent: (LoginAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.sso_dialog_title), style = AppTheme.typography.title)
        Spacer(Modifier.height(SpacingM))
        AppResourceText(textRes = R.string.sso_dialog_message, style = AppTheme.typography.body)
        Spacer(Modifier.height(SpacingM))

        // Null means nothing has been typed yet, which differs from an emptied field: after typing
        // and deleting everything the value is "", so an error can show.
        val ssoCode = remember { mutableStateOf<String?>(null) }
        // SSO_UNAUTHORIZED gets its own message; every other error type uses the generic SSO
        // message.
        val errorRes = if (viewState.ssoErrorType == SsoErrorType.SSO_UNAUTHORIZED) R.string.error_sso_unauthorized else R.string.error_sso
        AppTextField(
            modifier = Modifier.fillMaxWidth(),
            value = ssoCode.value ?: "",
            onValueChange = {
                ssoCode.value = it
                onEvent(UpdateEmailOrCompanyCode(it))
            },
            // No error is shown until something was typed
            isError = if (ssoCode.value != null) viewState.ssoErrorType != SsoErrorType.VALID else false,
            labelRes = R.string.sso_field_label,
            placeholderRes = R.string.sso_field_placeholder,
            errorRes = errorRes
        )
        Spacer(Modifier.height(SpacingL))

        // Enabled only while viewState reports VALID, so the button follows validation sent back
        // after each UpdateEmailOrCompanyCode. The click sends SsoLoginRequested and then closes
        // the open sheet through the toggle.
        AppPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.sso_continue,
            enabled = viewState.ssoErrorType == SsoErrorType.VALID,
            onClick = {
                onEvent(SsoLoginRequested)
                scope.launch { toggleBottomSheet(bottomSheetState) }
            }
        )
    }
}

/**
 * Wraps the shared forgot dialog for password resets. Input counts as valid only when non-null and
 * fully matching the platform email pattern, and confirming sends ForgotPasswordClicked with the
 * typed value.
 */
@Composable
fun ForgotPasswordDialog(
    bottomSheetState: ModalBottomSheetState,
    onEvent: (LoginAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    // onDismiss hides the sheet directly rather than toggling, so it only ever closes it.
    ForgotDialogContent(
        title = R.string.forgot_password_title,
        message = R.string.forgot_password_message,
        fieldLabel = R.string.forgot_password_field_label,
        fieldHint = R.string.forgot_password_hint,
        successMessage = R.string.forgot_password_success,
        button = R.string.forgot_password_button,
        errorText = R.string.error_required,
        isValid = { it != null && Patterns.EMAIL_ADDRESS.matcher(it).matches() },
        onDismiss = { scope.launch { bottomSheetState.hide() } },
        onConfirm = { value ->
            onEvent(ForgotPasswordClicked(value))
        },
    )
}

/**
 * Same shared dialog and email check as the password variant, but with username texts, and
 * confirming sends ForgotUsernameClicked.
 */
@Composable
fun ForgotUsernameDialog(
    bottomSheetState: ModalBottomSheetState,
    onEvent: (LoginAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    ForgotDialogContent(
        title = R.string.forgot_username_title,
        message = R.string.forgot_username_message,
        fieldLabel = R.string.forgot_username_field_label,
        fieldHint = R.string.forgot_username_hint,
        successMessage = R.string.forgot_username_success,
        button = R.string.forgot_username_button,
        errorText = R.string.error_required,
        isValid = { it != null && Patterns.EMAIL_ADDRESS.matcher(it).matches() },
        onDismiss = { scope.launch { bottomSheetState.hide() } },
        onConfirm = { value ->
            onEvent(ForgotUsernameClicked(value))
        },
    )
}

/**
 * Static help content with no state: a title, an image and tappable support email and phone taken
 * from string resources.
 */
@Composable
fun ForgotCompanyCodeDialog() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.forgot_company_code_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        Spacer(Modifier.height(SpacingL))
        Image(
            painter = painterResource(R.drawable.img_forgot_company_code),
            contentDescription = null,
            modifier = Modifier.size(width = 183.dp, height = 132.dp)
        )
        Spacer(Modifier.height(SpacingM))
        AppResourceText(textRes = R.string.forgot_company_code_message, style = AppTheme.typography.body)
        Spacer(Modifier.height(SpacingM))

        Text(
            text = stringResource(R.string.support_email_label),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.label
        )
        // Each link span covers the whole text, so tapping anywhere on it follows the mailto: or
        // tel: URI built from the same resource string.
        val supportEmail = stringResource(R.string.support_email)
        AppLinkText(
            modifier = Modifier.fillMaxWidth(),
            text = supportEmail,
            links = listOf(LinkSpan(supportEmail, "support-email", "mailto:$supportEmail")),
            style = AppTheme.typography.body
        )
        Spacer(Modifier.height(SpacingL))

        Text(
            text = stringResource(R.string.support_phone_label),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.label
        )
        val supportPhone = stringResource(R.string.support_phone)
        AppLinkText(
            modifier = Modifier.fillMaxWidth(),
            text = supportPhone,
            links = listOf(LinkSpan(supportPhone, "support-phone", "tel:$supportPhone")),
            style = AppTheme.typography.body
        )
        Spacer(Modifier.height(SpacingL))
    }
}

/**
 * Collects a company code for registration, reports validation from viewState and continues to
 * registration, with a link that swaps the sheet to the forgot-company-code help.
 */
@Composable
fun CompanyCodeDialog(
    viewState: LoginViewState,
    dialogType: MutableState<DialogType>,
    bottomSheetState: ModalBottomSheetState,
    onEvent: (LoginAction) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Email
) {
    val scope = rememberCoroutineScope()
    // Null until the first edit, so an untouched field shows no error.
    val code = remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.company_code_title), style = AppTheme.typography.title)
        Spacer(Modifier.height(SpacingM))
        AppResourceText(textRes = R.string.company_code_message, style = AppTheme.typography.body)
        Spacer(Modifier.height(SpacingL))

        // Message priority is companyCodeError first, then SSO_UNAUTHORIZED, then the generic
        // message. Example: both flags set shows the not-found text.
        val errorRes = if (viewState.companyCodeError) {
            R.string.error_company_code_not_found
        } else if (viewState.ssoErrorType == SsoErrorType.SSO_UNAUTHORIZED) {
            R.string.error_company_code_sso
        } else {
            R.string.error_company_code
        }
        AppTextField(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth(),
            value = code.value ?: "",
            onValueChange = {
                code.value = it
                onEvent(UpdateCompanyCode(it))
            },
            // No error is shown until something was typed
            isError = if (code.value != null) {
                viewState.companyCodeError || viewState.ssoErrorType != SsoErrorType.VALID
            } else {
                false
            },
            labelRes = R.string.company_code_label,
            placeholderRes = R.string.company_code_placeholder,
            errorRes = errorRes,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            )
        )

        // The field above shows an error if the code has been edited and either companyCodeError
        // is set or ssoErrorType is not VALID.
        Row(
            modifier = Modifier.padding(top = SpacingXL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.company_code_question), style = AppTheme.typography.footnote)
            Spacer(Modifier.width(SpacingXL))
            // Only dialogType changes here and no toggle runs, so the open sheet stays up and
            // recomposes with the help content.
            AppLinkButton(
                textRes = R.string.forgot_company_code_link,
                onClick = { dialogType.value = DialogType.FORGOT_COMPANY_CODE }
            )
        }
        Spacer(Modifier.height(SpacingL))

        // Enabled only by ssoErrorType being VALID, and companyCodeError is not part of this
        // check. The click sends Register and then closes the visible sheet via the toggle.
        AppPrimaryButton(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth(),
            textRes = R.string.company_code_continue,
            enabled = viewState.ssoErrorType == SsoErrorType.VALID,
            onClick = {
                onEvent(LoginEvent.Register)
                scope.launch { toggleBottomSheet(bottomSheetState) }
            }
        )
    }
}

/**
 * Shared body of the forgot-password and forgot-username sheets: a form with one validated field,
 * then a confirmation that replaces it once the request is sent.
 */
@Composable
fun ForgotDialogContent(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes fieldLabel: Int,
    @StringRes fieldHint: Int,
    @StringRes successMessage: Int,
    @StringRes button: Int,
    @StringRes errorText: Int,
    keyboardType: KeyboardType = KeyboardType.Email,
    isValid: (String?) -> Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Holds the validator result from the last edit and gates the submit button, while the field's
    // error flag calls the validator again on each recomposition.
    val isInputValid = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(title), style = AppTheme.typography.title)
        Spacer(Modifier.height(SpacingM))

        // False shows the form and true shows the confirmation.
        val state = remember { mutableStateOf(false) }

        // After sending, a confirmation replaces the form
        if (state.value) {
            Text(text = stringResource(successMessage), style = AppTheme.typography.body)
            Spacer(Modifier.height(SpacingL))
            Image(
                painter = painterResource(R.drawable.img_email_sent),
                contentDescription = null,
                modifier = Modifier.size(width = 183.dp, height = 132.dp)
            )
            Spacer(Modifier.height(SpacingL))
            // Resets to the form before dismissing, so the next time this content is shown it
            // starts with the form.
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.got_it,
                enabled = true,
                onClick = {
                    state.value = false
                    onDismiss()
                }
            )
        } else {
            AppResourceText(textRes = message, style = AppTheme.typography.body)
            Spacer(Modifier.height(SpacingM))

            // Remembered inside the form branch, so showing the confirmation drops it from
            // composition and the field is empty when the form comes back.
            val value = remember { mutableStateOf<String?>(null) }
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = value.value ?: "",
                onValueChange = {
                    value.value = it
                    isInputValid.value = isValid(it)
                },
                isError = !isValid(value.value),
                labelRes = fieldLabel,
                placeholderRes = fieldHint,
                errorRes = errorText,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Done
                )
            )
            Spacer(Modifier.height(SpacingL))

            // The value can only be non-null here, since the button is enabled only after an edit
            // that passed the validator. After confirming, the flag is cleared so a returning form
            // starts disabled.
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = button,
                enabled = isInputValid.value,
                onClick = {
                    onConfirm(value.value ?: "")
                    state.value = true
                    isInputValid.value = false
                }
            )
        }
    }
}

/**
 * Renders the login and SSO buttons, register and privacy links and, outside release builds, the
 * environment switcher fed from viewState.
 */
@Composable
fun FooterContent(
    viewState: LoginViewState,
    onEvent: (LoginAction) -> Unit,
    dialogType: MutableState<DialogType>,
    bottomSheetState: ModalBottomSheetState
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val selectedEnvironment = remember { mutableStateOf(viewState.selectedEnvironment) }

    // isReleaseBuild decides whether any environment handling below runs.
    val isProduction = viewState.isReleaseBuild
    // Outside production the environment list is requested when it is still empty
    if (!isProduction && viewState.environments.isEmpty()) {
        // Sent from composition, so it goes out again on each recomposition while the list is
        // still empty.
        onEvent(LoginEvent.FetchEnvironments)
    }

    Column {
        // Enabled by viewState.canSubmit. Focus is cleared before Login is sent, so an active
        // field stops editing first.
        AppPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingM)
                .padding(horizontal = SpacingS)
                .semantics { testTagsAsResourceId = true },
            textRes = R.string.login_button,
            enabled = viewState.canSubmit,
            onClick = {
                focusManager.clearFocus()
                onEvent(LoginEvent.Login)
            }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingS, bottom = SpacingXXXL)
                .padding(horizontal = SpacingS),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two boxes have equal weight, so they split the width left after the text and
            // spacers and centre the text between two lines.
            Box(
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(Color.LightGray)
            )
            Spacer(Modifier.width(SpacingXL))
            Text(text = stringResource(R.string.or_divider), style = AppTheme.typography.footnote)
            Spacer(Modifier.width(SpacingXL))
            Box(
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(Color.LightGray)
            )
        }

        AppSecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingS)
                .padding(horizontal = SpacingS),
            textRes = R.string.login_sso_button,
            onClick = {
                focusManager.clearFocus()
                dialogType.value = DialogType.LOGIN_SSO
                coroutineScope.launch { toggleBottomSheet(bottomSheetState) }
            }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingS, bottom = SpacingXXXL)
                .padding(horizontal = SpacingS),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(text = stringResource(R.string.no_account_question), style = AppTheme.typography.footnote)
            AppLinkButton(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .padding(start = SpacingXS),
                textRes = R.string.register_link,
                style = AppTheme.typography.link,
                onClick = {
                    dialogType.value = DialogType.REGISTER
                    coroutineScope.launch { toggleBottomSheet(bottomSheetState) }
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingS, bottom = SpacingL)
                .padding(horizontal = SpacingS),
            horizontalArrangement = Arrangement.Center
        ) {
            // stringResource is composable and cannot run inside onClick, so the link is resolved
            // during composition and captured by the lambda.
            val privacyPolicyLink = stringResource(R.string.privacy_policy_link)
            AppClickableText(
                modifier = Modifier.padding(start = SpacingXS),
                text = stringResource(R.string.privacy_policy),
                style = AppTheme.typography.footnote,
                onClick = { onEvent(OpenBrowser(privacyPolicyLink)) }
            )
        }
        Spacer(Modifier.height(SpacingXXL))

        // Loading wins over the other states: a spinner while loading, a message when the list is
        // empty, and the switcher otherwise.
        if (!isProduction) {
            if (viewState.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpacingL),
                    contentAlignment = Alignment.Center
                ) {
                    AppLoadingIndicator(color = AppTheme.colors.primary, size = 25)
                }
            } else if (viewState.environments.isEmpty()) {
                Text(text = "No environments available", modifier = Modifier.padding(SpacingS))
            } else {
                // The app version is passed as the label and the environment name as the hint,
                // with a null name becoming an empty string.
                EnvironmentSwitcher(
                    viewState.environments,
                    viewState.appVersion,
                    viewState.environmentName.orEmpty(),
                    viewState.selectedEnvironment,
                    onEvent
                )
            }
        }
    }
}

/**
 * Lets a tester pick one of the given environments in a dropdown and sends SwitchEnvironment only
 * when the button is pressed. Changing the dropdown alone changes only local state. FooterContent
 * calls it only with a non-empty list.
 */
@Composable
fun EnvironmentSwitcher(
    environments: List<Environment>,
    label: String,
    hint: String,
    environment: Environment?,
    onEvent: (LoginAction) -> Unit
) {
    // With no explicit environment, the one whose name equals hint is preselected, else the first.
    // remember has no key, so later changes to environment do not reset the user's pick.
    var selected by remember { mutableStateOf(environment ?: environments.firstOrNull { it.name == hint } ?: environments.firstOrNull()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.app_version_label).formatWith(label),
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.caption
            )
            Text(text = "ENVIRONMENT: $hint", style = AppTheme.typography.caption)
        }
        Text(text = stringResource(R.string.environment_title), style = AppTheme.typography.subtitle)
        Spacer(Modifier.height(SpacingXS))
        // The first() fallback applies only if selected is null, and the list is never empty on
        // the path from FooterContent, so it always finds an element.
        AppDropdown(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.surface,
            items = environments,
            selectedItem = selected ?: environments.first(),
            itemLabel = { it.name },
            onItemSelected = { selected = it }
        )
        Spacer(Modifier.height(SpacingXS))
        // Sends nothing while no environment is selected. Example: picking an entry named "QA" and
        // pressing the button sends SwitchEnvironment with that QA entry.
        AppButton(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            text = "Set Environment",
            onClick = {
                selected?.let {
                    onEvent(SwitchEnvironment(it))
                }
            }
        )
        Spacer(Modifier.height(SpacingXXXL))
    }
}
