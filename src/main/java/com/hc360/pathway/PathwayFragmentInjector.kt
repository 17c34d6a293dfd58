package com.hc360.pathway

/**
 * Injects PathwayFragment; implemented by the app's fragment component.
 */
interface PathwayFragmentInjector {
    fun injectPathwayFragment(fragment: PathwayFragment)
}
