package com.hc360.onboarding.loginloading

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import com.hc360.uicommons.components.AppPrimaryButton
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.login.LoginLoadingViewState
import app.login.MFASend
import app.login.VerifyMFA
import com.hc360.entities.MFASelection
import com.hc360.onboarding.R
import loginflow.LoginLoadingUserInteract
import loginflow.RetryLogin

/** Seconds an MFA code may be entered before TimerExpired is reported. */
private const val MFA_CODE_SECONDS = 60

/**
 * The login loading screen: a progress message while the login runs, then the email confirmation
 * prompt, the MFA method choice, the MFA code input or a retry button, as the view state says.
 */
@Composable
fun LoginLoadingContent(
    state: LoginLoadingViewState,
    onUserInteract: (LoginLoadingUserInteract) -> Unit,
    onBack: () -> Unit,
) {
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            state.showConfirmEmail -> ConfirmEmailView(onUserInteract)
            state.showMFASelection -> MFASelectionView(state.mfaSelection, onUserInteract)
            state.showMFAInput -> MFAInputView(onUserInteract)
            state.isRetryEnabled -> {
                Text(text = stringResource(R.string.login_loading_failed), textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                AppPrimaryButton(Modifier.fillMaxWidth(), textRes = R.string.retry, onClick = LoginLoadingContentOnClick { onUserInteract(RetryLogin) })
            }
            else -> {
                CircularProgressIndicator()
                Spacer(Modifier.height(16.dp))
                Text(text = stringResource(R.string.login_loading_message), textAlign = TextAlign.Center)
                state.myMotivation?.let {
                    Spacer(Modifier.height(8.dp))
                    Text(text = it, textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/** Asks the user to confirm the email address, then logs in again. */
@Composable
private fun ConfirmEmailView(onUserInteract: (LoginLoadingUserInteract) -> Unit) {
    Text(text = stringResource(R.string.confirm_email_title), textAlign = TextAlign.Center)
    Spacer(Modifier.height(8.dp))
    Text(text = stringResource(R.string.confirm_email_message), textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    AppPrimaryButton(Modifier.fillMaxWidth(), textRes = R.string.confirm_email_button, onClick = remember(onUserInteract) { ConfirmEmailViewOnConfirmClick(onUserInteract) })
}

/** Lets the user choose where the MFA code goes; the choice is sent as MFASend. */
@Composable
private fun MFASelectionView(
    initial: MFASelection?,
    onUserInteract: (LoginLoadingUserInteract) -> Unit,
) {
    val selection: MutableState<MFASelection?> = remember { mutableStateOf(initial) }
    val onSelectionChange = remember(selection) { MFASelectionViewOnSelectionChange(selection) }
    Text(text = stringResource(R.string.mfa_selection_title), textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    MFASelection.values().forEach { option ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = selection.value == option, onClick = { onSelectionChange(option) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selection.value == option, onClick = { onSelectionChange(option) })
            Text(
                text = stringResource(
                    if (option == MFASelection.SMS) R.string.mfa_selection_sms else R.string.mfa_selection_email,
                ),
            )
        }
    }
    Spacer(Modifier.height(16.dp))
    AppPrimaryButton(Modifier.fillMaxWidth(), textRes = R.string.mfa_send_code, onClick = remember(selection, onUserInteract) {
        MFASelectionViewOnSelect({ send: MFASend -> onUserInteract(send) }, selection)
    })
}

/**
 * Takes the six digit code. A full code is verified at once; the countdown reports TimerExpired
 * when it runs out.
 */
@Composable
private fun MFAInputView(onUserInteract: (LoginLoadingUserInteract) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val code = remember { mutableStateOf("") }
    val countdown = remember { mutableStateOf(MFA_CODE_SECONDS) }
    // A code goes out once: a tap on Verify after a full code verified by itself sends nothing more.
    val sent = remember { mutableStateOf<String?>(null) }
    val onVerify: (VerifyMFA) -> Unit = { if (it.authCode != sent.value) { sent.value = it.authCode; onUserInteract(it) } }
    LaunchedEffect(Unit) {
        runMfaCountdown(onResend = { code.value = "" }, onVerified = onUserInteract, countdown = countdown)
    }
    Text(text = stringResource(R.string.mfa_input_title), textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = code.value,
        onValueChange = MFAInputViewOnCodeChange(keyboardController, onVerify, code),
        label = { Text(text = stringResource(R.string.mfa_input_hint)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
    )
    Spacer(Modifier.height(8.dp))
    Text(text = stringResource(R.string.mfa_code_countdown, countdown.value))
    Spacer(Modifier.height(16.dp))
    AppPrimaryButton(Modifier.fillMaxWidth(), textRes = R.string.mfa_verify, onClick = MFAInputViewOnSubmit(keyboardController, onVerify, code))
    TextButton(onClick = MFAInputViewOnClick { onUserInteract(RetryLogin) }) {
        Text(text = stringResource(R.string.mfa_resend_code))
    }
}
