package com.hc360.onboarding.melletix.content

import T.f_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.a0_2
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

/**
 * Wraps the static intro body in the shared scrollable layout; nothing here depends on view state.
 */
@Composable
fun BeginMelleTixContent(content: (@Composable () -> Unit)?) {
    AppElevatedBottomContentScrollable(
        content = content,
        body = { BeginMelleTixContentBody() }
    )
}

@Composable
fun ContactInfoContent(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (UpdateAction) -> Unit
) {
    // Each handler below gets this screen tag, so every update it sends is tagged as coming from
    // the contact-info step.
    val screen = MelleTixScreen.CONTACT_INFO_CONTENT

    val userEditable = viewState.userEditable
    // One remembered scroll state is handed to both the layout and the body, so both see the same
    // scroll position across recompositions.
    val scrollState = rememberScrollState()
    val focusRequester: f_2 = a0_2.h().current

    val onPhoneValueChange = ContactInfoPhoneValueChange(
        viewState,
        onUserInteract,
        screen
    )
    // Built before the effect below because the prefill call needs this handler.
    val onEmailChange = ContactInfoEmailChange(
        viewState,
        onUserInteract,
        screen
    )
    // Keyed on Unit, so the prefill runs once when this content enters composition, using the
    // userEditable seen then, not on every recomposition.
    LaunchedEffect(Unit) {
        ContactInfoPrefill(onEmailChange, userEditable)
    }
    val onEmailConfirmationChange = ContactInfoEmailConfirmationChange(
        viewState,
        onUserInteract,
        screen
    )

    // The body gets all handlers plus the raw onUserInteract for actions not covered by a
    // dedicated handler.
    AppElevatedBottomContentScrollable(
        content = content,
        verticalScrollState = scrollState,
        body = {
            ContactInfoContentBody(
                scrollState = scrollState,
                onPhoneNumberBackspace = onPhoneValueChange,
                userEditable = userEditable,
                screen = screen,
                onEmailChange = onEmailChange,
                viewState = viewState,
                onConfirmationValueChange = onEmailConfirmationChange,
                focusRequester = focusRequester,
                onUserInteract = onUserInteract
            )
        }
    )
}

@Composable
fun AddressContent(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (UpdateAction) -> Unit
) {
    // Same pattern as contact info: one tag, one shared scroll state, one handler per field.
    val screen = MelleTixScreen.ADDRESS_CONTENT
    val userEditable = viewState.userEditable
    val scrollState = rememberScrollState()

    val onAddressLine1ValueChange = AddressLine1ValueChange(
        viewState,
        onUserInteract,
        screen
    )
    val onAddressLine2ValueChange = AddressLine2ValueChange(
        viewState,
        onUserInteract,
        screen
    )
    val onCityValueChange = CityValueChange(
        viewState,
        onUserInteract,
        screen
    )
    val onZipValueChange = ZipValueChange(
        viewState,
        onUserInteract,
        screen
    )
    AppElevatedBottomContentScrollable(
        content = content,
        verticalScrollState = scrollState,
        body = {
            AddressContentBody(
                scrollState = scrollState,
                onAddressLine1ValueChange = onAddressLine1ValueChange,
                userEditable = userEditable,
                onAddressLine2ValueChange = onAddressLine2ValueChange,
                onCityValueChange = onCityValueChange,
                viewState = viewState,
                onZipValueChange = onZipValueChange,
                onUserInteract = onUserInteract,
                screen = screen
            )
        }
    )
}

@Composable
fun MyMotivationContent(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (UpdateAction) -> Unit
) {
    val screen = MelleTixScreen.MY_MOTIVATION
    val userEditable = viewState.userEditable
    val scrollState = rememberScrollState()
    AppElevatedBottomContentScrollable(
        content = content,
        verticalScrollState = scrollState,
        body = {
            MyMotivationContentBody(
                scrollState = scrollState,
                userEditable = userEditable,
                onUserInteract = onUserInteract,
                viewState = viewState,
                screen = screen
            )
        }
    )
}
