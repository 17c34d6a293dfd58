/*
 * Builds the composables for the MelleTix onboarding steps, each wrapping its body in
 * AppElevatedBottomContentScrollable with the caller's optional bottom content. The form screens
 * build their change handlers from the view state, the action callback and their screen constant,
 * then pass these with the user-editable data into a body lambda applied to the wrapper's content
 * receiver. Edits leave only through onUserInteract, and the view state is read here but never
 * changed.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import app.melletix.MelleTixAction
import com.hc360.onboarding.melletix.MelleTixScreen
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import app.melletix.MelleTixViewState

@Composable
fun BeginMelleTixContent(content: (@Composable () -> Unit)?) {
    // A null bottom content becomes an empty composable, as in the other screens here.
    AppElevatedBottomContentScrollable(
        bottomContent = content ?: {},
        content = { with(BeginMelleTixContentLambda1) { invoke() } }
    )
}

@Composable
fun ContactInfoContent(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (MelleTixAction) -> Unit
) {
    val screen = MelleTixScreen.CONTACT_INFO_CONTENT

    val userEditable = viewState.userEditable
    // The same scroll state goes to the wrapper and the body, so both follow one scroll position
    // across recompositions.
    val scrollState = rememberScrollState()
    // Holds the FocusManager from the current composition, which the body receives as
    // focusManager.
    val focusRequester: FocusManager = LocalFocusManager.current

    val onPhoneValueChange = PhoneValueChangeLambda(
        viewState,
        onUserInteract,
        screen
    )
    val onEmailChange = EmailChangeLambda(
        viewState,
        onUserInteract,
        screen
    )
    // Keyed on Unit, so the prefill runs once in the effect's coroutine scope with the email
    // handler and userEditable captured at first composition; later view-state changes do not
    // restart it.
    LaunchedEffect(Unit) {
        ContactInfoPrefillLambda(onEmailChange, userEditable)(this)
    }
    val onEmailConfirmationChange = EmailConfirmationChangeLambda(
        viewState,
        onUserInteract,
        screen
    )

    // The built body lambda is applied to the content block's receiver through (this).
    AppElevatedBottomContentScrollable(
        bottomContent = content ?: {},
        scrollState = scrollState,
        content = {
            ContactInfoBodyLambda(
                scrollState = scrollState,
                onPhoneChange = onPhoneValueChange,
                userDetails = userEditable,
                screen = screen,
                onEmailChange = onEmailChange,
                uiState = viewState,
                onEmailConfirmChange = onEmailConfirmationChange,
                focusManager = focusRequester,
                onUpdate = onUserInteract
            )(this)
        }
    )
}

@Composable
fun AddressContent(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (MelleTixAction) -> Unit
) {
    val screen = MelleTixScreen.ADDRESS_CONTENT
    val userEditable = viewState.userEditable
    val scrollState = rememberScrollState()

    // Each address field gets its own handler, all built from the same view state, callback and
    // ADDRESS_CONTENT screen.
    val onAddressLine1ValueChange = AddressContentOnAddressLine1ValueChange(
        viewState,
        onUserInteract,
        screen
    )
    val onAddressLine2ValueChange = AddressContentOnAddressLine2ValueChange(
        viewState,
        onUserInteract,
        screen
    )
    val onCityValueChange = AddressContentOnCityValueChange(
        viewState,
        onUserInteract,
        screen
    )
    val onZipValueChange = AddressContentOnZipValueChange(
        viewState,
        onUserInteract,
        screen
    )
    // The handlers are wrapped in lambdas that forward the new value, so the body receives plain
    // function values.
    AppElevatedBottomContentScrollable(
        bottomContent = content ?: {},
        scrollState = scrollState,
        content = {
            AddressContentLambda1(
                scrollState = scrollState,
                onAddressStreetChange = { onAddressLine1ValueChange(it) },
                editable = userEditable,
                onAddressLine2Change = { onAddressLine2ValueChange(it) },
                onCityChange = { onCityValueChange(it) },
                state = viewState,
                onZipChange = { onZipValueChange(it) },
                onUpdate = onUserInteract,
                screen = screen
            )(this)
        }
    )
}

@Composable
fun MyMotivationContent(
    viewState: MelleTixViewState,
    content: (@Composable () -> Unit)?,
    onUserInteract: (MelleTixAction) -> Unit
) {
    val screen = MelleTixScreen.MY_MOTIVATION
    val userEditable = viewState.userEditable
    val scrollState = rememberScrollState()
    // Whatever the body passes to onUpdate is cast to MelleTixAction before it reaches
    // onUserInteract, so a value of another type throws ClassCastException.
    AppElevatedBottomContentScrollable(
        bottomContent = content ?: {},
        scrollState = scrollState,
        content = {
            MyMotivationContentContent(
                scrollState = scrollState,
                editable = userEditable,
                onUpdate = { onUserInteract(it as MelleTixAction) },
                details = viewState,
                screen = screen
            )(this)
        }
    )
}
