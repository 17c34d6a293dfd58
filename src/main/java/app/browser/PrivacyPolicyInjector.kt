package app.browser

import com.hc360.profile.settings.privacypolicy.PrivacyPolicyFragment

/**
 * Injects PrivacyPolicyFragment; implemented by the app's fragment component.
 */
interface PrivacyPolicyInjector {
    fun injectPrivacyPolicyFragment(fragment: PrivacyPolicyFragment)
}
