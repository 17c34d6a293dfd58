/*
 * Renders the reset-password screen as a stateless composable: a top bar, a scrolling form with
 * two password fields, and a bottom reset button. Everything shown is read from the
 * ResetPasswordViewState passed in. Every edit or tap goes out through onChange as a
 * ResetPasswordInteraction, so the caller's state holder decides what the fields show next.
 * Validation flags come from invalidFields, indexed by Fields ordinals, and drive the error
 * styling and part of the helper text. onBack is wired only to the top bar's navigation icon.
 */
package com.hc360.onboarding.reset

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.AppMarkdownText as appMarkdownText
import com.hc360.uicommons.components.AppPrimaryButton as appPrimaryButton
import com.hc360.uicommons.extensions.bringIntoView
import auth.resetpassword.PasswordUpdated
import auth.resetpassword.ResetPasswordInteraction
import auth.resetpassword.ResetPasswordViewState
import auth.resetpassword.SubmitClicked
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimens

@Composable
fun ResetPasswordContent(
    viewState: ResetPasswordViewState,
    onChange: (ResetPasswordInteraction) -> Unit,
    onBack: () -> Unit,
) {
    // Read once so both fields build their updates from the same snapshot; each edit sends a full
    // Password copy with just one side changed.
    val password = viewState.password
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.background(AppTheme.colors.white),
        verticalArrangement = Arrangement.Top
    ) {
        AppTopBar(
            title = stringResource(R.string.reset_password),
            navIconRes = R.drawable.ic_left,
            onNavigationClick = onBack
        )
        // weight(1f, true) makes this column fill the height left between the top bar and the
        // button row, so the form scrolls inside it while the button stays below, outside the
        // scroll.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.dp16)
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f, true)
        ) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            appMarkdownText(
                markdown = stringResource(R.string.enter_a_new_password_enter_your_new_password),
                style = AppTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(Dimens.dp32))
            // The shown text comes back from viewState, not from local state, so a keystroke
            // appears only once onChange has led to a new state holding it. A null value, meaning
            // the field was never edited, is shown as empty.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoView(scrollState),
                placeholderResId = R.string.hint_enter_new_password,
                value = password.new.orEmpty(),
                onValueChange = { onChange(PasswordUpdated(password.copy(new = it))) },
                labelResId = R.string.txt_new_password,
                isError = viewState.invalidFields[Fields.NEW_PASSWORD.ordinal],
                helperTextResId = when{
                    // Null counts as blank, so password_error_message shows even before the first
                    // edit; any other text shows the description, whether or not the field is
                    // flagged invalid.
                    password.new.isNullOrBlank() -> R.string.password_error_message
                    else -> R.string.txt_password_description
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            )
            Spacer(modifier = Modifier.height(Dimens.dp24))
            // Same wiring as the new-password field but writing confirmNew; ImeAction.Done marks
            // it as the last field, while the first field uses Next.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoView(scrollState),
                value = password.confirmNew.orEmpty(),
                onValueChange = { onChange(PasswordUpdated(password.copy(confirmNew = it))) },
                isError = viewState.invalidFields[Fields.CONFIRM_PASSWORD.ordinal],
                helperTextResId = when{
                    // Blank or null confirmation selects password_error_message. Otherwise the
                    // text is txt_password_not_match, shown only while the field is flagged.
                    password.confirmNew.isNullOrBlank() -> R.string.password_error_message
                    else -> R.string.txt_password_not_match.takeIf { viewState.invalidFields[Fields.CONFIRM_PASSWORD.ordinal] == true }
                },
                labelResId = R.string.confirm_new_password,
                placeholderResId = R.string.hint_enter_new_password_again,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            )
            Spacer(modifier = Modifier.height(Dimens.dp24))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.dp16, vertical = Dimens.dp32),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // enabled is taken from isLoading, which the view model sets true only when both
            // fields are flagged valid (false). loading is taken from isUpdateButtonEnabled, which
            // it sets true while a token check or submit request is running.
            appPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.action_reset),
                onClick = { onChange(SubmitClicked) },
                enabled = viewState.isLoading,
                loading = viewState.isUpdateButtonEnabled
            )
        }
    }
}
