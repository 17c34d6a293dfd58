package app.args.pathway

import com.hc360.pathway.common.PassedFragment

/**
 * Injects PassedFragment; implemented by the app's fragment component.
 */
interface PassedFragmentInjector {
    fun injectPassedFragment(fragment: PassedFragment)
}
