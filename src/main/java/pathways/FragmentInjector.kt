package pathways

import com.hc360.myprogram.pathways.detail.AllPathwaysFragment

/**
 * Injects AllPathwaysFragment; implemented by the app's fragment component.
 */
interface FragmentInjector {
    fun injectAllPathwaysFragment(fragment: AllPathwaysFragment)
}
