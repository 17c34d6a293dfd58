/*
 * A RegisterAction pairing a register screen with its view state. Its toString labels it Update.
 */
package app.onboarding.register

import com.hc360.onboarding.register.RegisterScreen

data class RegisterUpdate(
    val screen: RegisterScreen, val viewState: RegisterViewState
) : RegisterAction() {
    override fun toString(): String {
        return "Update(screen=" + screen + ", viewState=" + viewState + ")"
    }
}
