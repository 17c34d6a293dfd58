/*
 * Draws the general registration step as a title followed by five fields: username, email, email
 * confirmation, password and password confirmation. Each field shows the matching userDetails
 * value, with null shown as empty, and forwards edits to its callback. Validity comes from
 * screen.fieldErrors, read at GeneralContentFields ordinals. The username and email fields also
 * show progress while state reports an availability check. Every field is wrapped with
 * bringIntoView on scope, and the username, email and password fields also register autofill.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.w_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.builders.ComposeUtils
import app.compat.GenderNames
import app.onboarding.register.RegisterViewState
import app.theme.Dimens
import com.hc360.entities.UserDetailsEditable
import com.hc360.onboarding.register.GeneralContentFields
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.uicommons.components.AppStringTextField
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.bringIntoView

/**
 * scope is only handed to bringIntoView for each field. userDetails supplies every displayed
 * value, while state only feeds the username and email progress flags. screen.fieldErrors decides
 * both validity and which message is shown.
 */
@Composable
fun GeneralContentBody(
    scope: w_2,
    onUsernameChange: (String) -> Unit,
    userDetails: com.hc360.entities.UserDetailsEditable,
    state: RegisterViewState,
    screen: RegisterScreen,
    onEmailChange: (String) -> Unit,
    onEmailConfirmationChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit
): Unit =  run  {
    val titleModifier = Modifier.fillMaxWidth()
    // Full-width title using the h3 style from the composition local returned by ComposeUtils.
    Text(
        text = stringResource(2131952656),
        modifier = titleModifier,
        style = ComposeUtils.getCompositionLocal().h3
    )
    // Extra gap of dp16 + dp24 under the title. In the username field below, any of the
    // USERNAME_AVAILABLE, USERNAME or USERNAME_LENGTH flags marks it invalid. The message takes
    // the first set flag in the order USERNAME, then USERNAME_LENGTH, otherwise a fallback string.
    // The length message is formatted with 5, the same minimum UsernameChangeHandler checks, and
    // input is capped at 25 characters. The == true checks treat a missing flag as not set.
    Spacer(
        modifier = Modifier.padding(
            top = Dimens.dp16 + Dimens.dp24
        )
    )
    // Username field takes its label and error as already resolved strings
    AppStringTextField(
        modifier = autofill(
            modifier = bringIntoView(Modifier, scope).fillMaxWidth(),
            autofillTypes = listOf(AutofillType.Username),
            onFill = onUsernameChange
        ).semantics(
            mergeDescendants = false
        ) { contentDescription = "Set Username" },
        hint = stringResource(2131952863),
        placeholder = 2131952863,
        icon = 2131231150,
        value = userDetails.username ?: "",
        valueChanged = onUsernameChange,
        showProgress = state.isCheckingUsernameAvailability,
        invalidText = (screen.fieldErrors[GeneralContentFields.USERNAME_AVAILABLE.ordinal] == true
            || screen.fieldErrors[GeneralContentFields.USERNAME.ordinal] == true
            || screen.fieldErrors[GeneralContentFields.USERNAME_LENGTH.ordinal] == true),
        error = if (screen.fieldErrors[GeneralContentFields.USERNAME.ordinal] == true) stringResource(
            2131952868
        ) else if (screen.fieldErrors[GeneralContentFields.USERNAME_LENGTH.ordinal] == true) GenderNames.format(
            stringResource(2131952881),
            5
        ) else stringResource(2131952882),
        keyboardConfig = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        maxLength = 25
    )
    // The same dp16 gap separates each of the following fields.
    Spacer(
        modifier = Modifier.height(Dimens.dp16)
    )
    // Autofilled addresses go through onEmailChange just like typed ones. The field is invalid on
    // either EMAIL or EMAIL_AVAILABLE, and EMAIL_AVAILABLE takes precedence when the message is
    // chosen.
    AppTextField(
        modifier = autofill(
            modifier = bringIntoView(Modifier, scope).fillMaxWidth(),
            autofillTypes = listOf(AutofillType.EmailAddress),
            onFill = onEmailChange
        ).semantics(
            mergeDescendants = false
        ) { contentDescription = "Set Email Address" },
        hint = 2131951959,
        placeholder = 2131952933,
        icon = 2131231043,
        value = userDetails.email ?: "",
        valueChanged = onEmailChange,
        showProgress = state.isCheckingEmailAvailability,
        invalidText = (screen.fieldErrors[GeneralContentFields.EMAIL.ordinal] == true
            || screen.fieldErrors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] == true),
        error = if (screen.fieldErrors[GeneralContentFields.EMAIL_AVAILABLE.ordinal] == true)
            2131952867
        else 2131952872,
        keyboardConfig = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )
    )
    Spacer(
        modifier = Modifier.height(Dimens.dp16)
    )
    // The confirmation field has no autofill, and only EMAIL_CONFIRM marks it invalid. The message
    // depends on whether the confirmation text is blank rather than on which flag is set, so an
    // empty confirmation gets 2131952872.
    AppTextField(
        modifier = bringIntoView(
            Modifier.fillMaxWidth(), scope
        ).semantics(
            mergeDescendants = false
        ) { contentDescription = "Confirm Email Address" },
        hint = 2131951868,
        placeholder = 2131952933,
        value = userDetails.emailConfirm ?: "",
        valueChanged = onEmailConfirmationChange,
        invalidText = screen.fieldErrors[GeneralContentFields.EMAIL_CONFIRM.ordinal] == true,
        error = if (!userDetails.emailConfirm.isNullOrBlank())
            2131952870
        else 2131952872,
        keyboardConfig = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        )
    )
    Spacer(
        modifier = Modifier.height(Dimens.dp16)
    )
    // Autofilling a suggested new password feeds both onPasswordChange and
    // onPasswordConfirmationChange, so the confirmation holds the same value without being typed.
    // The error message is picked by whether the entered password is blank.
    AppTextField(
        modifier = autofill(
            modifier = bringIntoView(Modifier, scope).fillMaxWidth(),
            autofillTypes = listOf(AutofillType.NewPassword),
            onFill = {
                onPasswordChange(it)
                onPasswordConfirmationChange(it)
            }
        ).semantics(
            mergeDescendants = false
        ) { contentDescription = "Set Password" },
        hint = 2131952551,
        placeholder = 2131952551,
        value = userDetails.password ?: "",
        valueChanged = onPasswordChange,
        invalidText = screen.fieldErrors[GeneralContentFields.PASSWORD.ordinal],
        error = if (!userDetails.password.isNullOrBlank())
            2131952877
        else 2131952868,
        keyboardConfig = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        )
    )
    Spacer(
        modifier = Modifier.height(Dimens.dp16)
    )
    // This field has no autofill of its own, but its value can be set by the password field's
    // onFill above. PASSWORD_CONFIRM sets validity, and the message again depends only on whether
    // the text is blank.
    AppTextField(
        modifier = bringIntoView(
            Modifier, scope
        ).fillMaxWidth().semantics(
            mergeDescendants = false
        ) { contentDescription = "Confirm Password" },
        hint = 2131951867,
        placeholder = 2131951867,
        value = userDetails.passwordConfirmation ?: "",
        valueChanged = onPasswordConfirmationChange,
        invalidText = screen.fieldErrors[GeneralContentFields.PASSWORD_CONFIRM.ordinal],
        error = if (!userDetails.passwordConfirmation
                .isNullOrBlank()
        )
            2131952870
        else
            2131952868,
        keyboardConfig = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
    )
}
