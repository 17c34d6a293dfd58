package app.onboarding

import com.hc360.onboarding.onboarding.OnboardingFragment

/**
 * Injects OnboardingFragment; implemented by the app's fragment component.
 */
interface OnboardingComponent {
    fun injectOnboardingFragment(fragment: OnboardingFragment)
}
