package login.ui

import com.hc360.onboarding.login.LoginFragment

/**
 * Injects LoginFragment; implemented by the app's fragment component.
 */
interface LoginUiComponent {
    fun injectLoginFragment(fragment: LoginFragment)
}
