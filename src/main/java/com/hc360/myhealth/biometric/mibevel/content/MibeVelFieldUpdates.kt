package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.ui.focus.FocusManager
import app.account.MibeVel
import app.sort.BiometricFormField
import mibevel.MibeVelViewState

/*
 * The small helpers that the field handlers of this package call by name.
 */

/** Hands a field's new value (a biometric, a flag or text) to the field's own change callback. */
internal fun BiometricFormField.updateToggleState(value: Any?) {
    onValueChange?.invoke(value)
}

/** Clears focus without forcing it off a field that holds on to it. */
internal fun FocusManager.clearFocusSafely() {
    clearFocus(force = false)
}

/** Reports an edited examination-results form; the rest of [formState] stays as it is. */
internal fun dispatchExaminationUpdate(formState: MibeVelViewState, onUpdate: (MibeVel) -> Unit, mibeVel: MibeVel) {
    onUpdate(mibeVel)
}

/** Reports an edited upload form; a null form is not sent. */
internal fun emitSubmitEvent(formState: MibeVelViewState, onUpdate: (MibeVel) -> Unit, mibeVel: MibeVel?) {
    mibeVel?.let(onUpdate)
}
