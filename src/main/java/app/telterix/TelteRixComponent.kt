package app.telterix

import com.hc360.onboarding.sso.TelteRixFragment

/**
 * Injects TelteRixFragment; implemented by the app's fragment component.
 */
interface TelteRixComponent {
    fun injectTelteRixFragment(fragment: TelteRixFragment)
}
