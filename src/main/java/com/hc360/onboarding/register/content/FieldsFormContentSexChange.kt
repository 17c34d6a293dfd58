/*
 * Applies a sex-at-birth selection. It clears focus, compares the chosen string with the two
 * supplied labels, and sends a RegisterUpdate for USER_VERIFICATION whose credentials carry the
 * mapped sex.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen

import com.hc360.entities.CensusCredentials
import app.focus.FocusRequestable
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState

internal class FieldsFormContentSexChange(
    private val focus: FocusRequestable,

    private val state: RegisterViewState,
    private val femaleValue: String,
    private val maleValue: String,
    private val callback: (RegisterAction) -> Unit
) : (String) -> Unit {

    override fun invoke(sex: String) {
        focus.clearFocusSafely()

        val credentials = state.credentials
        // Matching is exact string equality, checked in order with femaleValue first, so if both
        // labels were equal F would win. Any other string stores null.
        val mappedSex = when (sex) {
            femaleValue -> CensusCredentials.Sex.F
            maleValue -> CensusCredentials.Sex.M
            else -> null
        }
        val updatedCredentials = credentials.copy(sex = mappedSex)
        callback(
            RegisterUpdate(
                screen = RegisterScreen.USER_VERIFICATION,
                viewState = state.copy(credentials = updatedCredentials)
            )
        )
    }
}
