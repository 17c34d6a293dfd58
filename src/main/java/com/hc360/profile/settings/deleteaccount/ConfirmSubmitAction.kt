package com.hc360.profile.settings.deleteaccount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountRequest

/**
 * Action for submitting a delete account request.
 *
 * @property onConfirm A callback that is invoked with the delete account request.
 * @property reasonState The state whose value is sent with the request.
 */
class ConfirmSubmitAction(
    private val showProgress: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onConfirm: (DeleteAccountEvent) -> Unit,
    private val reasonState: MutableState<String>
) : () -> Unit {
    /**
     * Progress turns on before the request is sent, so the loading state is set even if onConfirm
     * handles the request synchronously.
     */
    override fun invoke() {
        showProgress.value = true
        keyboardController?.hide()
        // The reason is read at click time, and an empty string is sent as it is.
        onConfirm(DeleteAccountRequest(reasonState.value))
    }
}
