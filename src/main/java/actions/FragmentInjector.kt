package actions

import com.hc360.profile.benefits.BenefitsFragment

/**
 * Injects BenefitsFragment; implemented by the app's fragment component.
 */
interface FragmentInjector {
    fun injectBenefitsFragment(fragment: BenefitsFragment)
}
