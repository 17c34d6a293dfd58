package injection

import com.hc360.forceupdate.ForceUpdateFragment

/**
 * Injects ForceUpdateFragment; implemented by the app's fragment component.
 */
interface ForceUpdateFragmentInjector {
    fun injectForceUpdateFragment(fragment: ForceUpdateFragment)
}
