package app.melletix

import com.hc360.onboarding.melletix.MelleTixFragment

/**
 * Injects MelleTixFragment; implemented by the app's fragment component.
 */
interface MelleTixComponent {
    fun injectMelleTixFragment(fragment: MelleTixFragment)
}
