/*
 * Sends a whole updated form through dispatchExaminationUpdate, together with the view state and
 * callback captured at construction.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVel
import mibevel.MibeVelViewState

private class BiometricFieldsUpdate(
    private val formState: MibeVelViewState,
    private val onUpdate: (MibeVel) -> Unit,
) : (MibeVel) -> Unit {
    override fun invoke(updated: MibeVel) {
        dispatchExaminationUpdate(formState, onUpdate, updated)
    }
}
