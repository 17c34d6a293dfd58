package app.profile

import com.hc360.profile.settings.privacy.ProfileVisibilityFragment

/**
 * Injects ProfileVisibilityFragment; implemented by the app's fragment component.
 */
interface ProfileVisibilityFragmentInjector {
    fun injectProfileVisibilityFragment(fragment: ProfileVisibilityFragment)
}
