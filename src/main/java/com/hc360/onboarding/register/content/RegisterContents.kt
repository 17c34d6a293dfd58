/*
 * Builds the composable bodies of several registration steps: account fields, a motivation text
 * with a policy checkbox, an avatar step, and a contact-and-address form. Each step draws its
 * fields inside AppElevatedBottomContentScrollable with the caller's bottom content and reads the
 * values it shows from viewState.userEditable. On every edit it sends onUserInteract a
 * RegisterUpdate carrying a full copy of viewState with one field changed, tagged with that step's
 * RegisterScreen. None of these functions keep field state of their own, so a field shows a new
 * value only once the caller passes the updated viewState back.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppDropdownSelector
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.hc360.onboarding.R
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppCheckBox
import com.hc360.uicommons.components.AppCheckBoxText
import com.hc360.uicommons.components.AppDropdownSelector
import app.onboarding.register.OpenBrowser
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.scrollOnFocus
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState
import app.theme.Dimens.fieldSpacing as FieldSpacing

/**
 * Account step: username, email and password, plus their confirmation fields unless
 * viewState.hideConfirmationFields is set. Username and email edits go through their handler
 * objects; the other three edits write into userEditable directly.
 */
@Composable
internal fun GeneralContent(
    viewState: RegisterViewState,
    content: @Composable () -> Unit,
    onUserInteract: (update: RegisterAction) -> Unit
) {
    val interactScreen = RegisterScreen.GENERAL_CONTENT
    val editable = viewState.userEditable
    // One remembered scroll state is shared by the container and by every field's scrollOnFocus,
    // so all of them work on the same scroll position.
    val scrollState = rememberScrollState()
    // Any edit containing a character that is not a letter or digit is dropped, so the field keeps
    // its last value. For example, "bob1" goes through and "bob_1" does not. An empty string
    // passes because all() is true on empty text, which lets the field be cleared. Each accepted
    // edit builds a new handler from the current viewState and invokes it with the text.
    val onUsernameChange = { username: String ->
        // A name long enough is checked for availability on the server (the page's check needs the answer).
        if (username.all { it.isLetterOrDigit() })
            UsernameChangeHandler(onUserInteract, viewState, interactScreen)(username)
    }
    // Confirmation and password edits are passed through unfiltered.
    val onEmailChange = { email: String ->
        // A well-formed address is checked for availability on the server.
        EmailChangeHandler(onUserInteract, viewState, interactScreen)(email)
    }
    // Each of these three callbacks copies from the viewState captured in this composition, so
    // every other field keeps the value it had when the step last composed.
    val onEmailConfirmationChange = { emailConfirmation: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(
                    userEditable = viewState.userEditable.copy(emailConfirm = emailConfirmation)
                )
            )
        )
    }
    val onPasswordChange = { password: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(
                    userEditable = viewState.userEditable.copy(password = password)
                )
            )
        )
    }
    val onPasswordConfirmationChange = { passwordConfirmation: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(
                    userEditable = viewState.userEditable.copy(passwordConfirmation = passwordConfirmation)
                )
            )
        )
    }
    AppElevatedBottomContentScrollable(
        scrollState = scrollState,
        content = {
            Spacer(Modifier.weight(1f))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.username.orEmpty(),
                hint = stringResource(R.string.username),
                onValueChange = onUsernameChange,
                testTag = ONBOARDING_REGISTER_USERNAME_FIELD
            )
            Spacer(Modifier.height(FieldSpacing))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.email.orEmpty(),
                hint = stringResource(R.string.email),
                keyboardType = KeyboardType.Email,
                onValueChange = onEmailChange,
                testTag = ONBOARDING_REGISTER_EMAIL_FIELD
            )
            if (!viewState.hideConfirmationFields) {
                // This spacer is hidden together with its field when hideConfirmationFields is
                // set, so no extra gap is left behind.
                Spacer(Modifier.height(FieldSpacing))
                AppTextField(
                    modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                    value = editable.emailConfirm.orEmpty(),
                    hint = stringResource(R.string.email_confirmation),
                    keyboardType = KeyboardType.Email,
                    onValueChange = onEmailConfirmationChange,
                    testTag = ONBOARDING_REGISTER_EMAIL_CONFIRMATION_FIELD
                )
            }
            Spacer(Modifier.height(FieldSpacing))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.password.orEmpty(),
                hint = stringResource(R.string.password),
                isPassword = true,
                onValueChange = onPasswordChange,
                maxLines = 1,
                testTag = ONBOARDING_REGISTER_PASSWORD_FIELD
            )
            if (!viewState.hideConfirmationFields) {
                // Same rule as the email confirmation: this field and its spacer disappear
                // together.
                Spacer(Modifier.height(FieldSpacing))
                AppTextField(
                    modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                    value = editable.passwordConfirmation.orEmpty(),
                    hint = stringResource(R.string.password_confirmation),
                    isPassword = true,
                    onValueChange = onPasswordConfirmationChange,
                    maxLines = 1,
                    testTag = ONBOARDING_REGISTER_PASSWORD_CONFIRMATION_FIELD
                )
            }
        },
        bottomContent = content
    )
}

/**
 * Motivation step: a tall multi-line text field and the policy checkbox, whose link text opens
 * pages through OpenBrowser. Both controls copy from the local editable snapshot, so each edit
 * replaces only its own field in userEditable.
 */
@Composable
internal fun MyMotivationContent(
    viewState: RegisterViewState,
    content: @Composable () -> Unit,
    onUserInteract: (update: RegisterAction) -> Unit
) {
    val interactScreen = RegisterScreen.MY_MOTIVATION
    val editable = viewState.userEditable
    val scrollState = rememberScrollState()
    // singleLine false with maxLines Integer.MAX_VALUE lets the motivation text grow with no line
    // limit, and heightIn keeps the field at least 200 dp tall even when it is nearly empty.
    AppElevatedBottomContentScrollable(
        scrollState = scrollState,
        content = {
            AppTextField(
                modifier = Modifier
                    .scrollOnFocus(scrollState)
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .heightIn(min = 200.dp),
                value = editable.motivation.orEmpty(),
                hint = stringResource(R.string.my_motivation),
                onValueChange = {
                    onUserInteract(
                        RegisterUpdate(
                            interactScreen,
                            viewState.copy(userEditable = editable.copy(motivation = it))
                        )
                    )
                },
                singleLine = false,
                maxLines = Integer.MAX_VALUE,
                testTag = ONBOARDING_REGISTER_MY_MOTIVATION_FIELD
            )
            // The policy, which the page's check requires, is accepted here.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                // A null policyAccepted shows as unchecked, and the first tap stores an explicit
                // true or false.
                AppCheckBox(
                    checked = editable.policyAccepted ?: false,
                    onCheckedChange = {
                        onUserInteract(RegisterUpdate(interactScreen, viewState.copy(userEditable = editable.copy(policyAccepted = it))))
                    }
                )
                // A tapped link in the policy text becomes an OpenBrowser action carrying whatever
                // onLinkClick supplies, not a state update.
                AppCheckBoxText(text = R.string.policy_statement, onLinkClick = { onUserInteract(OpenBrowser(it)) })
            }
        },
        bottomContent = content
    )
}

/**
 * Has no onUserInteract, so nothing on this screen changes state. It shows the user's avatar, and a
 * tap on it runs onBack (the avatar picker).
 */
@Composable
internal fun AdditionalData1Content(
    viewState: RegisterViewState,
    content: @Composable () -> Unit,
    onBack: (() -> Unit)?
) {
    val editable = viewState.userEditable
    // A null onBack is replaced by an empty lambda, so the body always receives something it can
    // call. The body builder's result is invoked with the container's content scope as receiver.
    // This step creates no scroll state, so the container gets none.
    AppElevatedBottomContentScrollable(
        content = {
            AdditionalData1ContentBody(editable, onBack ?: {})(this)
        },
        bottomContent = content
    )
}

/**
 * Contact step: phone, two address lines, city, a state dropdown and a postcode, in that order.
 * Each text field copies one value into userEditable. The dropdown hands its selection to a
 * StateChangeHandler built from the same callback, screen tag and viewState.
 */
@Composable
internal fun AdditionalData2Content(
    viewState: RegisterViewState,
    content: @Composable () -> Unit,
    onUserInteract: (update: RegisterAction) -> Unit
) {
    val interactScreen = RegisterScreen.ADDITIONAL_DATA2

    // user details
    val editable = viewState.userEditable
    val scrollState = rememberScrollState()

    // Phone text is stored exactly as typed; no format check happens in this callback.
    val onPhoneValueChange = { phone: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(userEditable = viewState.userEditable.copy(phoneNumber = phone))
            )
        )
    }
    val onAddressLine1ValueChange = { address: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(userEditable = viewState.userEditable.copy(address1 = address))
            )
        )
    }
    val onAddressLine2ValueChange = { address: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(userEditable = viewState.userEditable.copy(address2 = address))
            )
        )
    }
    val onCityValueChange = { city: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(userEditable = viewState.userEditable.copy(city = city))
            )
        )
    }
    val onZipValueChange = { zip: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(userEditable = viewState.userEditable.copy(postcode = zip))
            )
        )
    }

    // The state dropdown has no scrollOnFocus, and it shows a null entry as an empty label. A null
    // postcode shows as empty text. KeyboardType.Text on the postcode field offers letters as well
    // as digits.
    AppElevatedBottomContentScrollable(
        scrollState = scrollState,
        content = {
            Spacer(Modifier.weight(1f))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.phoneNumber.orEmpty(),
                hint = stringResource(R.string.user_registry_phone),
                onValueChange = onPhoneValueChange,
                maxLines = 1,
                testTag = ONBOARDING_REGISTER_PHONE_FIELD
            )
            Spacer(Modifier.height(FieldSpacing))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.address1.orEmpty(),
                hint = stringResource(R.string.user_registry_address_1),
                onValueChange = onAddressLine1ValueChange,
                maxLines = 1,
                testTag = ONBOARDING_REGISTER_ADDRESS_1_FIELD
            )
            Spacer(Modifier.height(FieldSpacing))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.address2.orEmpty(),
                hint = stringResource(R.string.user_registry_address_2),
                onValueChange = onAddressLine2ValueChange,
                maxLines = 1,
                testTag = ONBOARDING_REGISTER_ADDRESS_2_FIELD
            )
            Spacer(Modifier.height(FieldSpacing))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.city.orEmpty(),
                hint = stringResource(R.string.user_registry_city),
                onValueChange = onCityValueChange,
                maxLines = 1,
                testTag = ONBOARDING_REGISTER_CITY_FIELD
            )
            Spacer(Modifier.height(FieldSpacing))
            AppDropdownSelector(Modifier.fillMaxWidth(), label = R.string.hint_add_state, items = viewState.states, selectedItem = editable.state,
                itemToString = { it.orEmpty() }, onItemSelected = StateChangeHandler(onUserInteract, interactScreen, viewState))
            Spacer(Modifier.height(FieldSpacing))
            AppTextField(
                modifier = Modifier.scrollOnFocus(scrollState).fillMaxWidth(),
                value = editable.postcode?.toString().orEmpty(),
                hint = stringResource(R.string.user_registry_zip),
                onValueChange = onZipValueChange,
                keyboardType = KeyboardType.Text,
                maxLines = 1,
                testTag = ONBOARDING_REGISTER_ZIP_FIELD
            )
        },
        bottomContent = content
    )
}
