/*
 * Lays out the resend and confirm buttons side by side in a padded, full-width row whose look
 * follows PhoneVerificationState flags. Clicks go through resendSmsCode and confirmSmsCode, which
 * clear focus before reporting the action to onEvent. The private overloads adapt resource ids to
 * the shared button components: the secondary one resolves its text with stringResource, while the
 * primary one passes the id on as is.
 */
package com.hc360.profile.edit.verification.phone.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.hc360.uicommons.components.PrimaryButton
import com.hc360.uicommons.components.SecondaryButton
import app.auth.phone.PhoneVerificationState
import app.auth.phone.UserInteract
import app.theme.Dimens
import androidx.compose.ui.res.stringResource
import com.hc360.profile.R

@Composable
internal fun ConfirmSmsCodeButtons(
    state: PhoneVerificationState,
    focusManager: FocusManager,
    onEvent: (UserInteract) -> Unit
) {
    val companion = Modifier

    val modifier = companion.fillMaxWidth().padding(
        horizontal = Dimens.padding,
        vertical = Dimens.verticalPadding
    )
    Row(
        modifier = modifier
    ) {
        // Both buttons get weight 1 with fill on, so they split the width left after the spacer
        // evenly: 300 of inner row width with a 16-wide spacer gives each button 142.
        val modifier2 = companion.weight(1.0f, true)
        // Resend is always enabled; isResendingCode only switches it to its loading look.
        SecondaryButton(
            modifier = modifier2,
            isLoading = state.isResendingCode,
            textResId = R.string.resend_code,
            enabled = true,
            onClick = { resendSmsCode(focusManager, onEvent) }
        )
        Spacer(modifier = companion.width(Dimens.padding))
        val modifier3 = companion.weight(1.0f, true)
        // Confirming is blocked while a new code is being sent.
        PrimaryButton(
            modifier = modifier3,
            textResId = R.string.confirm,
            enabled = !state.isResendingCode && state.isCodeValid,
            isLoading = state.isConfirmingCode,
            onClick = { confirmSmsCode(focusManager, onEvent) }
        )
    }
}

/** The outlined button with the [textResId] text. */
@Composable
private fun SecondaryButton(modifier: Modifier, isLoading: Boolean, textResId: Int, enabled: Boolean, onClick: () -> Unit) =
    SecondaryButton(modifier = modifier, text = stringResource(textResId), isLoading = isLoading, enabled = enabled, onClick = onClick)

/** The filled button with the [textResId] text. */
@Composable
private fun PrimaryButton(modifier: Modifier, textResId: Int, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = textResId, isLoading = isLoading, enabled = enabled, onClick = onClick)
