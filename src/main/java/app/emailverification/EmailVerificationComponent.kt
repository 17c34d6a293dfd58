package app.emailverification

import com.hc360.profile.edit.verification.email.EmailVerificationFragment

/**
 * Injects EmailVerificationFragment; implemented by the app's fragment component.
 */
interface EmailVerificationComponent {
    fun injectEmailVerificationFragment(fragment: EmailVerificationFragment)
}
