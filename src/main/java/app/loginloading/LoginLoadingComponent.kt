package app.loginloading

import com.hc360.onboarding.loginloading.LoginLoadingFragment

/**
 * Injects LoginLoadingFragment; implemented by the app's fragment component.
 */
interface LoginLoadingComponent {
    fun injectLoginLoadingFragment(fragment: LoginLoadingFragment)
}
