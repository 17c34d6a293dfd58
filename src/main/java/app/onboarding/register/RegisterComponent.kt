package app.onboarding.register

import com.hc360.onboarding.register.RegisterFragment

/**
 * Injects RegisterFragment; implemented by the app's fragment component.
 */
interface RegisterComponent {
    fun injectRegisterFragment(fragment: RegisterFragment)
}
