/*
 * Wraps each code-field edit in a PhoneUpdate carrying the new text and the captured state's phone
 * number.
 */
package com.hc360.profile.edit.verification.phone.content

import app.auth.phone.PhoneUpdate
import app.auth.phone.PhoneVerificationState
import app.auth.phone.UserInteract

internal fun onSmsCodeChange(
    onEvent: (UserInteract) -> Unit,
    state: PhoneVerificationState
): (String) -> Unit = { value ->
    onEvent(PhoneUpdate(state.phoneNumber, value))
}
