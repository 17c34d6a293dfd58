package auth.resetpassword

import com.hc360.onboarding.reset.ResetPasswordFragment

/**
 * Injects ResetPasswordFragment; implemented by the app's fragment component.
 */
interface ResetPasswordComponent {
    fun injectResetPasswordFragment(fragment: ResetPasswordFragment)
}
