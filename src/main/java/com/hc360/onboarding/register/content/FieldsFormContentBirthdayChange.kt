/*
 * Turns a picked birthday into a RegisterUpdate for the USER_VERIFICATION screen. It copies the
 * captured state, changes only dateOfBirth, and sends the update through the callback.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen

import com.hc360.core.DateUtils
import java.util.Date
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState

internal class FieldsFormContentBirthdayChange(
    private val state: RegisterViewState,
    private val callback: (RegisterAction) -> Unit
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        // The date passes through two DateUtils calls, and the epoch milliseconds of the resulting
        // Date become dateOfBirth.
        val readableBirthdayDate = DateUtils.toReadableDate(date)
        val dateUTC = DateUtils.toUtcDate(readableBirthdayDate)
        val updatedCredentials = state.credentials.copy(dateOfBirth = dateUTC.time)
        callback(
            RegisterUpdate(
                screen = RegisterScreen.USER_VERIFICATION,
                viewState = state.copy(credentials = updatedCredentials)
            )
        )
    }
}
